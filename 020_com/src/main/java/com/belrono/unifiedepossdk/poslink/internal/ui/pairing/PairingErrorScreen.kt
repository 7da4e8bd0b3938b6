/*
 * Renders the full-screen page shown when pairing fails, driven entirely by a PairingError UI
 * state. The failure reason picks one of two title and subtitle pairs, shown under a critical
 * warning symbol. Retry and cancel buttons pass clicks straight to the state's callbacks. The
 * screen keeps no state of its own, so it redraws from whatever PairingError it is given.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui.pairing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import com.belrono.lemonade.Button
import com.belrono.lemonade.LemonadeTheme
import com.belrono.lemonade.LemonadeUi
import com.belrono.lemonade.SymbolContainer
import com.belrono.lemonade.Text
import com.belrono.lemonade.core.LemonadeButtonType
import com.belrono.lemonade.core.LemonadeButtonVariant
import com.belrono.lemonade.core.LemonadeIcons
import com.belrono.lemonade.core.SymbolContainerShape
import com.belrono.lemonade.core.SymbolContainerSize
import com.belrono.lemonade.core.SymbolContainerVoice
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter
import org.jetbrains.compose.resources.stringResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.cancel_title
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error_message
import telteza.unified_epos_sdk.poslink.generated.resources.pairing_error_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.pairing_error_title
import telteza.unified_epos_sdk.poslink.generated.resources.try_again_title

@Composable
internal fun PairingErrorScreen(
    uiState: PosLinkSetupFlowUiPresenter.UiState.PairingError,
) {
    // The critical background colour at 20% alpha is the start of the top gradient, which fades to
    // a fully transparent copy of the same colour.
    val top = LemonadeTheme.colors.background.bgCritical.copy(alpha = 0.2f)

    // The when must cover every Reason, so a new reason fails to compile until it gets a branch
    // here. Each branch yields a pair of resource ids that stringResource resolves further down,
    // so Network shows the network error texts and Other the generic pairing texts.
    val (title, subtitle) = when (uiState.reason) {
        PosLinkSetupFlowUiPresenter.UiState.PairingError.Reason.Network ->
            Res.string.error_screen_network_error to Res.string.error_screen_network_error_message
        PosLinkSetupFlowUiPresenter.UiState.PairingError.Reason.Other ->
            Res.string.pairing_error_title to Res.string.pairing_error_subtitle
    }

    // Modifier order matters: the opaque default background is drawn first and the gradient is
    // painted over it. Padding comes last, so both backgrounds reach the screen edges while the
    // content stays inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LemonadeTheme.colors.background.bgDefault)
            .background(
                Brush.verticalGradient(
                    0f to top,
                    .4f to top.copy(alpha = 0f),
                ),
            )
            .padding(LemonadeTheme.spaces.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one below the subtitle share the leftover height equally. That
        // centres the symbol and text block vertically in the space above the buttons.
        Spacer(Modifier.weight(1f))
        LemonadeUi.SymbolContainer(
            icon = LemonadeIcons.TriangleAlert,
            voice = SymbolContainerVoice.Critical,
            size = SymbolContainerSize.XLarge,
            shape = SymbolContainerShape.Rounded,
        )

        LemonadeUi.Text(
            text = stringResource(title),
            modifier = Modifier
                .padding(
                    top = LemonadeTheme.spaces.spacing400,
                ),
            style = LemonadeTheme.typography.headingMedium,
            textAlign = TextAlign.Center,
        )

        LemonadeUi.Text(
            text = stringResource(subtitle),
            modifier = Modifier
                .padding(
                    top = LemonadeTheme.spaces.spacing200,
                ),
            style = LemonadeTheme.typography.bodyMediumRegular,
            textAlign = TextAlign.Center,
            color = LemonadeTheme.colors.content.contentSecondary,
        )

        // Pushes the two buttons to the bottom of the padded column.
        Spacer(Modifier.weight(1f))

        // The click goes straight to the state's onRetry, so what a retry does is decided by
        // whoever built the PairingError state.
        LemonadeUi.Button(
            label = stringResource(Res.string.try_again_title),
            onClick = uiState.onRetry,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = LemonadeTheme.spaces.spacing400,
                ),
            variant = LemonadeButtonVariant.Primary,
            type = LemonadeButtonType.Solid,
        )

        // The vertical padding also adds space below this last button, keeping it clear of the
        // column's bottom padding edge.
        LemonadeUi.Button(
            label = stringResource(Res.string.cancel_title),
            onClick = uiState.onCancel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = LemonadeTheme.spaces.spacing200,
                ),
            variant = LemonadeButtonVariant.Neutral,
            type = LemonadeButtonType.Subtle,
        )
    }
}
