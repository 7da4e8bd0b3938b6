/*
 * Declares runtime dependencies as read-only properties an implementation must supply;
 * TeyaEposSDKInternalApis extends this interface, so anything implementing the internal API also
 * carries these services.
 */
package com.belrono.unifiedepossdk.poslink.di

import com.russhwolf.settings.Settings
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.unifiedepossdk.localconnection.client.LocalConnectionSettings
import com.belrono.unifiedepossdk.poslink.annotation.CoreTestingApi
import com.belrono.unifiedepossdk.poslink.internal.commons.KtorEngineFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Provides access to essential runtime dependencies.
 */
@CoreTestingApi
interface CoreServicesProvider {
    val settings: Settings
    val dispatchers: CoroutineDispatchers
    val appScope: CoroutineScope
    val ktorEngineFactory: KtorEngineFactory
    /**
     * Nullable, so callers must handle a provider without local connection settings.
     */
    val localConnection: LocalConnectionSettings?
}
