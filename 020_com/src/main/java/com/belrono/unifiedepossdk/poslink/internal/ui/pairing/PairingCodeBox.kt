/*
 * Shows a pairing code in a rounded, brand-tinted card, with an expiry countdown row centred
 * beneath it. PairingCodeBox lays out the code and hands the countdown string to ExpiryCountdown.
 * ExpiryCountdown puts that string into a localized sentence next to a clock icon. It also keeps
 * the text no narrower than the widest layout measured so far, so the centred row does not shift
 * as the digits change.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui.pairing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.belrono.lemonade.Icon
import com.belrono.lemonade.LemonadeTheme
import com.belrono.lemonade.LemonadeUi
import com.belrono.lemonade.Text
import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeIcons
import org.jetbrains.compose.resources.stringResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.pairing_code_expires_in_title

/**
 * Both strings come ready-formatted from the caller, and the countdown changes only when the
 * caller recomposes with a new value.
 */
@Composable
internal fun PairingCodeBox(
    hyphenatedCode: String,
    formattedCountDown: String,
    modifier: Modifier = Modifier,
) {
    // The clip comes before the background so the tint follows the rounded shape, and the padding
    // comes after it so the spacing sits inside the tinted area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(LemonadeTheme.shapes.semantic.radiusContainerDefault)
            .background(LemonadeTheme.colors.background.bgBrandSubtle)
            .padding(LemonadeTheme.spaces.spacing400),
    ) {
        LemonadeUi.Text(
            text = hyphenatedCode,
            style = LemonadeTheme.typography.headingXLarge,
            color = LemonadeTheme.colors.content.contentBrandHigh,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        ExpiryCountdown(
            formattedCountDown = formattedCountDown,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = LemonadeTheme.spaces.spacing100),
        )
    }
}

@Composable
private fun ExpiryCountdown(
    formattedCountDown: String,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // Dp.Unspecified gives widthIn no minimum on the first layout; the value is remembered across
    // recompositions and resets only when this composable leaves composition.
    var reservedTextWidth by remember { mutableStateOf(Dp.Unspecified) }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LemonadeUi.Icon(
            icon = LemonadeIcons.Clock,
            contentDescription = null,
            size = LemonadeAssetSize.Medium,
            tint = LemonadeTheme.colors.content.contentSecondary,
        )

        // If one countdown text measures 40dp and the next measures 38dp, the minimum width stays
        // at 40dp, so the text keeps its width and the icon does not move.
        LemonadeUi.Text(
            text = stringResource(
                resource = Res.string.pairing_code_expires_in_title,
                formattedCountDown,
            ),
            style = LemonadeTheme.typography.bodyMediumRegular,
            color = LemonadeTheme.colors.content.contentPrimary,
            modifier = Modifier
                .padding(start = LemonadeTheme.spaces.spacing200)
                .widthIn(min = reservedTextWidth)
                .onSizeChanged { textLayoutSize ->
                    val measuredTextWidth = with(density) {
                        // The layout size is in pixels, so it is turned into Dp through the current
                        // density before being compared with the Dp minimum.
                        textLayoutSize.width.toDp()
                    }
                    // The reserved minimum width only ever grows to the widest text measured so far.
                    if (reservedTextWidth == Dp.Unspecified || measuredTextWidth > reservedTextWidth) {
                        reservedTextWidth = measuredTextWidth
                    }
                },
        )
    }
}
