package com.belrono.lemonade

/**
 * Preview parameter data for switches; a label selects the labelled overload.
 */
internal data class SwitchPreviewData(
    val checked: Boolean,
    val enabled: Boolean,
    val label: String? = null,
    val supportText: String? = null,
)
