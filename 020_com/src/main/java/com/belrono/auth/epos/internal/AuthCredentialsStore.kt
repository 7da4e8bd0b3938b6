/*
 * Declares the storage contract for a store id plus client id and secret: suspend save and load,
 * and a StateFlow holding the latest value.
 */
package com.belrono.auth.epos.internal

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.StateFlow

internal interface AuthCredentialsStore {

    // Calling [saveCredentials] with a null value will erase the stored credentials
    suspend fun saveCredentials(credentials: Credentials?): Result<Unit, Throwable>

    suspend fun loadCredentials(): Credentials?

    val currentCredentials: StateFlow<Credentials?>

    data class Credentials(
        val storeId: String,
        val clientId: String,
        val clientSecret: String,
    ) {
        // Masks the secret so logging or printing a Credentials value never shows it.
        override fun toString(): String {
            return "Credentials(storeId='$storeId', clientId='$clientId', clientSecret='****')"
        }
    }
}
