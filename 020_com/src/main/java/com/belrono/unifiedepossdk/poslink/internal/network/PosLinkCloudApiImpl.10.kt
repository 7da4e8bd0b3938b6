/*
 * Wraps cloud calls for print-status streaming and QR capture. Each call runs inside
 * handlingToken, whose lambda gets the token string that is sent as the bearer credential. Both
 * stream functions return cold flows, and onEach passes each item to a callback before collectors
 * receive it.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.CreateQrCaptureRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.CreateQrCaptureResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureSnapshotDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

internal class PosLinkCloudApiImpl(
  private val httpClientProvider: HttpClientProvider,
  private val httpClient: HttpClient,
) : PosLinkCloudApi {

  /**
   * Nothing runs until a collector subscribes; each event goes through onPrintStatus first.
   */
  override fun printStatusStream(printRequestId: String): Flow<PrintStatusEventDto> =
    flow {
      handlingToken { emitAll(printStatusUpdates(printRequestId)) }
    }.onEach { onPrintStatus(it) }

  override suspend fun requestQrCapture(
    storeId: String,
    request: CreateQrCaptureRequestDto,
    idempotencyKey: String,
  ): CreateQrCaptureResponseDto =
    handlingToken {
      // body() turns the response into the declared return type, CreateQrCaptureResponseDto.
      httpClient.post(qrCapturesPath(storeId)) {
        headers {
          contentType(ContentType.Application.Json)
          append("Authorization", "Bearer $it")
          // The caller's key is sent unchanged, and no key is generated here.
          append("Idempotency-Key", idempotencyKey)
        }
        setBody(request)
      }.body()
    }

  override fun qrCaptureStream(
    storeId: String,
    correlationId: String,
  ): Flow<QrCaptureSnapshotDto> =
    flow {
      // This follows the same pattern as printStatusStream, with snapshots passing through
      // onQrCaptureSnapshot.
      handlingToken { emitAll(qrCaptureUpdates(storeId, correlationId)) }
    }.onEach { onQrCaptureSnapshot(it) }

  // Only "full" snapshot events are decoded; other event types and decode failures are logged and yield null.
  private fun parseQrCaptureSnapshot(
    eventType: String?,
    data: String?,
  ): QrCaptureSnapshotDto? {
    // A null payload returns null before the event type is checked, so nothing is logged.
    data ?: return null
    // An event type of "full" with malformed JSON logs a warning and returns null. Any other type,
    // such as "delta", logs at info level and returns null without decoding.
    return runCatching {
      when (eventType) {
        "full" ->
          httpClientProvider.json.decodeFromString(
            QrCaptureSnapshotDto.serializer(),
            data
          )

        else -> {
          logger.i("QR capture SSE event type not supported: $eventType")
          null
        }
      }
    }.onFailure {
      logger.w("QR capture SSE event $eventType decode failure: ${it.stackTraceToString()}")
    }.getOrNull()
  }
}
