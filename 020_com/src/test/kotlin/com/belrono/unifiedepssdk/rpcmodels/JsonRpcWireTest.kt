/*
 * Feeds one noisy text stream through a BufferedReader and takes requests out with
 * readNextJsonRpcRequestBody, one call per request in stream order, so each check relies on the
 * earlier reads having used up exactly one object. The stream mixes junk text, requests split
 * across lines or run together, braces and escaped quotes inside string values, a request without
 * params and an unknown method. Each read returns a Result carrying the id, method name and typed
 * params.
 */
package com.belrono.unifiedepssdk.rpcmodels

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.BufferedReader
import java.io.StringReader

/**
 * The integrations app's wire protocol: requests framed by balanced braces in a stream (the app's
 * answers are read in IntegrationsAppTest).
 */
class JsonRpcWireTest {

    @Test
    fun `reader takes each brace-balanced request from a noisy stream and decodes its params`() {
        // The leading noise holds closing braces and a bracket, so the reader must skip ahead to
        // an opening brace; the second and third requests share a line with no separator.
        val stream = """
            startup noise }}} [1,2]
            {"jsonrpc":"2.0","id":1,"method":"Initialize","params":{"requesterId":"kasa","requesterVersion":"3.1",
              "isProductionEnv":false,"clientId":"cid","clientSecret":"s3cr}et","eposInstanceId":"epos-1"}}
            ,,, between ;
            {"jsonrpc":"2.0","id":"two","method":"getTerminals","params":{"forceRefresh":true}}{"jsonrpc":"2.0",
             "id":3,"method":"makePaymentAndSubscribe","params":{"transactionId":"t-{1}","amount":1250,
             "currency":"EUR","useTeyaDefaultUi":false,"note":"ignored \" } \u007b"}}
            {"jsonrpc":"2.0","id":4,"method":"clearDeviceLink"}
            {"jsonrpc":"2.0","id":5,"method":"noSuchMethod","params":{}}
        """.trimIndent()
        val reader = BufferedReader(StringReader(stream))

        // The secret's brace sits inside a quoted string, so it must not close the object, or
        // Initialize would be cut short.
        val init = reader.readNextJsonRpcRequestBody().getOrThrow()
        // A numeric id comes back as a Long, while "two" below keeps its string form.
        assertEquals(StringOrNumber(1L), init.id)
        assertEquals("Initialize", init.method)
        assertEquals(
            Initialize(
                requesterId = "kasa",
                requesterVersion = "3.1",
                isProductionEnv = false,
                clientId = "cid",
                clientSecret = SensitiveString("s3cr}et"),
                eposInstanceId = "epos-1",
            ),
            init.params,
        )

        val terminals = reader.readNextJsonRpcRequestBody().getOrThrow()
        assertEquals(StringOrNumber("two"), terminals.id)
        assertEquals(GetTerminals(forceRefresh = true), terminals.params)

        // Here an escaped quote is followed by a closing brace, so the reader has to honour
        // escapes to stay inside the string.
        val payment = reader.readNextJsonRpcRequestBody().getOrThrow()
        assertEquals(StringOrNumber(3L), payment.id)
        // The extra note key is dropped while decoding, so it is left out of the expected value.
        assertEquals(
            MakePaymentAndSubscribe(transactionId = "t-{1}", amount = 1250, currency = "EUR", useTeyaDefaultUi = false),
            payment.params,
        )

        // No params at all decodes to the method's empty call.
        assertEquals(ClearDeviceLink, reader.readNextJsonRpcRequestBody().getOrThrow().params)

        // An unknown method is a failed read, and the stream moves on past it.
        assertTrue(reader.readNextJsonRpcRequestBody().isFailure)
        // Once the fifth request has been read, nothing is left, so reaching the end of the stream
        // is also a failed Result.
        assertTrue(reader.readNextJsonRpcRequestBody().isFailure, "end of stream")
    }
}
