/*
 * Renders the terminal-selection step of the POS link setup flow from a TerminalsList state
 * supplied by PosLinkSetupFlowUiPresenter. The screen keeps no terminal data of its own: the list,
 * query text, selection and flags are all read from uiState, and each user action (back, query
 * edit, selection, refresh, help, submit) is passed on to a callback in that state.
 * TerminalsListScreen picks either the empty-state content or the scrollable list, and its only
 * local state is whether the help bottom sheet is open. TerminalsListContent works out each item's
 * ListItemPosition, which TerminalItem turns into rounded corners.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.bottomPadding
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.smallPadding
import com.belrono.designsystem.components.CommonTeyaBottomSheet
import com.belrono.designsystem.components.buttons.ButtonSize
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.buttons.TeyaRadioButton
import com.belrono.designsystem.components.buttons.TeyaSecondaryTextButton
import com.belrono.designsystem.components.text.TeyaOutlinedTextFieldWithIcons
import com.belrono.designsystem.drawables.closePainterResource
import com.belrono.designsystem.scaffolds.TeyaScreenScaffold
import com.belrono.platform.desktopscrollbydrag.supportTouchScreenScroll
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.ic_question
import telteza.unified_epos_sdk.poslink.generated.resources.ic_refresh
import telteza.unified_epos_sdk.poslink.generated.resources.ic_search
import telteza.unified_epos_sdk.poslink.generated.resources.image_terminals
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
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_search_title

@Composable
internal fun TerminalsListScreen(
    uiState: PosLinkSetupFlowUiPresenter.UiState.TerminalsList,
) {
    // rememberSaveable keeps the sheet open across recomposition and saved-state restoration; this
    // flag is purely local and never reaches the presenter.
    var isBottomSheetOpened by rememberSaveable { mutableStateOf(false) }

    // Back goes straight to uiState.onBack, and the help action in the app bar only flips the
    // local sheet flag.
    TeyaScreenScaffold(
        title = stringResource(Res.string.terminals_app_bar_title),
        onBackClick = uiState.onBack,
        actions = {
            IconButton(
                onClick = { isBottomSheetOpened = true },
                content = questionSmall,
            )
        },
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(top = TopPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Hide the search field only when there were no terminals to begin with,
            // so a query without results keeps the field visible.
            if (!uiState.terminalsEmptyInitially) {
                // The field shows uiState.searchInputFieldText and forwards every edit to
                // onQueryChanged, so the query lives in the presenter's state rather than in this
                // composable.
                TeyaOutlinedTextFieldWithIcons(
                    textFieldValue = uiState.searchInputFieldText,
                    onTextFieldValueChanged = { uiState.onQueryChanged(it) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = screenContentPadding),
                    trailingIcon = { magnifyIcon(tint = TeyaTheme.colors.primaryCharcoal100) },
                    placeholder = { Text(stringResource(Res.string.terminals_search_title)) },
                )
            }

            // Two flags are at work here: terminalsEmpty reflects the current, possibly filtered
            // list, while terminalsEmptyInitially controls the search field. For example, with
            // three terminals and a query that matches none, the field stays visible and
            // EmptyTerminalsContent is shown with its with-query texts.
            if (uiState.terminalsEmpty) EmptyTerminalsContent(uiState = uiState)
            else TerminalsListContent(uiState = uiState)
        }
    }

    // The sheet sits outside the scaffold; a dismiss from the sheet itself and a tap on its close
    // icon both clear the same flag.
    if (isBottomSheetOpened) {
        CommonTeyaBottomSheet(
            onDismiss = { isBottomSheetOpened = false },
            content = { QuestionBottomSheet { isBottomSheetOpened = false } },
        )
    }
}

/**
 * Shows one of two empty states chosen by uiState.emptyQuery: no terminals at all (with refresh
 * and help buttons) or no match for the current query (texts only). It is a ColumnScope extension
 * so that weight(1f) can claim the height left below the search field.
 */
@Composable
private fun ColumnScope.EmptyTerminalsContent(
    uiState: PosLinkSetupFlowUiPresenter.UiState.TerminalsList,
) {
    // With an empty query, the generic empty texts are used; with a non-empty query, the
    // with-query variants are used, and the subtitle below follows the same rule.
    val title =
        if (uiState.emptyQuery) stringResource(Res.string.terminals_empty_title)
        else stringResource(Res.string.terminals_empty_with_query_title)
    val subtitle =
        if (uiState.emptyQuery) stringResource(Res.string.terminals_empty_subtitle)
        else stringResource(Res.string.terminals_empty_with_query_subtitle)

    // SpaceBetween pushes the message group toward the top and middle and the buttons to the
    // bottom edge.
    Column(
        modifier =
            Modifier.weight(1f)
                .padding(start = screenContentPadding, end = screenContentPadding, bottom = bottomPadding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This inner weight(1f) takes all the height the buttons do not need, and the message is
        // centered vertically inside it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(smallPadding, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Color.Unspecified disables tinting, so the illustration keeps its own colors.
            Icon(
                painter = painterResource(Res.drawable.image_terminals),
                contentDescription = "Terminals",
                tint = Color.Unspecified,
            )
            Text(
                text = title,
                modifier = Modifier.padding(top = smallPadding),
                color = TeyaTheme.colors.primaryCharcoal500,
                style = TeyaTheme.typography.largeSemibold,
                textAlign = TextAlign.Center,
            )
            Text(
                text = subtitle,
                color = TeyaTheme.colors.primaryCharcoal500,
                style = TeyaTheme.typography.bodyRegular,
                textAlign = TextAlign.Center,
            )
            // Refreshing is offered only when no query is active; with a query, the user changes
            // the text instead.
            if (uiState.emptyQuery) {
                TeyaSecondaryTextButton(
                    modifier = Modifier.padding(top = TopPadding),
                    onClick = uiState.onRefresh,
                    text = stringResource(Res.string.refresh_list_title),
                    buttonSize = ButtonSize.Small,
                    iconBefore = { IconRefreshLand() },
                )
            }
        }
        // Next is drawn here but is always disabled with a no-op click, because nothing can be
        // selected from an empty list.
        TeyaPrimaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
            text = stringResource(Res.string.next_title),
            enabled = false,
        )
        Spacer(Modifier.height(smallPadding))
        // The help button follows the same rule as refresh: it appears only for the no-query empty
        // state.
        if (uiState.emptyQuery) {
            TeyaSecondaryTextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { uiState.onNeedHelp() },
                text = stringResource(Res.string.terminals_empty_button_title),
            )
        }
    }
}

/**
 * Shows the filtered terminals as a scrollable group above a Next button that is enabled only
 * while the selected terminal is visible in the list.
 */
@Composable
private fun ColumnScope.TerminalsListContent(
    uiState: PosLinkSetupFlowUiPresenter.UiState.TerminalsList,
) {
    // The same state object is given to the LazyColumn and to supportTouchScreenScroll, so drag
    // scrolling and normal scrolling move one shared position.
    val scrollState = rememberLazyListState()

    LazyColumn(
        modifier =
            Modifier.fillMaxWidth()
                .weight(1f)
                .supportTouchScreenScroll(scrollState)
                .padding(start = screenContentPadding, top = screenContentPadding, end = screenContentPadding),
        state = scrollState,
    ) {
        // Positions are found by comparing ids, not indexes. For terminals A, B and C, A becomes
        // First(), B becomes Middle and C becomes Last(). A spacer of smallestPadding follows
        // every item except the last, and none is added in a one-item list. Any item that shares
        // the first or last id gets that end's position.
        items(
            items = uiState.terminals,
            itemContent = { terminal ->
                val lastItem = uiState.terminals.lastOrNull()
                val position: ListItemPosition =
                    when {
                        // The size check must come before the first-id check; otherwise a single
                        // terminal would match First() and lose its bottom corners.
                        uiState.terminals.size == 1 -> ListItemPosition.First(isLast = true)
                        terminal.id == uiState.terminals.first().id -> ListItemPosition.First()
                        // lastItem is null only for an empty list, and in that case no item is
                        // composed.
                        terminal.id == lastItem?.id -> ListItemPosition.Last()
                        else -> ListItemPosition.Middle
                    }
                TerminalItem(
                    terminal = terminal,
                    positionInList = position,
                    isSelected = terminal.id == uiState.selectedTerminalId,
                    onClick = { uiState.onTerminalSelected(terminal.id) },
                )
                if (uiState.terminals.size != 1 && terminal.id != lastItem?.id) Spacer(Modifier.height(smallestPadding))
            },
        )
    }

    // Unlike the list, this padding includes bottomPadding, so the button clears the bottom edge
    // of the screen.
    val modifier =
        Modifier.fillMaxWidth()
            .padding(start = screenContentPadding, top = screenContentPadding, end = screenContentPadding, bottom = bottomPadding)

    // The selection counts only if it is in the current list. If B is selected and a query then
    // filters B out, Next becomes disabled even though selectedTerminalId still holds B.
    val isSelected = uiState.terminals.any { it.id == uiState.selectedTerminalId }

    TeyaPrimaryTextButton(
        modifier = modifier,
        onClick = { uiState.onSubmit() },
        text = stringResource(Res.string.next_title),
        enabled = isSelected,
    )
}

/**
 * Static help content for the bottom sheet; onClose is the caller's way to clear its open flag,
 * because the sheet cannot close itself.
 */
@Composable
private fun QuestionBottomSheet(onClose: () -> Unit) {
    Column(
        modifier = Modifier.padding(24.dp).fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(Res.drawable.ic_question),
                contentDescription = "Question",
                modifier = Modifier.padding(bottom = smallPadding),
            )
            // The weighted spacer pushes the close icon to the far end of the row, opposite the
            // question icon.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = closePainterResource,
                contentDescription = "Close",
                modifier = Modifier.clickable { onClose() },
            )
        }
        Text(
            text = stringResource(Res.string.terminals_question_title),
            modifier = Modifier.padding(bottom = smallPadding),
            color = TeyaTheme.colors.primaryCharcoal500,
            style = TeyaTheme.typography.largeSemibold,
        )
        Text(
            text = stringResource(Res.string.terminals_question_subtitle),
            color = TeyaTheme.colors.primaryCharcoal500,
            style = TeyaTheme.typography.bodyRegular,
        )
    }
}

/**
 * Gap between two terminal items; smaller than smallPadding so the items read as one group.
 */
private val smallestPadding: Dp = 4.dp

/**
 * Where an item sits in the terminal list. Only the ends of the list get rounded corners: First at
 * the top, Last at the bottom, and First(isLast = true) at both for a one-item list.
 */
private sealed interface ListItemPosition {
    /**
     * isLast defaults to false, so First() means top corners only; TerminalItem reads isLast to
     * also round the bottom corners.
     */
    data class First(val isLast: Boolean = false) : ListItemPosition
    /**
     * Last is only ever checked with is, so it needs no equality and a new instance is created for
     * each use.
     */
    class Last : ListItemPosition
    data object Middle : ListItemPosition
}

/**
 * One selectable terminal: a radio button with the terminal name and its serial number below it.
 * A tap anywhere on the item selects it.
 */
@Composable
private fun TerminalItem(
    terminal: PosLinkSetupFlowUiPresenter.UiState.TerminalsList.Terminal,
    positionInList: ListItemPosition,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Each end gets an 8dp radius. First() gives a top of 8 and a bottom of 0, First(isLast =
    // true) gives 8 on both, Last() gives 0 on top and 8 on the bottom, and Middle gives 0 on
    // both, so the items form one rounded block.
    val top = if (positionInList is ListItemPosition.First) 8.dp else 0.dp
    val bottom =
        if (positionInList is ListItemPosition.Last || (positionInList as? ListItemPosition.First)?.isLast == true) 8.dp
        else 0.dp
    val shape = RoundedCornerShape(topStart = top, topEnd = top, bottomStart = bottom, bottomEnd = bottom)
    // Modifier order matters here: clip comes before background so the fill follows the rounded
    // shape, and the padding comes after it so the fill spans the full width while the radio
    // button is inset.
    Box(Modifier.fillMaxWidth().clip(shape).background(TeyaTheme.colors.primaryOffWhite).padding(horizontal = smallPadding)) {
        // Selection is passed up through onClick to onTerminalSelected; checked comes only from
        // the selectedTerminalId comparison made by the caller.
        TeyaRadioButton(
            checked = isSelected,
            onSelected = onClick,
            text = terminal.name,
            description = {
                Text(
                    text = terminal.serialNumber,
                    color = TeyaTheme.colors.primaryCharcoal300,
                    style = TeyaTheme.typography.xSmallRegular,
                )
            },
        )
    }
}

/**
 * The help icon of the app bar, which opens the question bottom sheet.
 */
private val questionSmall: @Composable () -> Unit = {
    Icon(
        painter = painterResource(Res.drawable.ic_question),
        contentDescription = "Question",
    )
}

/**
 * The search icon for the query field; the caller chooses the tint.
 */
@Composable
private fun magnifyIcon(tint: Color) {
    Icon(
        painter = painterResource(Res.drawable.ic_search),
        contentDescription = "Search",
        tint = tint,
    )
}

/**
 * The refresh icon is fixed at 16dp to fit inside the small refresh button.
 */
@Composable
private fun IconRefreshLand() {
    Icon(
        painter = painterResource(Res.drawable.ic_refresh),
        contentDescription = "Refresh terminals",
        modifier = Modifier.size(16.dp),
    )
}
