/*
 * Collects four parameterless composable lambdas used as fixed content: a question icon, a
 * centered search title, a search image and a small refresh icon. Each one reads its drawable or
 * string from the generated Res accessors when it composes, and none of them holds state.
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

object ComposableSingletonsTerminalsListScreenKt {

    /**
     * No tint is given, so Icon applies its default content-color tint.
     */
    internal val `lambda$-2054923628`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_question),
            contentDescription = "Question"
        )
    }

    /**
     * The title is resolved through stringResource while composing, so it follows the current
     * locale, and it is centered within its width.
     */
    internal val `lambda$141228842`: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.terminals_search_title),
            style = TeyaTheme.typography.bodyRegular,
            textAlign = TextAlign.Center
        )
    }

    /**
     * This is drawn as an Image rather than an Icon, so the drawable keeps its own colors with no
     * tint.
     */
    internal val `lambda$-457565517`: @Composable () -> Unit = {
        Image(
            painter = painterResource(Res.drawable.ic_search),
            contentDescription = "Search"
        )
    }

    /**
     * The size is fixed at 16 dp square instead of Icon's default 24 dp.
     */
    internal val `lambda$-1132440323`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_refresh),
            contentDescription = "Refresh terminals",
            modifier = Modifier.size(16.dp)
        )
    }
}
