/*
 * Holds four composable lambdas, created once with the object and reused on every composition.
 * Three draw an icon or image and one draws a title text. Each reads its drawable or string from
 * the generated resources when it composes.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.ic_question
import telteza.unified_epos_sdk.poslink.generated.resources.ic_refresh
import telteza.unified_epos_sdk.poslink.generated.resources.ic_search
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_search_title

object `ComposableSingletons$TerminalsListScreenKt` {
    /**
     * With no tint given, Icon tints the drawable with the current content colour.
     */
    internal val `lambda$-2054923628`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_question),
            contentDescription = "Question"
        )
    }

    /**
     * The title is resolved each time this composes, then centred in the theme's regular body
     * style.
     */
    internal val `lambda$-27914933`: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.terminals_search_title),
            textAlign = TextAlign.Center,
            style = TeyaTheme.typography.bodyRegular
        )
    }

    /**
     * Image, unlike Icon, applies no tint, so the search drawable keeps its own colours.
     */
    internal val `lambda$-626709292`: @Composable () -> Unit = {
        Image(
            painter = painterResource(Res.drawable.ic_search),
            contentDescription = "Search"
        )
    }

    /**
     * The modifier pins the icon to 16 dp whatever the drawable's intrinsic size.
     */
    internal val `lambda$-1132440323`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_refresh),
            contentDescription = "Refresh terminals",
            modifier = Modifier.size(16.dp)
        )
    }
}
