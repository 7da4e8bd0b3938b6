/*
 * Serializable receipt element with a required type; every other property is nullable and defaults
 * to null when it is not given.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.receipt

import kotlinx.serialization.Serializable

@Serializable
internal data class ElementDto(
    val type: ElementTypeDto,
    val text: String? = null,
    val bold: Boolean? = null,
    val align: AlignDto? = null,
    val url: String? = null,
    val base64: String? = null,
)
