/*
 * Runs authentication through the given UI, then always hides that UI, since the finally block
 * runs whether authentication returns, throws or is cancelled.
 */
package com.belrono.unifiedepossdk.poslink.internal.commons

import com.github.michaelbull.result.Result
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.core.TeyaAuthCore
import com.belrono.auth.core.ktx.authenticateKtx
import com.belrono.auth.ui.TeyaAuthUi

suspend fun TeyaAuthCore.authenticateWithUiKtx(teyaAuthUi: TeyaAuthUi): Result<AuthResultMetadata, AuthError> {
    return try {
        authenticateKtx(teyaAuthUi)
    } finally {
        teyaAuthUi.hide()
    }
}
