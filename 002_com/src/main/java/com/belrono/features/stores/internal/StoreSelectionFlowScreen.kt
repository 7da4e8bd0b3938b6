/*
 * Renders the store-selection flow with Compose. It turns each value of a StateFlow of
 * StoreSelectionUiState into one of four screens: a searchable store list (or its empty state), an
 * account-help page with a QR code, a network-error result, or a full-screen spinner. Every user
 * action is passed straight to a callback carried on the current state object, such as onRefresh,
 * onQueryChanged, onStoreSelected, onSubmit or onRetry. The screens keep no query or selection of
 * their own, so what they show changes only when a new state is emitted. ActivationListItem is
 * public and takes plain strings and a callback, so it does not depend on the flow's state types.
 */
package com.belrono.features.stores.internal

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import kotlinx.coroutines.flow.StateFlow
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.bottomPadding
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.smallPadding
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.buttons.TeyaRadioButton
import com.belrono.designsystem.components.general.LoadingSpinner
import com.belrono.designsystem.components.text.TeyaOutlinedTextFieldWithIcons
import com.belrono.designsystem.scaffolds.TeyaScreenScaffold
import com.belrono.designsystem.templates.GenericResultScreen
import com.belrono.designsystem.templates.ResultScreenTextButton
import com.belrono.platform.desktopscrollbydrag.supportTouchScreenScroll
import com.belrono.qrcodeimage.utils.urlToQrCodeImageBitmap
import telteza.shared_feature.stores.impl.presentation.generated.resources.Res
import telteza.shared_feature.stores.impl.presentation.generated.resources.ic_chat_bubble
import telteza.shared_feature.stores.impl.presentation.generated.resources.ic_network_error
import telteza.shared_feature.stores.impl.presentation.generated.resources.stores_empty_illustration

@Composable
internal fun StoreSelectionFlowScreen(
    stateFlow: StateFlow<StoreSelectionUiState>,
) {
    // TeyaTheme wraps every branch, so the TeyaTheme.colors and TeyaTheme.typography reads in the
    // screens below all resolve inside this theme.
    TeyaTheme {
        // collectAsState recomposes this function on each emission, and the variant of the latest
        // value picks the screen. Moving from Loading to Content, for example, replaces the
        // spinner's whole subtree with the list screen.
        when (val uiState = stateFlow.collectAsState().value) {
            is StoreSelectionUiState.AccountHelp -> AccountHelpScreen(uiState)
            is StoreSelectionUiState.Content -> StoresListScreen(uiState)
            is StoreSelectionUiState.Loading -> LoadingScreenContent()
            is StoreSelectionUiState.NetworkError -> NetworkErrorScreen(uiState)
        }
    }
}

@Composable
private fun StoresListScreen(uiState: StoreSelectionUiState.Content) {
    // storesEmptyInitially sets the app bar title here and also hides the search field below. A
    // list that was empty from the start therefore shows no search box, while a list emptied by a
    // query keeps the field so the query can be edited.
    val appBarTitle = if (uiState.storesEmptyInitially) {
        LocalStrings.current.stores_empty_app_bar_title
    } else {
        LocalStrings.current.stores_select_title
    }
    TeyaScreenScaffold(
        title = appBarTitle,
        onBackClick = uiState.onBack,
        actions = {
            IconButton(onClick = uiState.onRefresh) {
                Icon(
                    imageVector = Icons.Default.Refresh,
                    contentDescription = "Refresh",
                )
            }
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = bottomPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // storesEmptyInitially and storesEmpty are checked separately, which gives three
            // layouts. Initially empty shows the empty content without a search field. A search
            // with no matches shows the search field above the empty content. Otherwise the search
            // field sits above the list.
            if (!uiState.storesEmptyInitially) {
                TeyaOutlinedTextFieldWithIcons(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = screenContentPadding),
                    textFieldValue = uiState.searchInputFieldText,
                    onTextFieldValueChanged = { uiState.onQueryChanged.invoke(it) },
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Outlined.Search,
                            contentDescription = "Search",
                            tint = TeyaTheme.colors.primaryOceanBlue100,
                        )
                    },
                    placeholder = {
                        Text(
                            text = "Eg. Group or branch name",
                            style = TeyaTheme.typography.bodyRegular,
                            color = TeyaTheme.colors.primaryCharcoal40,
                        )
                    },
                )
            }
            // storesEmpty alone decides between the empty illustration and the list. It is
            // independent of the search field shown above.
            if (uiState.storesEmpty) {
                EmptyStoresContent(uiState)
            } else {
                StoresListContent(uiState)
            }
        }
    }
}

@Composable
private fun EmptyStoresContent(uiState: StoreSelectionUiState.Content) {
    // emptyQuery sets both the subtitle and the secondary button. With no query, a "need help"
    // button calls onNeedHelp. With a query, the secondary button is null, so only the disabled
    // Next button is shown.
    val subtitle = if (uiState.emptyQuery) {
        LocalStrings.current.stores_empty_subtitle
    } else {
        LocalStrings.current.stores_empty_with_query_subtitle
    }
    val secondaryButton = if (uiState.emptyQuery) {
        ResultScreenTextButton(
            LocalStrings.current.need_help_title,
            onClick = { uiState.onNeedHelp.invoke() },
        )
    } else null
    GenericResultScreen(
        resultIcon = {
            Image(
                painter = painterResource(Res.drawable.stores_empty_illustration),
                contentDescription = null,
            )
        },
        title = LocalStrings.current.stores_empty_title,
        primaryButton = ResultScreenTextButton(
            text = LocalStrings.current.next_title,
            onClick = {},
            enabled = false,
        ),
        secondaryButton = secondaryButton,
        message = subtitle,
    )
}

/**
 * The ColumnScope receiver lets the LazyColumn use weight(1f), so the list takes the height left
 * over after the search field. This keeps the Next button below it on screen.
 */
@Composable
private fun ColumnScope.StoresListContent(uiState: StoreSelectionUiState.Content) {
    val scrollState = rememberLazyListState()
    // supportTouchScreenScroll gets the same scrollState that the LazyColumn uses, so drag
    // gestures it handles scroll this list.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .supportTouchScreenScroll(scrollState)
            .padding(start = screenContentPadding, end = screenContentPadding, top = screenContentPadding),
        state = scrollState,
    ) {
        // For each row, selectedId is the selected store's id only if a store with that id is in
        // the current stores list, and null otherwise. For example, with stores A and B and
        // selectedStoreId C, selectedId is null and no radio is checked.
        items(uiState.stores) { item ->
            val selectedId = uiState.stores.find { it.id == uiState.selectedStoreId }?.id
            ActivationListItem(
                id = item.id,
                title = item.name,
                subtitle = item.location.orEmpty(),
                selectedId = selectedId,
                onSelected = { selectedStoreId ->
                    uiState.onStoreSelected.invoke(selectedStoreId)
                },
            )
        }
    }
    // Next is enabled by the same membership test. If B was selected and a search then narrows the
    // list to A, the button is disabled while selectedStoreId still holds B, and it is enabled
    // again once B is listed.
    TeyaPrimaryTextButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = screenContentPadding,
                bottom = bottomPadding,
                start = screenContentPadding,
                end = screenContentPadding,
            ),
        onClick = { uiState.onSubmit.invoke() },
        text = LocalStrings.current.next_title,
        enabled = uiState.stores.any { it.id == uiState.selectedStoreId },
    )
}

/**
 * Draws one selectable row: a radio button, then the title and subtitle, with the id added at the
 * end when showId is true. Tapping the row or the radio calls onSelected with this row's id. The
 * radio is checked only when id equals selectedId, so a null selectedId leaves every row
 * unchecked.
 */
@Composable
fun ActivationListItem(
    id: String,
    title: String,
    subtitle: String,
    selectedId: String?,
    onSelected: (storeId: String) -> Unit,
    showId: Boolean = false,
) {
    Row(
        modifier = Modifier
            .clickable(onClick = { onSelected(id) }),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio has a fixed 24dp width and calls the same callback as the row, so both tap
        // targets select in the same way.
        TeyaRadioButton(
            modifier = Modifier.width(24.dp),
            checked = id == selectedId,
            onSelected = { onSelected(id) }
        )
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = title,
                style = TeyaTheme.typography.bodyRegular,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // weight(1f) gives the subtitle all the width the id does not need. When showId is
                // true, the id is pushed to the end of the row after a 4dp spacer.
                Text(
                    modifier = Modifier.weight(1f),
                    text = subtitle,
                    style = TeyaTheme.typography.xSmallRegular,
                )
                if (showId) {
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = id,
                        style = TeyaTheme.typography.xSmallRegular,
                    )
                }
            }
        }
    }

}

/**
 * Shows three white rounded cards on an off-white background. The first two are text cards. The
 * third is a support card with a chat icon, text, and a QR code built from helpCenterUrl. Back
 * calls uiState.onBack.
 */
@Composable
internal fun AccountHelpScreen(uiState: StoreSelectionUiState.AccountHelp) {
    TeyaScreenScaffold(
        title = LocalStrings.current.help_title,
        onBackClick = { uiState.onBack.invoke() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TeyaTheme.colors.primaryOffWhite)
                .padding(screenContentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier
                    .padding(top = screenContentPadding)
                    .background(
                        color = TeyaTheme.colors.primaryPureWhite,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(screenContentPadding),
            ) {
                Text(
                    text = LocalStrings.current.help_account_match_title,
                    color = TeyaTheme.colors.primaryCharcoal100,
                    style = TeyaTheme.typography.bodySemibold,
                )
                Text(
                    text = LocalStrings.current.help_account_match_subtitle,
                    modifier = Modifier
                        .padding(top = smallPadding),
                    color = TeyaTheme.colors.primaryCharcoal60,
                    style = TeyaTheme.typography.bodyRegular,
                )
            }
            Column(
                modifier = Modifier
                    .padding(top = screenContentPadding)
                    .background(
                        color = TeyaTheme.colors.primaryPureWhite,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(screenContentPadding),
            ) {
                Text(
                    text = LocalStrings.current.help_account_which_title,
                    color = TeyaTheme.colors.primaryCharcoal100,
                    style = TeyaTheme.typography.bodySemibold,
                )
                Text(
                    text = LocalStrings.current.help_account_which_subtitle,
                    modifier = Modifier
                        .padding(top = smallPadding),
                    color = TeyaTheme.colors.primaryCharcoal60,
                    style = TeyaTheme.typography.bodyRegular,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = screenContentPadding)
                    .background(
                        color = TeyaTheme.colors.primaryPureWhite,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(screenContentPadding),
                horizontalArrangement = Arrangement.spacedBy(smallPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column whatever width the QR image does not take.
                Column(modifier = Modifier.weight(1f)) {
                    Icon(
                        painter = painterResource(Res.drawable.ic_chat_bubble),
                        contentDescription = "Chat",
                        tint = TeyaTheme.colors.primaryCharcoal60,
                    )
                    Text(
                        text = LocalStrings.current.help_account_support_title,
                        modifier = Modifier
                            .padding(top = smallPadding),
                        style = TeyaTheme.typography.bodySemibold,
                    )
                    Text(
                        text = LocalStrings.current.help_account_support_subtitle,
                        modifier = Modifier
                            .padding(top = smallPadding),
                        color = TeyaTheme.colors.primaryCharcoal60,
                        style = TeyaTheme.typography.bodyRegular,
                    )
                }
                // The 150dp QR size is converted to whole pixels with the current density, so the
                // bitmap is generated at screen resolution. For example, a density of 2.0 gives
                // 150 × 2 = 300, and toInt truncates any fraction.
                val qrCodeSize = 150.dp
                val px = with(LocalDensity.current) {
                    qrCodeSize.toPx().toInt()
                }
                // remember is keyed on helpCenterUrl, so the bitmap is rebuilt when the URL
                // changes rather than on every recomposition.
                val qrCodeBitmap = remember(uiState.helpCenterUrl) {
                    urlToQrCodeImageBitmap(uiState.helpCenterUrl, px, px)
                }
                // The image height is fixed at 150dp and FillBounds stretches the bitmap to the
                // image's bounds. The URL itself is the content description, so accessibility
                // services can read out the link shown by the QR code.
                Image(
                    bitmap = qrCodeBitmap,
                    contentDescription = uiState.helpCenterUrl,
                    modifier = Modifier
                        .height(qrCodeSize),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}

@Composable
internal fun NetworkErrorScreen(uiState: StoreSelectionUiState.NetworkError) {
    // The Box fills the available space and centres the result screen. Try again and Cancel pass
    // their clicks directly to uiState.onRetry and uiState.onCancel.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        GenericResultScreen(
            resultIcon = {
                Image(
                    painter = painterResource(Res.drawable.ic_network_error),
                    contentDescription = null,
                )
            },
            title = LocalStrings.current.error_screen_network_error,
            primaryButton = ResultScreenTextButton(
                text = LocalStrings.current.error_screen_network_error_try_again,
                onClick = uiState.onRetry,
            ),
            secondaryButton = ResultScreenTextButton(
                text = LocalStrings.current.error_screen_network_error_cancel,
                onClick = uiState.onCancel,
            ),
            message = LocalStrings.current.error_screen_network_error_message,
        )
    }
}

@Composable
private fun LoadingScreenContent() {
    // The spinner is not wrapped in TeyaScreenScaffold, so no title bar or back button is drawn
    // while the state is Loading. It fills the screen over a white background.
    LoadingSpinner(
        modifier = Modifier
            .background(TeyaTheme.colors.primaryPureWhite)
            .fillMaxSize()
    )
}
