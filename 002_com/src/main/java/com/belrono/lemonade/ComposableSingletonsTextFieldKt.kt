/*
 * Holds four fixed composable content blocks as vals, so each is created once and callers reuse
 * the same lambda instance on every composition. Two are RowScope blocks that draw an open padlock
 * icon. Two are BoxScope blocks that place a flag, a label and a down chevron in one padded,
 * vertically centred row.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belrono.lemonade.core.LemonadeCountryFlags
import com.belrono.lemonade.core.LemonadeIcons

// Shared content lambdas for TextField and TextFieldWithSelector.
object `ComposableSingletons$TextFieldKt` {

    internal val `lambda$1667559993`: @Composable RowScope.() -> Unit = {
        LemonadeUi.Icon(LemonadeIcons.PadlockOpen, null)
    }

    /**
     * Same body as the block above, but kept as a separate instance.
     */
    internal val `lambda$967498816`: @Composable RowScope.() -> Unit = {
        LemonadeUi.Icon(LemonadeIcons.PadlockOpen, null)
    }

    /**
     * LocalSpaces.current is read during composition, so the gap between children (spacing200) and
     * the outer padding (spacing400) follow whatever spaces the surrounding tree provides.
     */
    internal val `lambda$_495982972`: @Composable BoxScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpaces.current.spacing200),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(LocalSpaces.current.spacing400),
        ) {
            LemonadeUi.CountryFlag(LemonadeCountryFlags.BRBrazil)
            LemonadeUi.Text("Brazil")
            LemonadeUi.Icon(LemonadeIcons.ChevronDown, null)
        }
    }

    internal val `lambda$2075184005`: @Composable BoxScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpaces.current.spacing200),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(LocalSpaces.current.spacing400),
        ) {
            LemonadeUi.CountryFlag(LemonadeCountryFlags.PTPortugal)
            // Same layout as the Brazil block, but the label here is a dialling-code string rather
            // than a country name.
            LemonadeUi.Text("+351")
            LemonadeUi.Icon(LemonadeIcons.ChevronDown, null)
        }
    }
}
