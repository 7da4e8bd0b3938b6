/*
 * Draws the terminal-picking step of the POS link setup flow from a single TerminalsList UI state
 * that is fixed when the object is built. A search field sits at the top and reports each edit
 * back through the state's query callback. Below it, an empty terminal list shows a result screen
 * in place of the rest. Otherwise a scrolling list of terminals and a Next button follow. Every
 * user action goes back to the state's callbacks, and this class keeps no state of its own.
 */
package com.belrono.unifiedepossdk.internal.poslink.ui.terminals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

import com.belrono.designsystem.bottomPadding
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.text.TeyaOutlinedTextFieldWithIcons
import com.belrono.designsystem.templates.GenericResultScreen
import com.belrono.designsystem.templates.ResultScreenTextButton
import com.belrono.unifiedepossdk.internal.poslink.PosLinkEposIntegrationSetupFlow

import org.jetbrains.compose.resources.stringResource

import telteza.unified_epos_sdk.core.generated.resources.Res
import telteza.unified_epos_sdk.core.generated.resources.next_title
import telteza.unified_epos_sdk.core.generated.resources.refresh_list_title
import telteza.unified_epos_sdk.core.generated.resources.terminals_empty_subtitle
import telteza.unified_epos_sdk.core.generated.resources.terminals_empty_title

/**
 * A column that presents a searchable list of terminals.
 *
 * @param uiState Terminals list screen [PosLinkEposIntegrationSetupFlow.UiState].
 */
internal class TerminalsListScreenColumnContent(
    private val uiState: PosLinkEposIntegrationSetupFlow.UiState.TerminalsList,
) {

    /**
     * Declared as a ColumnScope extension, so it can only be called from inside a parent Column.
     */
    @Composable
    fun ColumnScope.Content() {
        // Fills the parent's space and uses bottomPadding as its top inset, so the search field
        // starts that far below the parent's top edge.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(top = bottomPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The field is controlled. It shows uiState.searchInputFieldText, and each keystroke
            // goes only to onQueryChanged. The visible text changes only after new state is passed
            // to this class. KeyboardType.Number asks the soft keyboard for a digit layout.
            TeyaOutlinedTextFieldWithIcons(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = screenContentPadding),
                value = uiState.searchInputFieldText,
                onValueChange = { uiState.onQueryChanged(it) },
                label = { Text(text = "Search") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
                leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
            )

            // With no terminals, this branch replaces both the list and the Next button, and the
            // search field stays on screen.
            if (uiState.terminals.isEmpty()) {
                // The result screen reads its title, subtitle and button labels from the module's
                // generated string resources.
                GenericResultScreen(
                    icon = { Icon(imageVector = Icons.Default.Info, contentDescription = null) },
                    message = stringResource(resource = Res.string.terminals_empty_title),
                    subtitle = stringResource(resource = Res.string.terminals_empty_subtitle),
                    primaryButton = ResultScreenTextButton(
                        buttonText = stringResource(resource = Res.string.next_title),
                        onClick = {},
                        enabled = uiState.terminals.isNotEmpty(),
                    ),
                    secondaryButton = ResultScreenTextButton(
                        buttonText = stringResource(resource = Res.string.refresh_list_title),
                        onClick = {},
                    ),
                )
                // Column is inline, so this return exits Content itself. Nothing after it is
                // composed when the list is empty.
                return
            }

            // weight(1f) from the enclosing Column's scope gives the list all height left after
            // the search field and button. This keeps the Next button pinned at the bottom while
            // the list scrolls.
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
                    .weight(weight = 1f)
                    .padding(
                        start = screenContentPadding,
                        end = screenContentPadding,
                        top = screenContentPadding,
                    ),
            ) {
                // Each row gets the current selectedTerminal so the item can compare itself
                // against it, and a click hands that row's terminal to onItemClick.
                items(items = uiState.terminals) { terminal ->
                    TerminalListItem(
                        terminal = terminal,
                        currentSelectedTerminal = uiState.selectedTerminal,
                        onClick = { uiState.onItemClick(terminal) },
                    )
                }
            }

            // Calls onSubmit whatever the selection is, and is only reached when at least one
            // terminal exists.
            TeyaPrimaryTextButton(
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        start = screenContentPadding,
                        top = screenContentPadding,
                        end = screenContentPadding,
                        bottom = bottomPadding,
                    ),
                onClick = { uiState.onSubmit() },
                buttonText = stringResource(resource = Res.string.next_title),
            )
        }
    }
}
