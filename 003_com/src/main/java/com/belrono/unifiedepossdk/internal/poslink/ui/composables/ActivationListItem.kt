/*
 * Draws one choice in a single-select list: a radio button beside a title, a subtitle and,
 * optionally, the raw id. The item keeps no state of its own. The caller owns selectedId and must
 * pass the new value back after onSelected fires, or the radio stays as it was.
 */
package com.belrono.unifiedepossdk.internal.poslink.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.components.buttons.TeyaRadioButton

@Composable
internal fun ActivationListItem(
    id: String,
    title: String,
    subtitle: String,
    selectedId: String,
    onSelected: (String) -> Unit,
    showId: Boolean = false,
) {
    // The row and the radio button both report this id, so a tap on either behaves the same.
    Row(
        modifier = Modifier.clickable { onSelected(id) },
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With id "a" and selectedId "b" the button shows unchecked.
        TeyaRadioButton(
            modifier = Modifier.width(24.dp),
            checked = id == selectedId,
            onClick = {
                onSelected(id)
            },
        )
        // Takes the width left after the 24dp button and 12dp gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = TeyaTheme.typography.bodyRegular,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The weight lets the subtitle wrap while the id stays at the right edge.
                Text(
                    text = subtitle,
                    modifier = Modifier.weight(1f),
                    style = TeyaTheme.typography.xSmallRegular,
                )
                // Without showId, neither the spacer nor the id is laid out.
                if (showId) {
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = id,
                        style = TeyaTheme.typography.xSmallRegular,
                    )
                }
            }
        }
    }
}
