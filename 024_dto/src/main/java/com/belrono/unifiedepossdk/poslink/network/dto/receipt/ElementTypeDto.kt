/*
 * Kinds of receipt element, serialized by constant name, so renaming one changes its encoded
 * value.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.receipt

internal enum class ElementTypeDto {
    Image,
    QrCode,
    Text
}
