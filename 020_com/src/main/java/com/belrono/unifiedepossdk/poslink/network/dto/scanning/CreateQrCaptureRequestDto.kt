package com.belrono.unifiedepossdk.poslink.network.dto.scanning

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// --- Requests -------------------------------------------------------------

/** Request body for starting a QR capture on a terminal. */
@Serializable
internal data class CreateQrCaptureRequestDto(
  @SerialName("terminal_id") val terminalId: String,
  @SerialName("capture_type") val captureType: QrCaptureTypeDto,
  @SerialName("timeout_seconds") val timeoutSeconds: Int? = null,
)
