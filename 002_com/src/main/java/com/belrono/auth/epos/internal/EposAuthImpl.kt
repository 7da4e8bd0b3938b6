/*
 * Implements EposAuthCore by passing credential, token and cleanup calls straight to
 * EposAuthManager and adding one machine-registration flow. authenticateMachine calls the register
 * API, builds stored credentials from its response and hands them to the manager. Any registration
 * failure stops the flow before the manager is touched and comes back as a MachineAuthError.
 */
package com.belrono.auth.epos.internal

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.map
import com.github.michaelbull.result.mapError
import com.belrono.auth.epos.EposAuthCore
import com.belrono.auth.epos.internal.network.EposRegisterApi
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException

internal class EposAuthImpl(
    private val eposRegisterApi: EposRegisterApi,
    private val eposAuthManager: EposAuthManager,
) : EposAuthCore {

    override suspend fun tokenLinkedStoreId(): String = eposAuthManager.tokenLinkedStoreId()

    /**
     * Reports only whether the manager holds credentials, not whether a token is currently valid.
     */
    override suspend fun isMachineAuthenticated(): Boolean = eposAuthManager.hasEposCredentials()

    override suspend fun awaitForCredentials(): EposAuthCore.ClientCredentials =
        eposAuthManager.awaitForCredentials()

    override suspend fun getCredentials(): EposAuthCore.ClientCredentials =
        eposAuthManager.getCredentials()

    override suspend fun authenticateMachine(
        eposInstanceId: String,
        storeId: String,
    ): Result<Unit, EposAuthCore.MachineAuthError> =
        coroutineBinding {
            // bind() unwraps the credentials on success or exits coroutineBinding with the error,
            // so manageCredentials runs only after a successful register.
            eposRegister(
                eposInstanceId = eposInstanceId,
                storeId = storeId,
            ).bind().let { eposAuthManager.manageCredentials(it) }
        }

    override suspend fun getValidToken(forceRefresh: Boolean): Result<String, Throwable> =
        eposAuthManager.getValidToken(forceRefresh)

    override fun cleanUp() {
        eposAuthManager.cleanUp()
    }

    private suspend fun eposRegister(
        eposInstanceId: String,
        storeId: String,
    ): Result<AuthCredentialsStore.Credentials, EposAuthCore.MachineAuthError> =
        runSuspendCatching {
            // runSuspendCatching turns any thrown exception into an Err, which mapError below then
            // classifies.
            eposRegisterApi.register(
                eposInstanceId = eposInstanceId,
                storeId = storeId,
            )
        }.map {
            // storeId comes from the storeId argument, not from the response.
            AuthCredentialsStore.Credentials(
                storeId = storeId,
                clientId = it.clientId,
                clientSecret = it.clientSecret,
            )
        }.mapError {
            // Checked in order: IOException becomes NetworkError, and a Ktor ResponseException
            // keeps its HTTP status, so a 401 gives ServerError(statusCode = 401) with the
            // exception message or the response body. Anything else falls back to its message,
            // then its cause's message, then fixed text.
            when (it) {
                is IOException -> EposAuthCore.MachineAuthError.NetworkError
                is ResponseException -> EposAuthCore.MachineAuthError.ServerError(
                    statusCode = it.response.status.value,
                    message = it.message ?: it.response.bodyAsText(),
                )

                else -> EposAuthCore.MachineAuthError.UnexpectedServerCommunicationError(
                    it.message ?: it.cause?.message
                    ?: "Something went wrong with register call"
                )
            }
        }
}
