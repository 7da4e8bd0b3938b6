/*
 * Draws the store-selection step of the POS link setup flow from one StoresList state and keeps no
 * state of its own. Typed search text goes out through onQueryChanged and comes back as
 * searchInputFieldText. Each entry in stores becomes a StoreListItem row, and the Next button
 * calls onSubmit. Nothing on screen changes until a parent supplies a new state.
 */
package com.belrono.unifiedepossdk.internal.poslink.ui.stores

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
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
import com.belrono.designsystem.scaffolds.TeyaScreenScaffold
import com.belrono.unifiedepossdk.internal.poslink.PosLinkEposIntegrationSetupFlow

import org.jetbrains.compose.resources.stringResource

import telteza.unified_epos_sdk.core.generated.resources.Res
import telteza.unified_epos_sdk.core.generated.resources.next_title
import telteza.unified_epos_sdk.core.generated.resources.stores_search_placeholder
import telteza.unified_epos_sdk.core.generated.resources.stores_select_title

/**
 * Composable functions are named with a capital letter like types, so the function-naming
 * inspection is silenced.
 */
@Suppress("FunctionName")
@Composable
fun StoresListScreen(
    uiState: PosLinkEposIntegrationSetupFlow.UiState.StoresList,
) {
    TeyaScreenScaffold(
        title = stringResource(resource = Res.string.stores_select_title),
    ) {
        // Top padding reuses bottomPadding, matching the inset the Next button gets at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = bottomPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The field is controlled: it shows only searchInputFieldText, so a keystroke appears
            // only once onQueryChanged leads to a new state carrying the updated text.
            // KeyboardType.Number only chooses the soft keyboard; no characters are filtered here.
            TeyaOutlinedTextFieldWithIcons(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = screenContentPadding),
                value = uiState.searchInputFieldText,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = { uiState.onQueryChanged(it) },
                placeholder = {
                    Text(text = stringResource(resource = Res.string.stores_search_placeholder))
                },
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                },
            )
            // weight(1f) gives the list all height left over after the search field and button, so
            // the button stays pinned at the bottom while the list scrolls between them. weight is
            // available only because this call sits directly inside the Column.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(
                        start = screenContentPadding,
                        end = screenContentPadding,
                        top = screenContentPadding,
                    ),
            ) {
                // Each row receives the whole state as well as its store. An empty stores list
                // leaves the middle area blank.
                items(uiState.stores) { store ->
                    StoreListItem(store = store, uiState = uiState)
                }
            }

            // No enabled flag is set, so every click goes straight to onSubmit.
            TeyaPrimaryTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = screenContentPadding,
                        bottom = bottomPadding,
                        start = screenContentPadding,
                        end = screenContentPadding,
                    ),
                onClick = { uiState.onSubmit() },
                title = stringResource(resource = Res.string.next_title),
            )
        }
    }
}
