/*
 * Models the kinds of content a printed row can hold as polymorphic JSON, where the "elementType"
 * key selects text, image or QR code.
 */
package com.belrono.unifiedepssdk.rpcmodels.printing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Decoding {"elementType":"qrCode","url":"x"} yields QrCode("x", Align.LEFT), because absent
 * fields take their defaults.
 */
@Serializable
@JsonClassDiscriminator("elementType")
sealed interface RowElement {

    /**
     * Input may omit bold and align.
     */
    @Serializable
    @SerialName("text")
    data class Text(
        val text: String,
        val bold: Boolean = false,
        val align: Align = Align.LEFT,
    ) : RowElement

    @Serializable
    @SerialName("image")
    data class Image(
        val imageFullPath: String,
        val align: Align = Align.LEFT,
    ) : RowElement

    @Serializable
    @SerialName("qrCode")
    data class QrCode(
        val url: String,
        val align: Align = Align.LEFT,
    ) : RowElement
}
