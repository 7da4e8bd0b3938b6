/*
 * Lists capture kinds for a snapshot; with no custom serializer, each is written by its constant
 * name, for example "LOYALTY".
 */
package com.belrono.unifiedepossdk.poslink.network.dto.scanning

import kotlinx.serialization.Serializable

@Serializable
internal enum class QrCaptureTypeDto {
    LOYALTY,
}
