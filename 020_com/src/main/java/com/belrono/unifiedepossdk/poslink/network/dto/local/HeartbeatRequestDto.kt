/*
 * Describes a heartbeat message that kotlinx.serialization encodes with snake_case keys such as
 * certificate_fingerprint and emitted_at.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.local

import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required when decoding, since none has a default value.
 */
@Serializable
internal data class HeartbeatRequestDto(
  @SerialName("interfaces")
  val interfaces: List<SerializableLocalAddress>,
  @SerialName("port")
  val port: Int,
  @SerialName("certificate_fingerprint")
  val certificateFingerprint: String,
  @SerialName("emitted_at")
  val emittedAt: Instant,
)
