/*
 * Renders the landing page of the link setup flow from a presenter UI state that supplies the
 * cancel, start and sign-up callbacks. LandingScreen stacks a close button, an images area sized
 * from its own measured width, and a white bottom panel built by BottomPartContent. The panel's
 * secondary button runs the state's sign-up callback and also flips a local flag that shows a
 * bottom sheet with SignUpForTeyaBottomSheetContent. Dismissing the sheet or pressing its close
 * button clears that flag again, so the sheet's visibility is owned entirely by this composable
 * rather than by the presenter.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.bottomPadding
import com.belrono.designsystem.components.CommonTeyaBottomSheet
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.buttons.TeyaTertiaryTextButton
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.smallPadding
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.close_title
import telteza.unified_epos_sdk.poslink.generated.resources.epos_screen_initial_overlay
import telteza.unified_epos_sdk.poslink.generated.resources.ic_teya_logo_with_circles
import telteza.unified_epos_sdk.poslink.generated.resources.image_epos
import telteza.unified_epos_sdk.poslink.generated.resources.image_terminals_preview
import telteza.unified_epos_sdk.poslink.generated.resources.landing_screen_get_teya_title
import telteza.unified_epos_sdk.poslink.generated.resources.landing_screen_login_title
import telteza.unified_epos_sdk.poslink.generated.resources.landing_screen_sign_up_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.landing_screen_sign_up_title
import telteza.unified_epos_sdk.poslink.generated.resources.landing_screen_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.landing_screen_title

@Composable
internal fun LandingScreen(uiState: PosLinkSetupFlowUiPresenter.UiState.LandingPage) {
    // Measured size of the images area; image widths are derived from it
    var imagesAreaSize by remember { mutableStateOf(IntSize.Zero) }
    // Local UI flag kept across recompositions; set only by the sign-up action and cleared by the
    // sheet's dismiss or close paths.
    var showSignUpForTeyaBottomSheet by remember { mutableStateOf(false) }
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(TeyaTheme.colors.primaryLime700),
    ) {
        IconButton(
            onClick = uiState.onCancel,
            modifier = Modifier
                .padding(smallPadding)
                .align(Alignment.End),
        ) {
            // Prefixes a cross glyph to the localized close label rather than using an icon.
            Text(text = "✕ ${stringResource(Res.string.close_title)}")
        }
        // Weight 1f gives this box all vertical space left after the close button and the bottom
        // panel. onSizeChanged sits before the bottom padding, so the reported size includes that
        // padding.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .onSizeChanged { imagesAreaSize = it }
                .padding(bottom = bottomPadding),
        ) {
            // Density converts measured pixel widths into dp for widthIn.
            val density = LocalDensity.current
            // Until the first size report arrives, imagesAreaSize is zero, so the max width is
            // 0.dp and the images stay collapsed. Once measured, a 400 px wide area gives a 340 px
            // cap; an aspect ratio of 0.718 then makes the image about 473 px tall.
            Image(
                painter = painterResource(Res.drawable.image_epos),
                contentDescription = "E-POS",
                contentScale = ContentScale.Crop,
                modifier =
                Modifier
                    .widthIn(max = with(density) { (imagesAreaSize.width * .85f).toDp() })
                    .aspectRatio(0.718f)
                    .align(Alignment.BottomEnd),
            )
            // Drawn after the previous image with identical sizing and alignment, so it lies
            // exactly over it; changing one image's modifiers without the other would misalign the
            // overlay.
            Image(
                painter = painterResource(Res.drawable.epos_screen_initial_overlay),
                contentDescription = "E-POS screen overlay",
                contentScale = ContentScale.Crop,
                modifier =
                Modifier
                    .widthIn(max = with(density) { (imagesAreaSize.width * .85f).toDp() })
                    .aspectRatio(0.718f)
                    .align(Alignment.BottomEnd),
            )
            // Capped at 60% of the measured width, e.g. 240 px for a 400 px area. The 1f aspect
            // ratio keeps it square, and it is inset 30 dp from the start edge at the top.
            Image(
                painter = painterResource(Res.drawable.ic_teya_logo_with_circles),
                contentDescription = "Acme logo",
                contentScale = ContentScale.Fit,
                modifier =
                Modifier
                    .padding(start = 30.dp)
                    .widthIn(max = with(density) { (imagesAreaSize.width * .6f).toDp() })
                    .align(Alignment.TopStart)
                    .aspectRatio(1f),
            )
        }
        // The start callback is passed through unchanged as the panel's primary action.
        val onStart = uiState.onStart
        // Keyed on uiState so the lambda is rebuilt when a new state arrives and never calls a
        // stale onSignUp. The presenter callback runs first, then the sheet flag is set.
        val onSignUp = remember(uiState) {
            {
                uiState.onSignUp()
                showSignUpForTeyaBottomSheet = true
            }
        }
        BottomPartContent(
            onPrimaryButtonClick = onStart,
            onSecondaryButtonClick = onSignUp,
        )
    }
    // The sheet is composed outside the Column, after it, and only while the flag is true.
    if (showSignUpForTeyaBottomSheet) {
        // Needs no remember key because it only writes the state delegate, which stays the same
        // object across recompositions.
        val onDismiss = remember {
            {
                showSignUpForTeyaBottomSheet = false
            }
        }
        CommonTeyaBottomSheet(onDismiss = onDismiss) {
            // Does the same as onDismiss, so the close button and a dismiss gesture leave
            // identical state.
            val onClose = remember {
                {
                    showSignUpForTeyaBottomSheet = false
                }
            }
            SignUpForTeyaBottomSheetContent(onClose = onClose)
        }
    }
}

/**
 * Builds the white panel with the title, subtitle and two buttons. The secondary callback goes to
 * the tertiary button and the primary callback goes to the primary button.
 */
@Composable
private fun BottomPartContent(
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    // Clipping happens before the background, so only the top corners are rounded; the bottom
    // corners stay square against the screen edge.
    Column(
        Modifier
            .clip(
                RoundedCornerShape(
                    topStart = BottomSheetCornerRadius,
                    topEnd = BottomSheetCornerRadius,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                ),
            ).background(TeyaTheme.colors.primaryPureWhite)
            .padding(
                start = screenContentPadding,
                end = screenContentPadding,
                top = TopPadding,
                bottom = screenContentPadding,
            ),
    ) {
        Text(
            text = stringResource(Res.string.landing_screen_title),
            color = TeyaTheme.colors.primaryCharcoal500,
            style = TeyaTheme.typography.largeSemibold,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(Res.string.landing_screen_subtitle),
            color = TeyaTheme.colors.primaryCharcoal500,
            style = TeyaTheme.typography.bodyRegular,
        )
        Spacer(modifier = Modifier.height(bottomPadding))
        // The tertiary button keeps its natural width, while weight(1f) lets the primary button
        // take the rest of the row.
        Row {
            TeyaTertiaryTextButton(
                text = stringResource(Res.string.landing_screen_get_teya_title),
                onClick = onSecondaryButtonClick,
            )
            Spacer(modifier = Modifier.width(bottomPadding))
            TeyaPrimaryTextButton(
                modifier = Modifier.weight(1f),
                text = stringResource(Res.string.landing_screen_login_title),
                onClick = onPrimaryButtonClick,
            )
        }
    }
}

/**
 * Sheet body showing a preview image, a title, a formatted subtitle and a full-width close button
 * that calls onClose.
 */
@Composable
private fun SignUpForTeyaBottomSheetContent(onClose: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(24.dp),
    ) {
        // An aspect ratio of 3.86 makes the height the width divided by 3.86; for example, 386 dp
        // wide gives 100 dp tall.
        Image(
            painter = painterResource(Res.drawable.image_terminals_preview),
            contentDescription = "Terminals Preview",
            modifier =
            Modifier
                .fillMaxWidth()
                .aspectRatio(3.86f),
        )
        Spacer(modifier = Modifier.height(bottomPadding))
        Text(
            text = stringResource(Res.string.landing_screen_sign_up_title),
            modifier = Modifier.fillMaxWidth(),
            color = TeyaTheme.colors.primaryCharcoal500,
            style = TeyaTheme.typography.largeSemibold,
        )
        Spacer(modifier = Modifier.height(smallPadding))
        // stringResource fills the subtitle's format placeholder with the given argument.
        Text(
            text = stringResource(Res.string.landing_screen_sign_up_subtitle, "acme.example"),
            modifier = Modifier.fillMaxWidth(),
            color = TeyaTheme.colors.primaryCharcoal500,
            style = TeyaTheme.typography.bodyRegular,
        )
        Spacer(modifier = Modifier.height(bottomPadding))
        // Reuses the close label; pressing it only runs onClose, which hides the sheet through the
        // parent's flag.
        TeyaPrimaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(Res.string.close_title),
            onClick = onClose,
        )
    }
}
