/*
 * Holds one shared, empty composable lambda with a RowScope receiver, so callers can reuse a
 * single no-op row content.
 */
package com.belrono.designsystem.scaffolds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$TeyaScreenScaffoldsKt` {

    internal val `lambda$705303732`: @Composable (RowScope.() -> Unit) = {}
}
