/*
 * Holds two shared, empty composable lambdas that take a RowScope receiver, so callers can pass
 * no-op row content without building a new lambda on every composition.
 */
package com.belrono.designsystem.components.bars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget

internal object ComposableSingletonsTeyaBarsKt {
    /**
     * Both lambdas draw nothing and are interchangeable.
     */
    val lambda1: @Composable RowScope.() -> Unit = @ComposableTarget(applier = "androidx.compose.ui.UiComposable") { }

    val lambda2: @Composable RowScope.() -> Unit = @ComposableTarget(applier = "androidx.compose.ui.UiComposable") { }
}
