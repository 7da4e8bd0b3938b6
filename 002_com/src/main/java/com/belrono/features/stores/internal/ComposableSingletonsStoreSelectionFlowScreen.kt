package com.belrono.features.stores.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.screenContentPadding

import org.jetbrains.compose.resources.painterResource

import telteza.shared_feature.stores.impl.presentation.generated.resources.Res
import telteza.shared_feature.stores.impl.presentation.generated.resources.ic_no_wifi
import telteza.shared_feature.stores.impl.presentation.generated.resources.ic_refresh
import telteza.shared_feature.stores.impl.presentation.generated.resources.ic_search
import telteza.shared_feature.stores.impl.presentation.generated.resources.ic_store_square

/**
 * Refresh icon shown on the store selection flow screen.
 */
internal val `lambda$-111869019` : @Composable () -> Unit = {
    Icon(painterResource(Res.drawable.ic_refresh), contentDescription = "Refresh stores", tint = TeyaTheme.colors.primaryCharcoal300)
}

/**
 * Centered title of the store search.
 */
internal val `lambda$1541063355` : @Composable () -> Unit = {
    Text(text = LocalStrings.current.stores_search_title,
				textAlign = TextAlign.Center,
				style = TeyaTheme.typography.bodyRegular,
			)
}

/**
 * Search icon of the store search field.
 */
internal val `lambda$1526060548` : @Composable () -> Unit = {
    Image(painterResource(Res.drawable.ic_search), contentDescription = "Search")
}

/**
 * Store icon shown with its original colours.
 */
internal val `lambda$-201320441` : @Composable () -> Unit = {
    Icon(painterResource(Res.drawable.ic_store_square), contentDescription = "Store icon", tint = Color.Unspecified)
}

/**
 * No network icon, padded at the top by the screen content padding.
 */
internal val `lambda$-1874184724` : @Composable () -> Unit = {
    Icon(painterResource(Res.drawable.ic_no_wifi), contentDescription = "No network", modifier = Modifier.padding(top = screenContentPadding), tint = Color.Unspecified)
}
