package com.belrono.unifiedepossdk.poslink.network.dto.local

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Local presence information.
 *
 * @property interfaces List of network interfaces where the service is available
 * @property port The network port of the service
 * @property certificateFingerprint Fingerprint of the service's certificate
 */
@Serializable
internal data class SerializableLocalPresence(
    @SerialName("interfaces")
    val interfaces: List<SerializableLocalAddress>,
    @SerialName("port")
    val port: Int,
    @SerialName("certificate_fingerprint")
    val certificateFingerprint: String
)
