/*
 * Entry point of the login screens: a provider whose windows draw the device-code login.
 */
package com.belrono.auth.ui

import com.belrono.auth.ui.internal.TeyaAuthUiProviderImpl
import com.belrono.sdkutilities.Logger
import com.belrono.sdkutilities.NoOpLogger

fun initTeyaAuthUi(logger: Logger?, isProductionEnvironment: Boolean): TeyaAuthUiProvider {
    _logger = logger
    return TeyaAuthUiProviderImpl(isProductionEnvironment)
}

private var _logger: Logger? = null

/** NoOpLogger until initTeyaAuthUi is given one. */
internal val logger: Logger
    get() = _logger ?: NoOpLogger
