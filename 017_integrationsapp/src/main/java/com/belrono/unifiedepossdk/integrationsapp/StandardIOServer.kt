package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.unifiedepssdk.rpcmodels.JsonRpcErrorResponseBody
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import com.belrono.unifiedepssdk.rpcmodels.PosLinkRpcErrorData
import com.belrono.unifiedepssdk.rpcmodels.readNextJsonRpcRequestBody

import java.io.BufferedReader
import java.io.PrintWriter
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StandardIOServer(
    private val input: BufferedReader,
    private val output: PrintWriter,
    private val messageHandler: ClientRequestHandler,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val serverScope: CoroutineScope = CoroutineScope(ioDispatcher + SupervisorJob())
) {

    private val logger = Logger("StandardIOServer")

    private var isRunning = true
    private val mutex = Mutex()

    suspend fun start() = serverScope.launch {
        logger.i("Server started and listening...")
        try {
            while (isRunning) {
                // Polls with ready() instead of blocking on a read, so the loop reaches delay()
                // and can be cancelled even when the client sends nothing.
                if (!input.ready()) {
                    delay(10)
                    continue
                }

                readNextJsonRpcRequestBody(input)
                    .onFailure {
                        // The id is null because the request could not be parsed.
                        val response = JsonRpcErrorResponseBody(
                            error = JsonRpcErrorResponseBody.ErrorDetails(
                                -1,
                                "Failed to parse request, reason = ${it.message ?: "Unknown"}",
                                PosLinkRpcErrorData("1.3.2")
                            ),
                            id = null
                        )
                        respond(output, response)
                    }.onSuccess { request ->
                        // Launch request handling on default dispatcher (non-blocking)
                        serverScope.launch(defaultDispatcher) {
                            respond(output, messageHandler.handle(request))
                        }
                    }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so scope cancellation still ends this coroutine; other
            // errors only end the loop.
            if (e is CancellationException) {
                throw e
            } else {
                logger.e("Error: ${e.message}")
            }
        } finally {
            // Runs on error, cancellation or normal exit, so the streams are always closed.
            stop()
        }
    }.join()

    private suspend fun respond(writer: PrintWriter, response: JsonRpcResponse) {
        // Handlers run concurrently, so the lock keeps each response line whole and stops messages
        // from different requests interleaving.
        mutex.withLock {
            logger.i("Responding to client:\n${response.toLogString()}")
            // Each response ends with a newline so the client can split messages by line.
            writer.write("${response.toResponseString()}\n")
            writer.flush()
        }
    }

    // Forwards every message of the client response to the writer on the IO dispatcher
    private suspend fun respond(writer: PrintWriter, response: ClientResponse) =
        withContext(ioDispatcher) {
            response.messages.collect { message ->
                respond(writer, message)
            }
        }

    fun stop() {
        try {
            isRunning = false
            // This also cancels request handlers still in flight.
            serverScope.cancel()
            input.close()
            output.close()
        } catch (_: Exception) {
        }
    }
}
