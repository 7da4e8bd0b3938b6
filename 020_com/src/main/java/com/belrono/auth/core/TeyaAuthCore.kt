/*
 * Declares authentication entry points: reading or fetching tokens, checking whether user sign-in
 * is needed, and starting a flow that yields an AuthHandle.
 */
package com.belrono.auth.core

import com.github.michaelbull.result.Result
import com.belrono.auth.commons.token.TokenData

interface TeyaAuthCore {

    suspend fun needsUserAuth(): Boolean

    fun getCurrentTokenDataIfValid(): TokenData?

    suspend fun getValidToken(forceRefresh: Boolean): Result<TokenData, Throwable>

    fun authenticate(showFirstTimeTutorial: Boolean = false): AuthHandle

    fun cleanUp()
}
