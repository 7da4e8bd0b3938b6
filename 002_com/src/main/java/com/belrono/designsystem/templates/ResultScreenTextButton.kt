/*
 * Bundles a button's label, its click callback and an enabled flag, which defaults to true.
 */
package com.belrono.designsystem.templates

data class ResultScreenTextButton(
    val text: String,
    val onClick: () -> Unit,
    val enabled: Boolean = true
)
