/*
 * Links the SDK to a store by resolving the store's details, re-running machine authentication
 * when the requested store differs from the one the auth token is linked to, and then saving the
 * store. Details come from the caller or from the stores API, and auth-core and network errors are
 * mapped into LinkStoreFailure values. coroutineBinding stops at the first Err, so nothing is
 * saved after any failure. Details are resolved before any auth cleanup, so a failed fetch leaves
 * the current machine session untouched.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.auth.epos.EposAuthCore
import com.belrono.feature.stores.StoresNetworkApi
import com.belrono.feature.stores.dto.StoreDto
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkStoreFailure
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableStore
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableStoreAddress

internal class LinkToStoreUseCase(
    private val ePosAppInstallId: String,
    internal val teyaEposAuthCore: EposAuthCore,
    internal val linkingDetailsStore: PosLinkLinkingDetailsStore,
    private val storesNetworkApi: StoresNetworkApi,
) {
    suspend operator fun invoke(storeId: String, storeDetails: Store?): Result<Store, LinkStoreFailure> = coroutineBinding {
        val currentStoreId = teyaEposAuthCore.tokenLinkedStoreId()
        // Relinking the store the token already belongs to skips authentication entirely and only
        // re-saves the details.
        val isStoreChanged = storeId != currentStoreId
        // Caller-supplied details take priority. Otherwise the store is fetched, and bind returns
        // that fetch's failure as the result of the whole call.
        val store = storeDetails ?: fetchStoreDetails(storeId = storeId).bind()
        // Linking to a different store requires a fresh machine authentication
        if (isStoreChanged) {
            // The old session is cleared before authenticating for the new store. If
            // authentication then fails, that session is already gone and no store is saved.
            if (teyaEposAuthCore.isMachineAuthenticated()) {
                teyaEposAuthCore.cleanUp()
            }
            machineAuthFlow(storeId = storeId).bind()
        }
        // This is reached only after every bind has succeeded. The store is normalised to
        // SerializableStore for persistence.
        linkingDetailsStore.saveStore(store.toSerializableModel())
        store
    }

    private suspend fun machineAuthFlow(storeId: String): Result<Unit, LinkStoreFailure> {
        logger.i("PosLinkEposIntegrationSetupFlow | Starting machine auth flow")

        return teyaEposAuthCore
            .authenticateMachine(
                ePosAppInstallId = ePosAppInstallId,
                storeId = storeId,
            )
            .mapError {
                when(it) {
                    is EposAuthCore.MachineAuthError.NetworkError -> LinkStoreFailure.NetworkError
                    is EposAuthCore.MachineAuthError.ServerError -> {
                        // Server errors are split by HTTP status. For example, 401 maps to
                        // UserAuthRequiredError, 403 to PermissionDeniedForUser, and 500 to
                        // UnexpectedServerCommError carrying the server message.
                        when (it.httpCode) {
                            401 -> LinkStoreFailure.UserAuthRequiredError
                            403 -> LinkStoreFailure.PermissionDeniedForUser
                            else -> LinkStoreFailure.UnexpectedServerCommError(it.message)
                        }
                    }
                    is EposAuthCore.MachineAuthError.UnexpectedServerCommunicationError -> LinkStoreFailure.UnexpectedServerCommError(it.message)
                }
            }.onOk {
                logger.i("PosLinkEposIntegrationSetupFlow | Auth flow success!")
            }.onErr {
                logger.i("PosLinkEposIntegrationSetupFlow | Auth flow failure -> $it")
            }
    }

    private suspend fun fetchStoreDetails(storeId:String): Result<Store, LinkStoreFailure> {
        // Anything thrown by fetchStores is captured as an Err rather than propagated, then
        // translated through RequestFailure into a LinkStoreFailure.
        return runSuspendCatching {
            storesNetworkApi.fetchStores()
        }
            .mapError { it.toRequestFailure().toLinkStoreFailure() }
            .andThen {
                // The first store whose id matches is taken. No match, including an empty store
                // list, yields InvalidStoreId.
                it.stores.firstOrNull { storeDto -> storeDto.id == storeId }?.toSerializableStore()?.let(::Ok) ?: Err(LinkStoreFailure.InvalidStoreId)
        }.onErr {
                logger.i("LinkToStoreUseCase | fetchStoreDetails failure -> $it")
            }
    }

    private fun RequestFailure.toLinkStoreFailure(): LinkStoreFailure = when(this) {
        is RequestFailure.NetworkError -> LinkStoreFailure.NetworkError
        is RequestFailure.AuthRequired -> LinkStoreFailure.UserAuthRequiredError
        is RequestFailure.UnexpectedServerError -> LinkStoreFailure.UnexpectedServerCommError(message)
    }

    /**
     * A null first street line, city, country or zipcode becomes an empty string, while the second
     * street line stays nullable.
     */
    private fun StoreDto.toSerializableStore(): SerializableStore = SerializableStore(
        id = this.id,
        name = this.name,
        address = SerializableStoreAddress(
            streetAddressLine1 = this.address.streetAddressLine1 ?: "",
            streetAddressLine2 = this.address.streetAddressLine2,
            city = this.address.city ?: "",
            country = this.address.country ?: "",
            zipcode = this.address.zipcode ?: "",
        )
    )

    /**
     * An instance that is already a SerializableStore is saved as-is. Any other Store is copied
     * field by field, and its address is reused when it is already a SerializableStoreAddress.
     */
    private fun Store.toSerializableModel(): SerializableStore = when(this) {
        is SerializableStore -> this
        else -> SerializableStore(
            id = this@toSerializableModel.id,
            name = this@toSerializableModel.name,
            address = when(val address = this@toSerializableModel.address) {
                is SerializableStoreAddress -> address
                else -> SerializableStoreAddress(
                    streetAddressLine1 = address.streetAddressLine1,
                    streetAddressLine2 = address.streetAddressLine2,
                    city = address.city,
                    country = address.country,
                    zipcode = address.zipcode,
                )
            }
        )
    }
}
