/*
 * Invalid-parameter entry: a path and an optional reason, which the JSON may omit.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.Serializable

@Serializable
data class InvalidParamDto(
    val path: String,
    val reason: String? = null,
)
