/*
 * Bundles one toast's display and behaviour settings; actionLabel and onAction are nullable, so a
 * toast may have no action.
 */
package com.belrono.lemonade

import com.belrono.lemonade.core.LemonadeIcons

internal data class ToastData(
    val label: String,
    val voice: ToastVoice,
    val icon: LemonadeIcons?,
    val duration: ToastDuration,
    val dismissible: Boolean,
    val id: Int,
    val actionLabel: String?,
    val onAction: (() -> Unit)?,
)
