/*
 * Serializable code paired with its index, which is serialized under the name code_index.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RejectedCodeDto(
    @SerialName("code_index")
    val codeIndex: Int,
    val code: String,
)
