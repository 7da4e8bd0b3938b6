/*
 * Draws a scrollable help screen of stacked white rounded cards under a titled scaffold: three
 * cards of title and subtitle text, then a support card pairing an icon and text with a QR code.
 * Only two values come from the passed UI state: onBack, which the scaffold's navigation calls,
 * and helpCenterUrl, which is turned into the QR image and reused as its accessibility label. The
 * only state the screen keeps itself is the remembered scroll position and the cached QR bitmap,
 * so recomposing with the same URL does not redraw the code.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui.help

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.smallPadding
import com.belrono.designsystem.scaffolds.TeyaScreenScaffold
import com.belrono.qrcodeimage.utils.urlToQrCodeImageBitmap
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.*

@Composable
fun CardMachineNotFoundHelpScreen(uiState: PosLinkSetupFlowUiPresenter.UiState.CardMachineNotFoundHelp) {
    // The navigation lambda just forwards to uiState.onBack(), so whatever back behaviour the
    // screen has is decided by the state's owner.
    TeyaScreenScaffold(
        title = stringResource(Res.string.terminals_empty_help_title),
        navigation = { uiState.onBack() },
    ) {
        // Modifier order matters here: the background comes before the padding, so the off-white
        // fills the whole screen, and the padding comes before verticalScroll, so the inset stays
        // fixed while the cards scroll inside it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TeyaTheme.colors.primaryOffWhite)
                .padding(screenContentPadding)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each card follows the same three-step chain: the top padding sits outside the
            // background and makes the gap between cards, the background paints the rounded white
            // shape, and the last padding insets the text inside it. Swapping the first two steps
            // would paint the gap white and merge the cards.
            Column(
                modifier = Modifier
                    .padding(top = screenContentPadding)
                    .background(
                        color = TeyaTheme.colors.primaryPureWhite,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .padding(screenContentPadding),
            ) {
                // The card titles use the darker charcoal and semibold style, while each subtitle
                // below uses the lighter charcoal with a small top gap.
                Text(
                    text = stringResource(Res.string.terminals_empty_title),
                    color = TeyaTheme.colors.primaryCharcoal100,
                    style = TeyaTheme.typography.bodySemibold,
                )
                Text(
                    text = stringResource(Res.string.terminals_empty_subtitle),
                    modifier = Modifier.padding(top = smallPadding),
                    color = TeyaTheme.colors.primaryCharcoal60,
                    style = TeyaTheme.typography.bodyRegular,
                )
            }

            Column(
                modifier = Modifier
                    .padding(top = screenContentPadding)
                    .background(
                        color = TeyaTheme.colors.primaryPureWhite,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .padding(screenContentPadding),
            ) {
                Text(
                    text = stringResource(Res.string.terminals_empty_help_search_title),
                    color = TeyaTheme.colors.primaryCharcoal100,
                    style = TeyaTheme.typography.bodySemibold,
                )
                Text(
                    text = stringResource(Res.string.terminals_empty_help_search_subtitle),
                    modifier = Modifier.padding(top = smallPadding),
                    color = TeyaTheme.colors.primaryCharcoal60,
                    style = TeyaTheme.typography.bodyRegular,
                )
            }

            Column(
                modifier = Modifier
                    .padding(top = screenContentPadding)
                    .background(
                        color = TeyaTheme.colors.primaryPureWhite,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .padding(screenContentPadding),
            ) {
                Text(
                    text = stringResource(Res.string.terminals_empty_help_machine_available_title),
                    color = TeyaTheme.colors.primaryCharcoal100,
                    style = TeyaTheme.typography.bodySemibold,
                )
                Text(
                    text = stringResource(Res.string.terminals_empty_help_machine_available_subtitle),
                    modifier = Modifier.padding(top = smallPadding),
                    color = TeyaTheme.colors.primaryCharcoal60,
                    style = TeyaTheme.typography.bodyRegular,
                )
            }

            // Unlike the text-only cards, this row is forced to full width so the text column and
            // the QR code can share it side by side.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = screenContentPadding)
                    .background(
                        color = TeyaTheme.colors.primaryPureWhite,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .padding(screenContentPadding),
                horizontalArrangement = Arrangement.spacedBy(smallPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column whatever width is left after the QR image is
                // measured and the smallPadding spacing is taken out, so long support text wraps
                // instead of pushing the code off screen.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    Icon(
                        painterResource(Res.drawable.ic_chat_bubble),
                        contentDescription = "Chat",
                        tint = TeyaTheme.colors.primaryCharcoal60,
                    )
                    // No color is passed here, so this title takes the inherited content color
                    // rather than the charcoal used by the other titles.
                    Text(
                        text = stringResource(Res.string.help_account_support_title),
                        modifier = Modifier.padding(top = smallPadding),
                        style = TeyaTheme.typography.bodySemibold,
                    )
                    Text(
                        text = stringResource(Res.string.help_account_support_subtitle),
                        modifier = Modifier.padding(top = smallPadding),
                        color = TeyaTheme.colors.primaryCharcoal60,
                        style = TeyaTheme.typography.bodyRegular,
                    )
                }

                // The QR code is sized once in dp, and that size drives both the pixel size of the
                // bitmap and the height of the Image.
                val qrCodeSize = 150.dp
                // The QR bitmap is rendered at the pixel size of its displayed height
                val px = with(LocalDensity.current) { qrCodeSize.toPx() }.toInt()
                // Keyed on the URL, so the QR bitmap is generated once and rebuilt only when
                // helpCenterUrl changes. For example, at a density of 2.0 the 150.dp size becomes
                // a 300 by 300 pixel bitmap.
                val bitmap = remember(uiState.helpCenterUrl) {
                    urlToQrCodeImageBitmap(
                        uiState.helpCenterUrl,
                        px,
                        px,
                    )
                }
                // Only the height is set, and the bitmap is square, so the image is laid out about
                // 150.dp on each side. FillBounds then fits the bitmap exactly to that box, and
                // the URL text becomes what accessibility services announce.
                Image(
                    bitmap = bitmap,
                    contentDescription = uiState.helpCenterUrl,
                    modifier = Modifier.height(qrCodeSize),
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
    }
}
