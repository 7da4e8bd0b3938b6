/*
 * Supplies production core services: dispatchers, an app-wide coroutine scope, platform settings
 * storage and a platform Ktor engine factory. It also runs setupPlatform during construction.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.russhwolf.settings.Settings
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.unifiedepossdk.poslink.di.CoreServicesProvider
import com.belrono.unifiedepossdk.poslink.internal.commons.KtorEngineFactory
import com.belrono.unifiedepossdk.poslink.internal.commons.platformKtorEngineFactory
import com.belrono.unifiedepossdk.poslink.internal.disk.platformSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class ProdCoreServicesProvider : CoreServicesProvider {

    override val dispatchers: CoroutineDispatchers = ProdCoreServicesProviderDispatchers()
    /**
     * This must stay below dispatchers, which it reads while initializing. SupervisorJob stops one
     * failing child from cancelling the scope.
     */
    override val appScope: CoroutineScope = CoroutineScope(dispatchers.default + SupervisorJob())

    override val settings: Settings = platformSettings()

    override val ktorEngineFactory: KtorEngineFactory = platformKtorEngineFactory()

    /**
     * This runs after every property above is assigned, because Kotlin runs initializers in
     * declaration order.
     */
    init {
        setupPlatform()
    }
}
