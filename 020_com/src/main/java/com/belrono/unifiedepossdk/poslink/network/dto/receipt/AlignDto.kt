/*
 * Defines the three horizontal alignment options as plain enum constants.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.receipt

enum class AlignDto {
    /** Left alignment */
    LEFT,
    /** Center alignment */
    CENTER,
    /**  Right alignment */
    RIGHT
}
