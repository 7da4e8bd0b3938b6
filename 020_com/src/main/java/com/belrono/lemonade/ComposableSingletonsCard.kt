/*
 * Two header lambdas render the same neutral tag and two content lambdas render nothing, so each
 * pair gives callers separate instances with matching output.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.belrono.lemonade.core.TagVoice

/**
 * Holds composable lambdas used as parameters at Card call sites. Each lambda is kept as a
 * single instance.
 */
internal object ComposableSingletonsCard {

    val cardHeaderTagNeutralLambda: @Composable RowScope.() -> Unit = {
        LemonadeUi.Tag(
            label = "Tag label",
            voice = TagVoice.Neutral,
        )
    }

    /**
     * Renders the same tag as cardHeaderTagNeutralLambda, but it is a distinct lambda object, so
     * comparing the two references gives false.
     */
    val cardHeaderTagNeutralAltLambda: @Composable RowScope.() -> Unit = {
        LemonadeUi.Tag(
            label = "Tag label",
            voice = TagVoice.Neutral,
        )
    }

    /**
     * This is an empty ColumnScope body, so invoking it adds no UI.
     */
    val cardEmptyContentLambda: @Composable ColumnScope.() -> Unit = {}

    val cardEmptyContentAltLambda: @Composable ColumnScope.() -> Unit = {}
}
