/*
 * Draws a pill-shaped toggle with one equal-width tab per VerificationMethod, filling the selected
 * tab white and reporting taps through selectionChanged. The caller owns the selection, so the
 * highlight moves only when it passes a new selectedMethod.
 */
package com.belrono.auth.ui.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.belrono.auth.commons.VerificationMethod
import com.belrono.designsystem.TeyaTheme
import org.jetbrains.compose.resources.stringResource
import telteza.teya_auth.ui_compose_impl.generated.resources.Res
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_method_other
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_method_qr_code

@Composable
private fun VerificationMethodTabs(
    selectedMethod: VerificationMethod,
    selectionChanged: (VerificationMethod) -> Unit,
) {
    // Tabs follow entries order, and the when below is an expression, so a new VerificationMethod
    // will not compile until it gets a label.
    val methods = VerificationMethod.entries
    // The bottom padding sits outside the border, while the final 4.dp padding insets the tabs
    // from the outline.
    Row(
        modifier = Modifier
            .width(170.dp)
            .padding(bottom = 8.dp)
            .border(
                width = 1.dp,
                color = TeyaTheme.colors.primaryCharcoal30,
                shape = RoundedCornerShape(60.dp),
            )
            .background(
                color = TeyaTheme.colors.primaryOffWhite,
                shape = RoundedCornerShape(20.dp),
            )
            .clip(RoundedCornerShape(60.dp))
            .padding(4.dp)
    ) {
        for (method in methods) {
            // Unselected tabs stay transparent, so the off-white track shows through them.
            val bg = if (method == selectedMethod) TeyaTheme.colors.primaryPureWhite else Color.Transparent
            val text = when (method) {
                VerificationMethod.ByScan -> stringResource(Res.string.terminal_activation_verification_method_qr_code)
                VerificationMethod.ByBrowser -> stringResource(Res.string.terminal_activation_verification_method_other)
            }
            // weight(1f) splits the inner width evenly: 170.dp minus 4.dp on each side leaves
            // 162.dp, so two methods get 81.dp each. Clipping before clickable keeps the tap
            // ripple inside the 16.dp corners.
            Box(
                modifier = Modifier.weight(1f)
                    .clip(RoundedCornerShape(16.dp))
                    .clickable { selectionChanged(method) }
                    .background(color = bg)
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = text,
                    color = TeyaTheme.colors.primaryCharcoal500,
                    style = TeyaTheme.typography.xSmallSemibold,
                )
            }
        }
    }
}
