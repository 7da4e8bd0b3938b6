package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.payments.InProgressState
import com.belrono.unifiedepssdk.rpcmodels.payments.PaymentState
import com.belrono.unifiedepssdk.rpcmodels.setup.Store
import com.belrono.unifiedepssdk.rpcmodels.setup.StoreAddress
import com.belrono.unifiedepssdk.rpcmodels.setup.Terminal
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.BufferedReader
import java.io.StringReader

/**
 * The integrations app's wire protocol (notes/integrations-app.md §2): requests framed by balanced
 * braces in a stream, answers as one compact JSON object each.
 */
class JsonRpcWireTest {

    @Test
    fun `reader takes each brace-balanced request from a noisy stream and decodes its params`() {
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

        val init = reader.readNextJsonRpcRequestBody().getOrThrow()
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

        val payment = reader.readNextJsonRpcRequestBody().getOrThrow()
        assertEquals(StringOrNumber(3L), payment.id)
        assertEquals(
            MakePaymentAndSubscribe(transactionId = "t-{1}", amount = 1250, currency = "EUR", useTeyaDefaultUi = false),
            payment.params,
        )

        // No params at all decodes to the method's empty call.
        assertEquals(ClearDeviceLink, reader.readNextJsonRpcRequestBody().getOrThrow().params)

        // An unknown method is a failed read, and the stream moves on past it.
        assertTrue(reader.readNextJsonRpcRequestBody().isFailure)
        assertTrue(reader.readNextJsonRpcRequestBody().isFailure, "end of stream")
    }

    @Test
    fun `results, acks, events and errors encode in the wire shape`() {
        val setup = JsonRpcResultResponseBody(
            result = SetupResult(
                response = SetupResult.Response.SUCCESS,
                debugErrorMessage = null,
                store = Store("s", "n", StoreAddress("c", "IS", "l1", null, "101")),
                terminal = Terminal("t", "n", "sn"),
            ),
            id = StringOrNumber(1L),
        )
        assertEquals(
            """{"jsonrpc":"2.0","result":{"type":"setup->onResponse","response":"SUCCESS","store":{"id":"s","name":"n","address":{"city":"c","country":"IS","streetAddressLine1":"l1","zipcode":"101"}},"terminal":{"id":"t","name":"n","serialNumber":"sn"}},"id":1}""",
            setup.toResponseString(),
        )

        assertEquals(
            """{"jsonrpc":"2.0","result":{"type":"clearDeviceLink->ack"},"id":"abc"}""",
            JsonRpcResultResponseBody(result = ClearDeviceLinkAck, id = StringOrNumber("abc")).toResponseString(),
        )
        assertEquals(
            """{"jsonrpc":"2.0","result":{"type":"initialize->ack","sdkVersion":"1.10.0"},"id":7}""",
            JsonRpcResultResponseBody(result = InitializeAck(sdkVersion = "1.10.0"), id = StringOrNumber(7L)).toResponseString(),
        )

        val event = JsonRpcServerEventBody(
            result = MakePaymentStateChange(
                transactionId = "t1",
                amount = 1250,
                tip = null,
                currency = "EUR",
                gatewayPaymentId = null,
                state = PaymentState.IN_PROGRESS,
                inProgressState = InProgressState.WAITING_FOR_CARD_ENTRY,
                isFinal = false,
            ),
        )
        assertEquals(
            """{"jsonrpc":"2.0","result":{"type":"makePaymentAndSubscribe->onPaymentStateChanged","transactionId":"t1","amount":1250,"currency":"EUR","state":"IN_PROGRESS","inProgressState":"WAITING_FOR_CARD_ENTRY","isFinal":false}}""",
            event.toResponseString(),
        )

        val notInitialized = JsonRpcErrorResponseBody(
            error = JsonRpcErrorResponseBody.ErrorDetails(
                code = JsonRpcErrorResponseBody.ErrorDetails.INVALID_STATE,
                message = "PosLink not initialized. Please run 'initialize' first.",
                data = PosLinkRpcErrorData("1.10.0"),
            ),
            id = StringOrNumber(1L),
        )
        assertEquals(
            """{"jsonrpc":"2.0","error":{"code":-2,"message":"PosLink not initialized. Please run 'initialize' first.","data":{"integrationsAppVersion":"1.10.0","integrations_app_version":"1.10.0"}},"id":1}""",
            notInitialized.toResponseString(),
        )

        // A parse error answers no request: there is no "id" key at all.
        val parseError = JsonRpcErrorResponseBody(
            error = JsonRpcErrorResponseBody.ErrorDetails(
                code = JsonRpcErrorResponseBody.ErrorDetails.INVALID_REQUEST_FORMAT,
                message = "Failed to parse request",
                data = PosLinkRpcErrorData("1.10.0"),
            ),
            id = null,
        )
        assertEquals(
            """{"jsonrpc":"2.0","error":{"code":-1,"message":"Failed to parse request","data":{"integrationsAppVersion":"1.10.0","integrations_app_version":"1.10.0"}}}""",
            parseError.toResponseString(),
        )
    }
}
