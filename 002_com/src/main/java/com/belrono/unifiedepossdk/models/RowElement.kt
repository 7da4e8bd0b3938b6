/*
 * Models what a printed row can hold: text, an image or a QR code.
 */
package com.belrono.unifiedepossdk.models

sealed interface RowElement {
    /**
     * Text is regular weight and left aligned unless set otherwise.
     */
    data class Text(
        val text: String,
        val bold: Boolean = false,
        val align: Align = Align.Left,
    ) : RowElement

    data class Image(
        val imageToPrint: com.belrono.unifiedepossdk.Image,
        val align: Align = Align.Left,
    ) : RowElement

    /**
     * The QR content is passed as a url string.
     */
    data class QrCode(
        val url: String,
        val align: Align = Align.Left,
    ) : RowElement
}
