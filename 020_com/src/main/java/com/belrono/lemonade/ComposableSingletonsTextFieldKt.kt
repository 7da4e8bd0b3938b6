/*
 * Keeps four composable lambdas as properties of one object, so each is created once and reused
 * wherever it is referenced. The two RowScope values draw an open padlock icon for row-shaped text
 * field slots. The two BoxScope values draw a row of flag, label and chevron inside a box slot.
 * None takes parameters, so each always renders the same content.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belrono.lemonade.core.LemonadeCountryFlags
import com.belrono.lemonade.core.LemonadeIcons

/**
 * A 'singleton' used to cache composable.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsTextFieldKt {
  // Padlock icon content for a text field
  val `lambda$1667559993`: @Composable RowScope.() -> Unit =
    @Composable {
      // A null contentDescription marks the icon as decorative, so accessibility services do not
      // announce it.
      LemonadeUi.Icon(
        icon = LemonadeIcons.PadlockOpen,
        contentDescription = null,
      )
    }

  // Padlock icon content for a text field
  val `lambda$967498816`: @Composable RowScope.() -> Unit =
    @Composable {
      LemonadeUi.Icon(
        icon = LemonadeIcons.PadlockOpen,
        contentDescription = null,
      )
    }

  // Selector content: Brazil flag, country name and chevron
  val `lambda$-495982972`: @Composable BoxScope.() -> Unit =
    @Composable {
      // Padding and gap come from LocalSpaces at composition, so they follow the enclosing spacing
      // theme: spacing400 around the row, spacing200 between its three children.
      Row(
        modifier = Modifier.padding(LocalSpaces.current.spacing400),
        horizontalArrangement = Arrangement.spacedBy(LocalSpaces.current.spacing200),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        LemonadeUi.CountryFlag(
          country = LemonadeCountryFlags.BRBrazil,
        )
        LemonadeUi.Text("Brazil")
        LemonadeUi.Icon(
          icon = LemonadeIcons.ChevronDown,
          contentDescription = null,
        )
      }
    }

  // Selector content: Portugal flag, +351 dialling code and chevron
  val `lambda$2075184005`: @Composable BoxScope.() -> Unit =
    @Composable {
      // Same layout as the Brazil selector with only flag and label changed, so layout edits
      // belong in both.
      Row(
        modifier = Modifier.padding(LocalSpaces.current.spacing400),
        horizontalArrangement = Arrangement.spacedBy(LocalSpaces.current.spacing200),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        LemonadeUi.CountryFlag(
          country = LemonadeCountryFlags.PTPortugal,
        )
        LemonadeUi.Text("+351")
        LemonadeUi.Icon(
          icon = LemonadeIcons.ChevronDown,
          contentDescription = null,
        )
      }
    }
}
