/*
 * Links this app install to a store and remembers that link. If the requested store differs from
 * the one the current auth token is tied to, it first runs machine authentication for that store.
 * It then takes the caller's store details, or fetches them from the cloud API when none are
 * given, and saves them with the chosen link method. Auth and fetch errors are each turned into a
 * LinkStoreFailure case, and the first failure ends the binding block early, so nothing is saved.
 * A failed fetch after a fresh machine auth calls the auth core's cleanUp.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.fold
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.auth.epos.EposAuthCore
import com.belrono.auth.epos.UserAccessTokenProvider
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkStoreFailure
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkStoreFailure.InvalidStoreId
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkStoreFailure.NetworkError
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkStoreFailure.PermissionDeniedForUser
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkStoreFailure.UnexpectedServerCommError
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkStoreFailure.UserAuthRequiredError
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableStore
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableStoreAddress

/**
 * ePosAppInstallId and userAccessTokenProvider are used only as arguments to authenticateMachine.
 */
internal class LinkToStoreUseCase(
    private val ePosAppInstallId: String,
    private val teyaEposAuthCore: EposAuthCore,
    private val userAccessTokenProvider: UserAccessTokenProvider,
    private val linkingDetailsStore: PosLinkLinkingDetailsStore,
    private val posLinkApi: PosLinkCloudApi
) {
    /**
     * Returns Ok(store) on success. Any bind() on an Err stops the block with that failure, so
     * saveStore runs only after auth (when needed) and the store lookup have both succeeded.
     */
    suspend operator fun invoke(
        storeId: String,
        storeDetails: Store?,
        linkMethod: StoreLinkMethod
    ) = coroutineBinding<Store, LinkStoreFailure> {
        val tokenLinkedStoreId = teyaEposAuthCore.tokenLinkedStoreId()
        // Re-auth is skipped when the token already belongs to this store: linking "A" while the
        // token is tied to "A" goes straight to the store details. A null linked id always counts
        // as changed.
        val storeIdChanged = storeId != tokenLinkedStoreId

        if (storeIdChanged) {
            machineAuthFlow(storeId = storeId).bind()
        }

        // Prefer using the store details DTO provided param, otherwise try to fetch it
        val store = storeDetails ?: fetchStoreDetails(storeId)
            .onErr {
                // If fetchStoreDetails fails, undo the machine auth done for this store
                if (storeIdChanged) {
                    // cleanUp is called only when this call did the machine auth, so a link that
                    // already existed for the same store is not touched.
                    teyaEposAuthCore.cleanUp()
                }
            }
            .bind()

        // Saving comes last, so a failed auth or a failed fetch never stores anything.
        linkingDetailsStore.saveStore(
            store = store.toSerializableModel(),
            linkMethod = linkMethod
        )

        store
    }

    private suspend fun machineAuthFlow(storeId: String): Result<Unit, LinkStoreFailure> {
        logger.i("PosLinkEposIntegrationSetupFlow | Starting machine auth flow")

        return teyaEposAuthCore.authenticateMachine(
            eposInstanceId = ePosAppInstallId,
            storeId = storeId,
            userAccessTokenProvider = userAccessTokenProvider
        ).fold(
            success = { Ok(Unit) },
            failure = { error ->
                when (error) {
                    is EposAuthCore.MachineAuthError.NetworkError -> {
                        Err(NetworkError)
                    }

                    is EposAuthCore.MachineAuthError.ServerError -> {
                        // 401 means the user must authenticate, 403 means permission is denied,
                        // and 404 means the store id is invalid. Any other code, such as 500,
                        // becomes UnexpectedServerCommError with the error message.
                        when (error.httpCode) {
                            401 -> {
                                Err(UserAuthRequiredError)
                            }

                            403 -> {
                                Err(PermissionDeniedForUser)
                            }

                            404 -> {
                                Err(InvalidStoreId)
                            }

                            else -> {
                                Err(UnexpectedServerCommError(error.message))
                            }
                        }
                    }

                    is EposAuthCore.MachineAuthError.UnexpectedServerCommunicationError -> {
                        Err(UnexpectedServerCommError(error.message))
                    }
                }
            }
        ).onOk {
            logger.i("PosLinkEposIntegrationSetupFlow | Auth flow success!")
        }.onErr {
            logger.i("PosLinkEposIntegrationSetupFlow | Auth flow failure -> $it")
        }
    }

    private suspend fun fetchStoreDetails(
        storeId: String
    ): Result<Store, LinkStoreFailure> = runSuspendCatching {
        // runSuspendCatching turns an exception thrown by getStore into an Err, and
        // toRequestFailure then classifies it.
        posLinkApi.getStore(storeId = storeId)
    }.mapError { it.toRequestFailure().toLinkStoreFailure() }
        .onErr {
            logger.i("LinkToStoreUseCase | fetchStoreDetails failure -> $it")
        }

    /**
     * Only three request failure kinds are handled here, so fetch errors never become
     * PermissionDeniedForUser or InvalidStoreId.
     */
    private fun RequestFailure.toLinkStoreFailure(): LinkStoreFailure = when (this) {
        is RequestFailure.NetworkError -> {
            NetworkError
        }

        is RequestFailure.AuthRequired -> {
            UserAuthRequiredError
        }

        is RequestFailure.UnexpectedServerError -> {
            UnexpectedServerCommError(message)
        }
    }

    /**
     * Returns the same instance when it is already serializable. Otherwise it copies id, name and
     * address into new objects, and reuses the address as it is when it is already a
     * SerializableStoreAddress.
     */
    private fun Store.toSerializableModel(): SerializableStore = when(this) {
        is SerializableStore -> this
        else -> {
            SerializableStore(
                id = id,
                name = name,
                address = when(address) {
                    is SerializableStoreAddress -> this.address as SerializableStoreAddress
                    else -> {
                        SerializableStoreAddress(
                            city = address.city,
                            country = address.country,
                            streetAddressLine1 = address.streetAddressLine1,
                            streetAddressLine2 = address.streetAddressLine2,
                            zipcode = address.zipcode
                        )
                    }
                }
            )
        }
    }
}
