/*
 * Shows the terminals list step of the PosLink setup flow inside a modal bottom sheet layout that
 * starts hidden. The scaffold gets its title from resources, its back action from the given
 * TerminalsList state, and its toolbar actions and body from terminalsListScreenActions and
 * terminalsListScreenContent. The actions receive the same coroutine scope and sheet state that
 * the sheet's close button uses. QuestionBottomSheet is the sheet's content: a row with a question
 * icon and a close image, then a title and a subtitle.
 */
package com.belrono.unifiedepossdk.internal.poslink.ui.terminals

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.drawables.closePainterResource
import com.belrono.designsystem.scaffolds.TeyaScreenScaffold
import com.belrono.designsystem.smallPadding
import com.belrono.unifiedepossdk.internal.poslink.PosLinkEposIntegrationSetupFlow
import com.belrono.unifiedepossdk.internal.poslink.ui.bottomSheetCornerRadius
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import telteza.unified_epos_sdk.core.generated.resources.Res
import telteza.unified_epos_sdk.core.generated.resources.ic_question
import telteza.unified_epos_sdk.core.generated.resources.terminals_app_bar_title
import telteza.unified_epos_sdk.core.generated.resources.terminals_question_subtitle
import telteza.unified_epos_sdk.core.generated.resources.terminals_question_title

@Composable
fun TerminalsListScreen(
    uiState: PosLinkEposIntegrationSetupFlow.UiState.TerminalsList,
) {
    // The sheet starts Hidden, so the question sheet shows only once something changes this state.
    // The same instance is shared by the layout, the toolbar actions and the close handler.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // This scope is tied to this composition, so a hide call launched from it is cancelled if the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        sheetContent = {
            QuestionBottomSheet(onClose = { coroutineScope.launch { sheetState.hide() } })
        },
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = bottomSheetCornerRadius,
            topEnd = bottomSheetCornerRadius
        ),
        sheetBackgroundColor = TeyaTheme.colors.primaryPureWhite,
    ) {
        TeyaScreenScaffold(
            title = stringResource(Res.string.terminals_app_bar_title),
            onBackClicked = remember(uiState) { { uiState.onBack() } },
            actions = terminalsListScreenActions(coroutineScope, sheetState),
            content = terminalsListScreenContent(uiState),
        )
    }
}

@Composable
private fun QuestionBottomSheet(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painterResource(Res.drawable.ic_question), "Question", modifier = Modifier
                    .padding(bottom = smallPadding)
            )
            // The weighted spacer takes the width left between the two images, placing the close
            // image after it.
            Spacer(Modifier.weight(1f))
            val closePainter = closePainterResource
            Image(
                closePainter, "Close", modifier = Modifier.clickable(onClick = remember(onClose){ { onClose() } })
            )
        }
        Text(
            text = stringResource(Res.string.terminals_question_title),
            modifier = Modifier.padding(bottom = smallPadding),
            color = TeyaTheme.colors.primaryCharcoal500,
            style = TeyaTheme.typography.largeSemibold
        )

        Text(
            text = stringResource(Res.string.terminals_question_subtitle),
            color = TeyaTheme.colors.primaryCharcoal500,
            style = TeyaTheme.typography.bodyRegular
        )
    }
}
