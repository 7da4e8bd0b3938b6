package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.Serializable

/**
 * Sales channel of the purchase (channel). The constant name is the wire value.
 */
@Serializable
internal enum class ChannelEnum {
    IN_STORE,
}
