package com.belrono.unifiedepossdk.localconnection.client

/**
 * Provides the password that protects the persisted identity key store.
 */
interface KeyStorePassword {

    /** The stored password, or null when none exists. */
    fun read(): CharArray?

    /** Returns the password for a newly created key store. */
    fun create(): CharArray
}
