/*
 * Talks to the EPOS pairing endpoints. One call creates a pairing using a bearer partner token and
 * an idempotency key. Another opens a server-sent event stream for a pairing and turns its events
 * into typed pairing events. Both clients are built once from the same host: a plain one for the
 * POST, and one with SSE reconnection settings for the stream. Each incoming event passes through
 * parsePairingEvent, so the flow emits only Paired or Ended values.
 */
package com.belrono.auth.epos.internal.network

import com.belrono.auth.epos.logger
import com.belrono.network.httpclient.HttpClientProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.sse.SSE
import io.ktor.client.plugins.sse.sse
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.seconds

internal class EposPairingApiImpl(
  teyaApiHostUrl: String,
  httpClientProvider: HttpClientProvider,
  streamingHttpClientProvider: HttpClientProvider,
  private val ioDispatcher: CoroutineDispatcher,
) : EposPairingApi {

  private val httpClient = httpClientProvider.provide(host = teyaApiHostUrl)

  // Client with the SSE plugin installed, used for the pairing event stream
  private val streamingHttpClient: HttpClient =
    streamingHttpClientProvider.provide(host = teyaApiHostUrl) {
      install(SSE) {
        // With 60 attempts spaced one second apart, a dropped stream is retried for roughly a
        // minute before the flow fails.
        maxReconnectionAttempts = MAX_SSE_RECONNECTION_ATTEMPTS
        reconnectionTime = 1.seconds
      }
    }

  private val json = Json {
    // ignoreUnknownKeys lets event payloads carry extra fields without breaking decoding, and
    // isLenient accepts relaxed JSON syntax.
    isLenient = true
    ignoreUnknownKeys = true
  }

  override suspend fun createPairing(
    partnerToken: String,
    idempotencyKey: String,
  ): EposPairingApi.CreatePairingResponseDto =
    httpClient.post("/poslink/v1/epos/pairings") {
      contentType(ContentType.Application.Json)
      headers {
        append(HttpHeaders.Authorization, "Bearer $partnerToken")
        // Reusing the same key on a retry lets the server treat repeated requests as a single
        // pairing creation.
        append("Idempotency-Key", idempotencyKey)
      }
      // The request body always carries null as its only argument.
      setBody(EposPairingApi.CreatePairingRequestDto(null))
    }.body()

  /**
   * Nothing connects until the flow is collected. The request and the parsing run on ioDispatcher
   * because of flowOn, while the logging in onEach runs in the collector's context.
   */
  override fun pairingEvents(
    partnerToken: String,
    pairingId: String,
  ): Flow<EposPairingApi.PairingEvent> = flow {
    // encodeURLPathPart escapes the pairing id so it stays a single path segment.
    streamingHttpClient.sse(
      path = "/poslink/v1/epos/pairings/${pairingId.encodeURLPathPart()}/events",
      request = {
        headers {
          append(HttpHeaders.Authorization, "Bearer $partnerToken")
        }
      },
    ) {
      // emitAll runs inside the SSE session block, so the connection stays open while the
      // collector keeps collecting and closes when collection is cancelled.
      emitAll(
        incoming.mapNotNull { event ->
          parsePairingEvent(eventType = event.event, data = event.data)
        },
      )
    }
  }
    .flowOn(ioDispatcher)
    .onEach { event -> logger.i("EposPairingApi | pairing $pairingId event: $event") }

  // Unknown event types and events without data are skipped.
  // Malformed data is logged and skipped instead of terminating the stream.
  private fun parsePairingEvent(
    eventType: String?,
    data: String?,
  ): EposPairingApi.PairingEvent? {
    if (data == null) return null
    return runCatching {
      // Both expired and cancelled decode into the same Ended payload type, so Ended does not keep
      // the event type itself.
      when (eventType) {
        "paired" -> EposPairingApi.PairingEvent.Paired(
          json.decodeFromString<EposPairingApi.PairedEventDto>(data),
        )

        "expired", "cancelled" -> EposPairingApi.PairingEvent.Ended(
          json.decodeFromString<EposPairingApi.PairingEndedEventDto>(data),
        )

        else -> null
      }
    }.onFailure { throwable ->
      logger.w("EposPairingApi | pairing event $eventType decode failure: ${throwable.stackTraceToString()}")
    }.getOrNull()
  }

  private companion object {
    /** Reconnection attempts for the SSE stream, made one second apart. */
    private const val MAX_SSE_RECONNECTION_ATTEMPTS = 60
  }
}
