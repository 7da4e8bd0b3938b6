/*
 * Two row-scoped icon slots are stored once, a check and an airplane. Each carries a content
 * description naming its position.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.belrono.lemonade.core.LemonadeIcons

/** Shared composable slot contents used by the select list item samples. */
internal object ComposableSingletonsSelectListItem {
    internal val lambda1: @Composable RowScope.() -> Unit = { LemonadeUi.Icon(LemonadeIcons.Check, contentDescription = "Leading icon") }

    internal val lambda2: @Composable RowScope.() -> Unit = { LemonadeUi.Icon(LemonadeIcons.Airplane, contentDescription = "Trailing icon") }

}
