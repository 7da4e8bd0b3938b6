/*
 * Runs a JSON-RPC server over a reader and a writer. start launches the request loop in a scope
 * backed by a SupervisorJob and suspends until that loop ends. Each request goes to the handler,
 * and each message of its answer is written back as one line. A single mutex covers each write and
 * flush, and stop clears the running flag, cancels the scope and closes both streams.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.unifiedepssdk.rpcmodels.JsonRpcRequest
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse

import java.io.BufferedReader
import java.io.PrintWriter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StandardIOServer(
    internal val input: BufferedReader,
    internal val output: PrintWriter,
    private val messageHandler: ClientRequestHandler,
    internal val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val serverScope: CoroutineScope = CoroutineScope(ioDispatcher + SupervisorJob())
) {

    internal val logger = Logger("StandardIOServer")

    /**
     * Volatile, so a change made by stop on one thread is visible to other threads.
     */
    @Volatile
    internal var isRunning = true
    private val mutex = Mutex()

    /**
     * join makes start suspend until the launched loop finishes or stop cancels the scope.
     */
    suspend fun start() = serverScope.launch { serveRequests() }.join()

    // Handles one request and writes what the handler answers: one message, or each message of a stream in turn.
    internal suspend fun processRequest(request: JsonRpcRequest) {
        logger.i("Request from client:\n${request.toLogString()}")
        respond(output, messageHandler.handleRequest(request))
    }

    internal suspend fun respond(writer: PrintWriter, response: JsonRpcResponse) {
        // Holding the lock across write and flush keeps each response on its own newline-ended
        // line, even when several coroutines respond at once.
        mutex.withLock {
            logger.i("Responding to client:\n${response.toLogString()}")
            writer.write("${response.toResponseString()}\n")
            writer.flush()
        }
    }

    // Forwards every message of the client response to the writer on the IO dispatcher
    private suspend fun respond(writer: PrintWriter, response: ClientResponse) =
        withContext(ioDispatcher) {
            when (response) {
                is ClientResponse.Single -> respond(writer, response.response)
                is ClientResponse.Stream -> response.responses.collect { message -> respond(writer, message) }
            }
        }

    fun stop() {
        // The flag is cleared before the scope is cancelled and the streams are closed, and any
        // exception from these steps is swallowed, so a failure while closing never escapes stop.
        try {
            isRunning = false
            serverScope.cancel()
            input.close()
            output.close()
        } catch (_: Exception) {
        }
    }
}
