/*
 * Shows the confirmation screen after a successful pairing: a check icon, a title, a subtitle
 * naming the paired store and a full-width done button. All data and the button's action come from
 * the presenter's `PairingSuccess` state, so the screen keeps no state of its own. Two equally
 * weighted spacers centre the icon and text block vertically and push the button to the bottom.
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
import telteza.unified_epos_sdk.poslink.generated.resources.pairing_success_done
import telteza.unified_epos_sdk.poslink.generated.resources.pairing_success_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.pairing_success_title

@Composable
internal fun PairingSuccessScreen(
    uiState: PosLinkSetupFlowUiPresenter.UiState.PairingSuccess,
) {
    val positiveColor = LemonadeTheme.colors.background.bgPositive
    // Tint for the top of the screen: the positive colour at 20% opacity.
    val positiveGradientColor = positiveColor.copy(alpha = 0.2f)

    // Background modifiers draw in order, so the solid default colour goes down first and the
    // gradient is painted over it. The gradient fades from the 20% tint at the top to fully
    // transparent at 40% of the height, and only the default colour shows below that. Padding
    // comes after both backgrounds, so they fill the whole screen, padded edges included.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LemonadeTheme.colors.background.bgDefault)
            .background(
                brush = Brush.verticalGradient(
                    0f to positiveGradientColor,
                    0.4f to positiveGradientColor.copy(alpha = 0f),
                )
            )
            .padding(LemonadeTheme.spaces.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // This spacer and the one below have the same weight, so the leftover height is split
        // evenly above the icon and below the subtitle.
        Spacer(modifier = Modifier.weight(1f))

        // There is no content description, so the icon gives screen readers nothing and the title
        // text carries the message.
        LemonadeUi.SymbolContainer(
            icon = LemonadeIcons.Check,
            text = null,
            contentDescription = null,
            voice = SymbolContainerVoice.Positive,
            size = SymbolContainerSize.XLarge,
            shape = SymbolContainerShape.Rounded,
        )

        LemonadeUi.Text(
            text = stringResource(Res.string.pairing_success_title),
            modifier = Modifier.padding(top = LemonadeTheme.spaces.spacing400),
            style = LemonadeTheme.typography.headingMedium,
            textAlign = TextAlign.Center,
        )

        // The store name from the state fills the placeholder in the subtitle string.
        LemonadeUi.Text(
            text = stringResource(Res.string.pairing_success_subtitle, uiState.storeName),
            modifier = Modifier.padding(top = LemonadeTheme.spaces.spacing200),
            style = LemonadeTheme.typography.bodyMediumRegular,
            color = LemonadeTheme.colors.content.contentSecondary,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.weight(1f))

        // The button calls the presenter's callback directly. Its vertical padding adds to the
        // column's padding, so the gap below the button is spacing400 twice.
        LemonadeUi.Button(
            label = stringResource(Res.string.pairing_success_done),
            onClick = uiState.onDone,
            variant = LemonadeButtonVariant.Primary,
            type = LemonadeButtonType.Solid,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = LemonadeTheme.spaces.spacing400),
        )
    }
}
