/*
 * Pairs one network address with its prefix length, serialized under the keys address and
 * prefix_length.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.local

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SerializableLocalAddress(
  @SerialName("address")
  val address: String,
  @SerialName("prefix_length")
  val prefixLength: Int,
)
