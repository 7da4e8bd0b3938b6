package com.belrono.unifiedepossdk.poslink.internal.di

import com.russhwolf.settings.Settings
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.unifiedepossdk.poslink.internal.commons.KtorEngineFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Cross-cutting services shared across the SDK's composition tree.
 *
 * [PosLinkCompositionRoot] depends on it.
 */
internal interface CoreServicesProvider {
    /**
     * Implementations hand out single instances that every component built by the composition root
     * shares.
     */
    val dispatchers: CoroutineDispatchers
    val appScope: CoroutineScope
    val settings: Settings
    val ktorEngineFactory: KtorEngineFactory
}
