/*
 * Runs the server's read loop: it polls the input, parses each JSON-RPC request body, answers
 * parse failures with an error response and hands each valid request to its own coroutine in
 * serverScope. The loop runs while isRunning holds, and every exit from it, normal or by error,
 * ends in stop().
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.unifiedepssdk.rpcmodels.JsonRpcErrorResponseBody
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcRequest
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import com.belrono.unifiedepssdk.rpcmodels.PosLinkRpcErrorData
import com.belrono.unifiedepssdk.rpcmodels.readNextJsonRpcRequestBody
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun StandardIOServer.serveRequests() {
    logger.i("Server started and listening...")

    try {
        while (isRunning) {
            // Checking ready() and delaying 10 ms suspends the coroutine instead of waiting on an
            // empty input, so isRunning is rechecked regularly.
            val isReady = input.ready()
            if (!isReady) {
                delay(10)
                continue
            }

            val requestBlock = input.readNextJsonRpcRequestBody()
            if (requestBlock.isFailure) {
                val reason = requestBlock.exceptionOrNull()?.message ?: "Unknown"

                // The id is null because no request id could be read from the malformed input.
                val errorResponse: JsonRpcResponse = JsonRpcErrorResponseBody(
                    id = null,
                    error = JsonRpcErrorResponseBody.ErrorDetails(
                        code = JsonRpcErrorResponseBody.ErrorDetails.INVALID_REQUEST_FORMAT,
                        message = "Failed to parse request, reason = $reason",
                        data = PosLinkRpcErrorData(
                            integrationsAppVersion = BuildConfig.VERSION,
                        ),
                    ),
                )
                respond(output, errorResponse)

                // A malformed request is answered with an error and the server keeps listening.
                continue
            }

            val request: JsonRpcRequest = requestBlock.getOrThrow()
            // Each request runs in its own coroutine, so reading continues while earlier requests
            // are still processed.
            serverScope.launch(defaultDispatcher) {
                processRequest(request)
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so it propagates; other exceptions are only logged.
        if (e is CancellationException) {
            throw e
        }
        logger.e("Error: ${e.message}")
    } finally {
        stop()
    }
}
