/*
 * Builds the production core services: dispatchers, an app-wide coroutine scope, platform
 * settings, a platform Ktor engine factory and local-connection settings. It then runs
 * setupPlatform once during construction.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.russhwolf.settings.Settings
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.unifiedepossdk.localconnection.client.LocalConnectionSettings
import com.belrono.unifiedepossdk.poslink.di.CoreServicesProvider
import com.belrono.unifiedepossdk.poslink.internal.commons.KtorEngineFactory
import com.belrono.unifiedepossdk.poslink.internal.commons.platformKtorEngineFactory
import com.belrono.unifiedepossdk.poslink.internal.disk.platformSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class ProdCoreServicesProvider : CoreServicesProvider {
    override val dispatchers: CoroutineDispatchers = ProdCoreServicesProviderDispatchers()
    /**
     * Must stay declared after dispatchers, because initializers run in order and this one reads
     * dispatchers.default. SupervisorJob stops one failing child from cancelling the scope or its
     * siblings.
     */
    override val appScope: CoroutineScope = CoroutineScope(dispatchers.default + SupervisorJob())
    override val settings: Settings = platformSettings()
    override val ktorEngineFactory: KtorEngineFactory = platformKtorEngineFactory()
    override val localConnection: LocalConnectionSettings = LocalConnectionSettings(null)

    /**
     * Runs only after every property above has been initialized.
     */
    init {
        setupPlatform()
    }
}
