package com.belrono.unifiedepossdk.models.scanning

/** The text a scanned QR code holds. */
data class QrCode(val value: String)
