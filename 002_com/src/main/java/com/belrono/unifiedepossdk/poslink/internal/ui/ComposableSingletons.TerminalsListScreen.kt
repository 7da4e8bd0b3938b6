/*
 * Holds four composable lambdas for the terminals list screen: a question icon, a centred search
 * title, a search image and a small refresh icon. Text and drawables come from the generated Res
 * resources and are looked up only when a lambda is composed, so the one shared instance picks up
 * the current resources and theme each time.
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

internal object `ComposableSingletons$TerminalsListScreenKt` {

    /**
     * No tint is passed, so Icon colours the drawable with the ambient content colour of its
     * surroundings.
     */
    internal val `lambda$-2054923628`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_question),
            contentDescription = "Question",
        )
    }

    /**
     * The title is centred within the width its container allows and uses the theme's regular body
     * style.
     */
    @Suppress("ObjectPropertyName")
    internal val `lambda$141228842`: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.terminals_search_title),
            textAlign = TextAlign.Center,
            style = TeyaTheme.typography.bodyRegular,
        )
    }

    /**
     * This uses Image rather than Icon, so the search drawable keeps its own colours and is not
     * tinted.
     */
    @Suppress("ObjectPropertyName")
    internal val `lambda$-457565517`: @Composable () -> Unit = {
        Image(
            painter = painterResource(Res.drawable.ic_search),
            contentDescription = "Search",
        )
    }

    /**
     * The icon is fixed at 16 dp on each side, so it stays small whatever the drawable's intrinsic
     * size. Its colour follows the ambient content colour.
     */
    @Suppress("ObjectPropertyName")
    internal val `lambda$-1132440323`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_refresh),
            contentDescription = "Refresh terminals",
            modifier = Modifier.size(16.dp),
        )
    }
}
