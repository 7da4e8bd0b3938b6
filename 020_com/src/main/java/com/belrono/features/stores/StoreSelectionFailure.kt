/*
 * Why the store picker returned no store. The payment SDK switches over exactly these four cases.
 */
package com.belrono.features.stores

sealed interface StoreSelectionFailure {
    /** The store list was refused (HTTP 401/403): the person has to log in again. */
    data object AuthRequired : StoreSelectionFailure

    data class UnexpectedServerCommunicationError(val debugErrorMessage: String) : StoreSelectionFailure

    /** The person chose cancel on the network-error screen. */
    data object UserCanceledAfterNetworkError : StoreSelectionFailure

    /** The person went back from the store list. */
    data object UserBackedOnStoresList : StoreSelectionFailure
}
