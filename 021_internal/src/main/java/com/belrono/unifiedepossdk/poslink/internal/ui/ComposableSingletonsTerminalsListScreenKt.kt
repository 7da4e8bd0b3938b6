/*
 * Provides four shared composables for the terminals list screen: a question icon, a centred
 * search title, a search image and a small refresh icon. Each is created once through
 * composableLambdaInstance when the object is first accessed. Callers receive it as a plain
 * function that takes a Composer and an Int. The icons and the image draw generated drawable
 * resources. The title text is resolved from string resources in the current composition.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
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

internal object ComposableSingletonsTerminalsListScreenKt {
    // Composable lambdas used by the terminals list screen, created once and shared.
    internal val lambda_2054923628: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -2054923628,
        tracked = false,
    ) @Composable {
        // No tint is passed, so Material's Icon applies its default tint, taken from the current
        // content color.
        Icon(
            painter = painterResource(resource = Res.drawable.ic_question),
            contentDescription = "Question",
        )
    } as (Composer, Int) -> Unit

    internal val lambda_27914933: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -27914933,
        tracked = false,
    ) @Composable {
        // The title is looked up through stringResource on each composition, so it follows the
        // resource set chosen for the current environment.
        Text(
            text = stringResource(resource = Res.string.terminals_search_title),
            textAlign = TextAlign.Center,
            style = TeyaTheme.typography.bodyRegular,
        )
    } as (Composer, Int) -> Unit

    internal val lambda_626709292: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -626709292,
        tracked = false,
    ) @Composable {
        // This uses Image rather than Icon, so the search drawable keeps its own colours and gets
        // no tint.
        Image(
            painter = painterResource(resource = Res.drawable.ic_search),
            contentDescription = "Search",
        )
    } as (Composer, Int) -> Unit

    internal val lambda_1132440323: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1132440323,
        tracked = false,
    ) @Composable {
        // The icon is fixed at 16 dp in both width and height, whatever the drawable's intrinsic
        // size.
        Icon(
            painter = painterResource(resource = Res.drawable.ic_refresh),
            contentDescription = "Refresh terminals",
            modifier = Modifier.size(size = 16.dp),
        )
    } as (Composer, Int) -> Unit
}
