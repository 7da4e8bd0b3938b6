package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.Serializable

/**
 * Which system created the purchase (source_system). The constant name is the wire value.
 */
@Serializable
internal enum class SourceSystemEnum {
    EPOS_SDK,
    EMBEDDED_EPOS,
}
