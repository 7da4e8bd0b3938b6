/*
 * Renders the terminal-picking step of a setup flow from a single TerminalsList state object: its
 * fields decide what is shown, and its callbacks carry every user action back out.
 * TerminalsListScreen builds the scaffold and shows a search field unless the list was empty from
 * the start. It then passes the same state to EmptyTerminalsContent or to TerminalsListContent,
 * depending on terminalsEmpty. The only local state is whether the help bottom sheet is open; the
 * top-bar icon sets it, and dismissing the sheet or tapping its close image clears it. Search
 * text, selection and refresh all live in the state object, so this screen only reflects them.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.bottomPadding
import com.belrono.designsystem.components.CommonTeyaBottomSheet
import com.belrono.designsystem.components.buttons.ButtonSize
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.buttons.TeyaRadioButton
import com.belrono.designsystem.components.buttons.TeyaSecondaryTextButton
import com.belrono.designsystem.components.text.TeyaOutlinedTextFieldWithIcons
import com.belrono.designsystem.drawables.closePainterResource
import com.belrono.designsystem.scaffolds.TeyaScreenScaffold
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.smallPadding
import com.belrono.platform.desktopscrollbydrag.supportTouchScreenScroll
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter.UiState.TerminalsList

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.image_terminals
import telteza.unified_epos_sdk.poslink.generated.resources.ic_question
import telteza.unified_epos_sdk.poslink.generated.resources.next_title
import telteza.unified_epos_sdk.poslink.generated.resources.refresh_list_title
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_app_bar_title
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_empty_button_title
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_empty_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_empty_title
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_empty_with_query_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_empty_with_query_title
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_question_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_question_title

@Composable
internal fun TerminalsListScreen(uiState: TerminalsList) {
    // rememberSaveable, unlike remember, keeps this flag across configuration changes and
    // saved-state restoration; it is the only state the screen owns.
    var isBottomSheetOpened by rememberSaveable { mutableStateOf(false) }

    TeyaScreenScaffold(
        title = stringResource(Res.string.terminals_app_bar_title),
        onBackClicked = uiState.onBack,
        topBarActions = {
            IconButton(onClick = { isBottomSheetOpened = true }) {
                // Tapping this top-bar image opens the help bottom sheet; it does not change the
                // list.
                Icon(painter = painterResource(Res.drawable.image_terminals), contentDescription = "Terminals")
            }
        },
        content = {
            Column(
                modifier = Modifier.fillMaxSize().padding(top = topPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This check uses terminalsEmptyInitially rather than terminalsEmpty, so the
                // search field can stay visible while the list below is empty, and a query that
                // matched nothing can still be edited.
                if (!uiState.terminalsEmptyInitially) {
                    // The field shows searchInputFieldText and sends each edit to onQueryChanged
                    // without keeping text of its own, so typed characters appear only after the
                    // state object is updated with them.
                    TeyaOutlinedTextFieldWithIcons(
                        value = uiState.searchInputFieldText,
                        onValueChange = { uiState.onQueryChanged(it) },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = screenContentPadding),
                        leadingIcon = {
                            Icon(imageVector = Icons.Default.Search, contentDescription = null)
                        },
                        placeholder = {
                            Text(text = "Search")
                        }
                    )
                }

                // Both branches are ColumnScope extensions, so their weight(1f) modifiers split
                // this Column's remaining height below the search field.
                if (uiState.terminalsEmpty) {
                    EmptyTerminalsContent(uiState)
                } else {
                    TerminalsListContent(uiState)
                }
            }
        }
    )

    // The sheet is composed only while the flag is true; onDismiss and the close image both reset
    // the same flag, so either route removes it.
    if (isBottomSheetOpened) {
        CommonTeyaBottomSheet(
            onDismiss = { isBottomSheetOpened = false },
        ) {
            QuestionBottomSheet(onClose = { isBottomSheetOpened = false })
        }
    }
}

@Composable
private fun ColumnScope.EmptyTerminalsContent(uiState: TerminalsList) {
    // emptyQuery chooses between two wordings. For example, emptyQuery true gives
    // terminals_empty_title and terminals_empty_subtitle, and false gives the with_query pair.
    val title = if (uiState.emptyQuery) {
        stringResource(Res.string.terminals_empty_title)
    } else {
        stringResource(Res.string.terminals_empty_with_query_title)
    }
    val subtitle = if (uiState.emptyQuery) {
        stringResource(Res.string.terminals_empty_subtitle)
    } else {
        stringResource(Res.string.terminals_empty_with_query_subtitle)
    }

    // The outer column takes the height left over in the parent and, with SpaceBetween, keeps the
    // message block above and the buttons at the bottom.
    Column(
        modifier = Modifier.weight(1f).padding(start = screenContentPadding, end = screenContentPadding, bottom = bottomPadding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This inner weight(1f) takes the space above the buttons, and spacedBy with
        // CenterVertically groups the image, texts and refresh button in its vertical middle.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(smallPadding, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(Res.drawable.image_terminals),
                contentDescription = "Terminals",
                tint = Color.Unspecified,
            )

            Text(
                text = title,
                color = TeyaTheme.colors.primaryCharcoal500,
                textAlign = TextAlign.Center,
                style = TeyaTheme.typography.largeSemibold,
                modifier = Modifier.padding(top = smallPadding)
            )
            Text(
                text = subtitle,
                color = TeyaTheme.colors.primaryCharcoal500,
                textAlign = TextAlign.Center,
                style = TeyaTheme.typography.bodyRegular,
            )

            // The refresh button, and the help button further down, appear only when emptyQuery is
            // true; with a query active, neither is shown.
            if (uiState.emptyQuery) {
                val refreshTitle = stringResource(Res.string.refresh_list_title)
                TeyaSecondaryTextButton(
                    text = refreshTitle,
                    size = ButtonSize.Small,
                    modifier = Modifier.padding(top = topPadding),
                    onClick = uiState.onRefresh,
                    icon = {
                        Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                    },
                )
            }
        }

        // Next is rendered disabled with an empty onClick, so it fills the bottom slot but can
        // never submit from the empty state.
        TeyaPrimaryTextButton(
            text = stringResource(Res.string.next_title),
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            onClick = { },
        )
        Spacer(Modifier.height(smallPadding))
        if (uiState.emptyQuery) {
            TeyaSecondaryTextButton(
                text = stringResource(Res.string.terminals_empty_button_title),
                modifier = Modifier.fillMaxWidth(),
                onClick = { uiState.onNeedHelp() }
            )
        }
    }
}

@Composable
private fun ColumnScope.TerminalsListContent(uiState: TerminalsList) {
    // This scroll state is remembered inside this branch only, so it starts fresh whenever the
    // screen switches from the empty branch back to the list.
    val scrollState: LazyListState = rememberLazyListState()

    // supportTouchScreenScroll is handed the same LazyListState as the LazyColumn, so both work on
    // one scroll position.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().weight(1f).supportTouchScreenScroll(scrollState).padding(start = screenContentPadding, top = screenContentPadding, end = screenContentPadding),
        state = scrollState
    ) {
        // Each terminal becomes a radio row labelled with its id. It is checked when its id equals
        // selectedTerminalId, and choosing it calls onTerminalSelected, so the selection lives in
        // the state object. Two terminals with the same id would both show as checked.
        items(uiState.terminals) { terminal ->
            TeyaRadioButton(
                checked = terminal.id == uiState.selectedTerminalId,
                onSelected = { uiState.onTerminalSelected(terminal.id) },
                text = terminal.id
            )
        }
    }

    // Next is enabled only if selectedTerminalId matches a terminal in the list as currently
    // shown. For example, select "T2", then filter until only "T1" remains: selected becomes false
    // and Next is disabled, though selectedTerminalId still holds "T2". An empty list also gives
    // false.
    val selected = uiState.terminals.any { it.id == uiState.selectedTerminalId }
    TeyaPrimaryTextButton(
        text = stringResource(Res.string.next_title),
        modifier = Modifier.fillMaxWidth().padding(start = screenContentPadding, top = screenContentPadding, end = screenContentPadding, bottom = bottomPadding),
        enabled = selected,
        onClick = { uiState.onSubmit() },
    )
}


@Composable
private fun QuestionBottomSheet(
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(24.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The Spacer with weight(1f) between the two images pushes the question icon to the
            // left edge and the close image to the right.
            Image(
                painter = painterResource(Res.drawable.ic_question),
                contentDescription = "Question",
                modifier = Modifier.padding(bottom = smallPadding),
            )
            Spacer(Modifier.weight(1f))
            // The close image is the sheet's only control; its click calls onClose, which the
            // screen uses to clear isBottomSheetOpened.
            Image(
                painter = closePainterResource(),
                contentDescription = "Close",
                modifier = Modifier.clickable { onClose() },
            )
        }

        // The title and subtitle come from string resources and take no data from the terminals
        // state, so the sheet's text is the same whatever the list holds.
        Text(
            text = stringResource(Res.string.terminals_question_title),
            color = TeyaTheme.colors.primaryCharcoal500,
            modifier = Modifier.padding(bottom = smallPadding),
            style = TeyaTheme.typography.largeSemibold
        )

        Text(
            text = stringResource(Res.string.terminals_question_subtitle),
            color = TeyaTheme.colors.primaryCharcoal500,
            style = TeyaTheme.typography.bodyRegular
        )
    }
}
