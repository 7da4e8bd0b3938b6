/*
 * Supplies the production platform services. The init block is declared before the properties, so
 * setupPlatform runs before the settings and Ktor engine factory are created.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.russhwolf.settings.Settings
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.unifiedepossdk.poslink.internal.commons.KtorEngineFactory
import com.belrono.unifiedepossdk.poslink.internal.commons.platformKtorEngineFactory
import com.belrono.unifiedepossdk.poslink.internal.disk.platformSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class ProdCoreServicesProvider : CoreServicesProvider {
    init {
        setupPlatform()
    }

    override val dispatchers: CoroutineDispatchers =
        object : CoroutineDispatchers {
            override val io = Dispatchers.IO
            override val default = Dispatchers.Default
            // Not part of the interface; it is used only to derive mainImmediate.
            val main = Dispatchers.Main
            override val mainImmediate = main.immediate
        }

    /**
     * With SupervisorJob, a failing child coroutine does not cancel this scope or its sibling
     * coroutines.
     */
    override val appScope: CoroutineScope = CoroutineScope(dispatchers.default + SupervisorJob())

    override val settings: Settings = platformSettings()

    override val ktorEngineFactory: KtorEngineFactory = platformKtorEngineFactory()
}
