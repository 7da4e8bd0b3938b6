/*
 * Shows the pairing-code step of the setup flow as a full-screen column that draws everything from
 * one PairingCode UI state. That state supplies the hyphenated code, the formatted countdown and
 * the cancel callback, and the screen keeps no state of its own. The content sits centred between
 * two weighted spacers, with the waiting row and the cancel button at the bottom.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui.pairing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.belrono.designsystem.utilities.toAnnotatedString
import com.belrono.lemonade.Button
import com.belrono.lemonade.LemonadeTheme
import com.belrono.lemonade.LemonadeUi
import com.belrono.lemonade.Spinner
import com.belrono.lemonade.Text
import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeButtonType
import com.belrono.lemonade.core.LemonadeButtonVariant
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter

import org.jetbrains.compose.resources.stringResource

import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.pairing_code_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.pairing_code_title
import telteza.unified_epos_sdk.poslink.generated.resources.pairing_code_waiting_title
import telteza.unified_epos_sdk.poslink.generated.resources.cancel_title

/**
 * Because the screen is stateless, changes to the code or countdown only appear when a new uiState
 * arrives.
 */
@Composable
internal fun PairingCodeScreen(uiState: PosLinkSetupFlowUiPresenter.UiState.PairingCode) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LemonadeTheme.colors.background.bgDefault)
            .padding(LemonadeTheme.spaces.spacing400),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one below each have weight 1f, so they split the leftover height
        // equally and keep the title, subtitle and code box centred above the bottom row.
        Spacer(modifier = Modifier.weight(1f))
        LemonadeUi.Text(
            text = stringResource(Res.string.pairing_code_title),
            style = LemonadeTheme.typography.headingMedium,
            textAlign = TextAlign.Center,
        )
        // The subtitle string is parsed with toLemonadeMarkdown, so any markup in the resource
        // renders as styling, not as literal characters.
        LemonadeUi.Text(
            modifier = Modifier.padding(top = LemonadeTheme.spaces.spacing200),
            text = stringResource(Res.string.pairing_code_subtitle).toAnnotatedString(),
            style = LemonadeTheme.typography.bodyMediumRegular,
            color = LemonadeTheme.colors.content.contentPrimary,
            textAlign = TextAlign.Center,
        )
        // The code and countdown are passed by position and unchanged, so any change to their
        // format belongs in the state, not here.
        PairingCodeBox(
            uiState.hyphenatedCode,
            uiState.formattedCountDown,
            Modifier.padding(top = LemonadeTheme.spaces.spacing600),
        )
        Spacer(modifier = Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(LemonadeTheme.spaces.spacing200),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spinner is indeterminate and tracks no progress value.
            LemonadeUi.Spinner(LemonadeAssetSize.Small)
            LemonadeUi.Text(
                text = stringResource(Res.string.pairing_code_waiting_title),
                style = LemonadeTheme.typography.bodyMediumRegular,
                color = LemonadeTheme.colors.content.contentSecondary,
            )
        }
        // Cancel is the only user action, and the click goes straight to uiState.onCancel with no
        // local handling.
        LemonadeUi.Button(
            onClick = uiState.onCancel,
            label = stringResource(Res.string.cancel_title),
            variant = LemonadeButtonVariant.Neutral,
            type = LemonadeButtonType.Subtle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = LemonadeTheme.spaces.spacing400),
        )
    }
}
