/*
 * Screen frames: a top bar (title, optional back button on the left or a close button on the
 * right, trailing actions), the screen content below it filling the rest, and an optional primary
 * slot pinned under the content. The content lambda runs in a Column; callers add their own
 * padding and scrolling.
 */
package com.belrono.designsystem.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belrono.designsystem.components.bars.TeyaTopAppBarWithBackButton
import com.belrono.designsystem.components.bars.TeyaTopAppBarWithRightBackButton
import com.belrono.designsystem.screenContentPadding

@Composable
fun TeyaScreenScaffold(
    modifier: Modifier = Modifier,
    title: String = "",
    onBackClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    primarySlot: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.background(MaterialTheme.colors.background)) {
        TeyaTopAppBarWithBackButton(title = title, onBackClick = onBackClick, trailingActions = actions)
        Column(Modifier.weight(1f).fillMaxWidth(), content = content)
        if (primarySlot != null) {
            Box(Modifier.fillMaxWidth().padding(screenContentPadding)) { primarySlot() }
        }
    }
}

@Composable
fun TeyaScreenScaffoldWithTrailingIcon(
    modifier: Modifier = Modifier,
    title: String,
    onBackPressed: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.background(MaterialTheme.colors.background)) {
        TeyaTopAppBarWithRightBackButton(title = title, onBackClick = onBackPressed)
        Column(Modifier.weight(1f).fillMaxWidth(), content = content)
    }
}
