/*
 * Deserializes a response holding a list of counters, each pairing a prefix string with a Long
 * sequence value.
 */
package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetReceiptSeriesCountersResponseDto(
    val counters: List<CounterDto>,
) {
    /**
     * The sequence is read from the JSON key last_sequence, and both fields lack defaults, so
     * decoding requires them.
     */
    @Serializable
    data class CounterDto(
        val prefix: String,
        @SerialName("last_sequence") val lastSequence: Long,
    )
}
