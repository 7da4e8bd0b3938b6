/*
 * Supplies a zero-length password for both reading and creating the identity key store.
 */
package com.belrono.unifiedepossdk.localconnection.client

/** Key store password that is always empty. */
object EmptyKeyStorePassword : KeyStorePassword {
    override fun read(): CharArray = CharArray(0)

    override fun create(): CharArray = CharArray(0)
}
