/*
 * Internal wire form of print state, which kotlinx serialization decodes by constant name.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.receipt

internal enum class PrintStatusDto {
    NOT_PRINTED,
    ENQUEUED,
    PRINTING,
    PRINTED,
    FAILED,
}
