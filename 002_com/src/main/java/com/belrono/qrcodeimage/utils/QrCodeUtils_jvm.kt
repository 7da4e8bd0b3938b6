/*
 * Decodes a base64 string into a Compose image through Skia, and renders text as a QR code by
 * painting zxing's bit matrix onto a Skia bitmap one pixel at a time. The two functions are
 * independent and keep no shared state.
 */
package com.belrono.qrcodeimage.utils

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asComposeImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.Canvas
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import org.jetbrains.skia.Paint
import org.jetbrains.skia.Rect
import java.util.Base64

fun base64ToImageBitmap(base64String: String): ImageBitmap? {
    // Any failure, such as malformed base64 or bytes Skia cannot decode, yields null instead of
    // throwing.
    return runCatching {
        // Decode the base64 byte array
        val decodedBytes = Base64.getDecoder().decode(base64String)
        // Convert byte array to Skia Image
        val skiaImage = Image.makeFromEncoded(decodedBytes)
        // Convert Skia Image to Compose ImageBitmap
        skiaImage.toComposeImageBitmap()
    }.getOrNull()
}

fun urlToQrCodeImageBitmap(url: String, width: Int, height: Int): ImageBitmap {
    val qrCodeWriter = QRCodeWriter()
    // MARGIN 1 asks the writer for a one-module quiet zone around the code.
    val hints = mapOf(EncodeHintType.MARGIN to 1)
    val bitMatrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, width, height, hints)

    val imageInfo = ImageInfo.makeN32Premul(width, height)
    val bitmap = Bitmap()
    bitmap.allocPixels(imageInfo)
    val canvas = Canvas(bitmap)
    val blackPaint = Paint().apply { color = 0xFF000000.toInt() }
    val whitePaint = Paint().apply { color = 0xFFFFFFFF.toInt() }

    // Fills the whole bitmap white, so the loop below only needs to draw set cells.
    canvas.drawRect(Rect.makeWH(width.toFloat(), height.toFloat()), whitePaint)

    for (x in 0 until width) {
        for (y in 0 until height) {
            // Each set matrix cell becomes one black 1x1 square at the same coordinates.
            if (bitMatrix.get(x, y)) {
                canvas.drawRect(Rect.makeXYWH(x.toFloat(), y.toFloat(), 1f, 1f), blackPaint)
            }
        }
    }

    return bitmap.asComposeImageBitmap()
}
