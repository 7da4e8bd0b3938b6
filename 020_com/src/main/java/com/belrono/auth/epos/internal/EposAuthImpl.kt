/*
 * Implements EposAuthCore by passing credential, token and cleanup calls to EposAuthManager and
 * pairing to EposPairing, while handling machine registration itself. authenticateMachine calls
 * EposRegisterApi and turns any thrown exception into a MachineAuthError. On success it clears the
 * existing state and then hands the new credentials to the manager. Because of this order, stored
 * state is replaced only after registration has succeeded.
 */
package com.belrono.auth.epos.internal

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.map
import com.github.michaelbull.result.mapError
import com.belrono.auth.epos.EposAuthCore
import com.belrono.auth.epos.EposAuthCore.ClientCredentials
import com.belrono.auth.epos.EposAuthCore.PairingFailure
import com.belrono.auth.epos.EposAuthCore.PairingSession
import com.belrono.auth.epos.UserAccessTokenProvider
import com.belrono.auth.epos.internal.network.EposRegisterApi
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException

internal class EposAuthImpl(
    private val eposRegisterApi: EposRegisterApi,
    internal val eposAuthManager: EposAuthManager,
    private val eposPairing: EposPairing,
) : EposAuthCore {

    override suspend fun tokenLinkedStoreId(): String? = eposAuthManager.tokenLinkedStoreId()
    override suspend fun awaitForCredentials(): ClientCredentials = eposAuthManager.awaitForCredentials()

    override suspend fun getCredentials(): ClientCredentials? = eposAuthManager.getCredentials()

    override suspend fun isMachineAuthenticated(): Boolean = eposAuthManager.hasEposCredentials()

    override suspend fun authenticateMachine(
        eposInstanceId: String,
        storeId: String,
        userAccessTokenProvider: UserAccessTokenProvider,
    ): Result<Unit, EposAuthCore.MachineAuthError> = coroutineBinding {
        // On an Err, bind() ends the coroutineBinding early, so a failed registration never
        // reaches cleanUp and leaves the current credentials in place.
        val credentials = eposRegister(eposInstanceId, storeId, userAccessTokenProvider).bind()
        eposAuthManager.cleanUp()
        eposAuthManager.manageCredentials(credentials)
    }

    override suspend fun startPairing(credentials: ClientCredentials): Result<PairingSession, PairingFailure> =
        eposPairing.start(credentials)

    override suspend fun getValidToken(forceRefresh: Boolean): Result<String, Throwable> =
        eposAuthManager.getValidToken(forceRefresh)

    override suspend fun cleanUp() {
        eposAuthManager.cleanUp()
    }

    private suspend fun eposRegister(
        eposInstanceId: String,
        storeId: String,
        userAccessTokenProvider: UserAccessTokenProvider,
    ): Result<AuthCredentialsStore.Credentials, EposAuthCore.MachineAuthError> {
        // runSuspendCatching turns a thrown exception into an Err instead of letting it escape,
        // while cancellation still propagates.
        return runSuspendCatching { eposRegisterApi.register(eposInstanceId, storeId, userAccessTokenProvider) }
            .map { AuthCredentialsStore.Credentials(storeId, it.clientId, it.clientSecret) }
            .mapError {
                // Transport failures become NetworkError and HTTP error responses keep their
                // status code. Anything else takes its text from its own message, then its cause's
                // message, then a fixed fallback.
                when (it) {
                    is IOException -> EposAuthCore.MachineAuthError.NetworkError
                    is ResponseException -> {
                        val statusCode = it.response.status.value
                        // The response body is read only when the exception has no message; for
                        // example, a 401 with a null message yields ServerError(401, body text).
                        val errorMessage = it.message ?: it.response.bodyAsText()
                        EposAuthCore.MachineAuthError.ServerError(statusCode, errorMessage)
                    }

                    else -> EposAuthCore.MachineAuthError.UnexpectedServerCommunicationError(
                        it.message
                            ?: it.cause?.message
                            ?: "Something went wrong with register call",
                    )
                }
            }
    }
}
