/*
 * Alignment choices for a receipt element, serialized by constant name.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.receipt

internal enum class AlignDto {
    LEFT,
    CENTER,
    RIGHT
}
