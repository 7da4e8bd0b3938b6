package com.belrono.lemonade

/**
 * Configuration for a card footer action.
 *
 * @property label Text displayed for the action.
 * @property onClick Callback invoked when the action is activated.
 */
public data class CardFooterActionConfig(
    val label: String,
    val onClick: () -> Unit,
)
