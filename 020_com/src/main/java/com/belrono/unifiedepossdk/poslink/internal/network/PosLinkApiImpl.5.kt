package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabsListResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

internal class PosLinkApiImpl internal constructor(internal val httpClient: HttpClient) :
  PosLinkApi {

  override suspend fun openTab(openTabRequestDto: OpenTabRequestDto, idempotencyKey: String): OpenTabResponseDto =
    handlingToken { token ->
      httpClient
        .post("$BASE_URL/tabs") {
          contentType(ContentType.Application.Json)
          headers {
            append(HttpHeaders.Authorization, "Bearer $token")
            // The caller's key is sent unchanged, so a retry of the same open request must pass
            // the same key to be recognised as a repeat.
            append(IDEMPOTENCY_KEY, idempotencyKey)
          }
          setBody(openTabRequestDto)
        }
        .body()
    }

  override suspend fun listTabs(
    storeId: String,
    merchantReference: String?,
    statuses: List<String>?,
    after: String?,
    before: String?,
    limit: Int?,
  ): TabsListResponseDto =
    handlingToken { token ->
      httpClient
        .get("$BASE_URL/tabs") {
          contentType(ContentType.Application.Json)
          headers { append(HttpHeaders.Authorization, "Bearer $token") }
          url {
            parameters.append(PARAM_STORE_ID, storeId)
            // Null filters are left out of the query entirely rather than sent as empty values.
            merchantReference?.let { parameters.append(PARAM_MERCHANT_REF, it) }
            // Each status becomes its own query parameter, so ["OPEN", "CLOSED"] yields
            // status=OPEN&status=CLOSED. A null or empty list adds no status filter.
            statuses?.forEach { parameters.append(PARAM_STATUS, it) }
            after?.let { parameters.append(PARAM_AFTER, it) }
            before?.let { parameters.append(PARAM_BEFORE, it) }
            limit?.let { parameters.append(PARAM_LIMIT, it.toString()) }
          }
        }
        .body()
    }

}

/**
 * These paths are relative, so the host has to come from the HttpClient configuration.
 */
private const val BASE_URL = "/poslink/v1"
private const val IDEMPOTENCY_KEY = "Idempotency-Key"
private const val PARAM_STORE_ID = "store_id"
private const val PARAM_MERCHANT_REF = "merchant_reference"
private const val PARAM_STATUS = "status"
private const val PARAM_AFTER = "after"
private const val PARAM_BEFORE = "before"
private const val PARAM_LIMIT = "limit"
