/*
 * Renders a help screen as a scrollable stack of white rounded cards inside a scaffold with a back
 * action. DeviceVerificationHelpContent passes helpCenterUrl down to HelpScreenContent, which
 * builds three HelpCardItem cards from string resources. The last card also gets a chat icon and a
 * QR code bitmap encoded from that URL. HelpCardItem places an optional icon, a title and a body
 * text in a column, with an optional image to its right.
 */
package com.belrono.auth.ui.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.scaffolds.TeyaScreenScaffoldWithTrailingIcon
import com.belrono.qrcodeimage.utils.urlToQrCodeImageBitmap
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import telteza.teya_auth.ui_compose_impl.generated.resources.Res
import telteza.teya_auth.ui_compose_impl.generated.resources.help_title
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_chat
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_help_account_match_description
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_help_account_match_title
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_help_account_unknown_description
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_help_account_unknown_title
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_help_contact_description
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_help_contact_title

@Composable
internal fun DeviceVerificationHelpContent(
    helpCenterUrl: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TeyaScreenScaffoldWithTrailingIcon(
        modifier = modifier.fillMaxSize(),
        title = stringResource(Res.string.help_title),
        onBackPressed = onBack
    ) {
        // The background is applied before verticalScroll, so the off-white fill covers the fixed
        // viewport. The padding comes after it, so the 16dp inset scrolls along with the cards.
        // weight(1f) lets the scrolling area take whatever height the scaffold's content scope has
        // left.
        HelpScreenContent(
            modifier = Modifier
                .background(TeyaTheme.colors.primaryOffWhite)
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            helpCenterUrl = helpCenterUrl
        )
    }
}

@Composable
private fun HelpScreenContent(helpCenterUrl: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HelpCardItem(
            label = stringResource(Res.string.terminal_activation_help_account_match_title),
            content = stringResource(Res.string.terminal_activation_help_account_match_description)
        )

        HelpCardItem(
            label = stringResource(Res.string.terminal_activation_help_account_unknown_title),
            content = stringResource(Res.string.terminal_activation_help_account_unknown_description)
        )

        // This size must stay equal to the 156dp Image size in HelpCardItem; otherwise FillBounds
        // stretches the bitmap to fit.
        val qrCodeSize = 156.dp
        val density = LocalDensity.current
        // QR code is generated at the displayed size in pixels
        val px = with(density) { qrCodeSize.toPx().toInt() }
        // The bitmap is cached across recompositions and re-encoded only when helpCenterUrl
        // changes; px is not a key of this remember.
        val qrCodeBitmap = remember(helpCenterUrl) {
            urlToQrCodeImageBitmap(helpCenterUrl, px, px)
        }
        HelpCardItem(
            label = stringResource(Res.string.terminal_activation_help_contact_title),
            content = stringResource(Res.string.terminal_activation_help_contact_description),
            titleImagePainter = painterResource(Res.drawable.ic_chat),
            contentImagePainter = qrCodeBitmap
        )
    }
}

@Composable
private fun HelpCardItem(
    label: String,
    content: String,
    titleImagePainter: Painter? = null,
    contentImagePainter: ImageBitmap? = null,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.run {
            background(
                color = TeyaTheme.colors.primaryPureWhite,
                shape = RoundedCornerShape(16.dp)
            )
                .padding(16.dp)
        },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The 24dp icon is drawn only when a painter is passed; without it, the title is the
            // first item in the column.
            titleImagePainter?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
            Text(
                text = label,
                style = TeyaTheme.typography.bodySemibold,
            )

            Text(
                text = content,
                style = TeyaTheme.typography.bodyRegular,
            )
        }

        // FillBounds scales the bitmap to the 156dp box without keeping its aspect ratio; a square
        // bitmap like the QR code keeps its proportions.
        contentImagePainter?.let {
            Image(
                bitmap = it,
                contentDescription = null,
                modifier = Modifier.size(156.dp),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
