/*
 * Posts an already encoded event payload to an ingestion endpoint as raw bytes. The path is
 * relative, so scheme and host come from the given client's configuration.
 */
package com.belrono.telemetry.core.internal.exporters.hyrule

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class HyruleApi(private val httpClient: HttpClient) {

    suspend fun ingestEvents(topicName: String, payload: ByteArray) {
        // The topic name forms the last path segment, and the response is not read here.
        httpClient.post("/byod/v2/ingest/avro/$topicName") {
            contentType(ContentType.Application.OctetStream)
            setBody(payload)
        }
    }
}
