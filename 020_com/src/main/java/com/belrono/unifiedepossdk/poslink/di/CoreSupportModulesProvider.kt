/*
 * Groups the supporting modules the core SDK hands to features as non-null read-only properties,
 * so every implementation must supply each one.
 */
package com.belrono.unifiedepossdk.poslink.di

import com.belrono.auth.epos.EposAuthCore
import com.belrono.feature.basketdata.BasketDataApi
import com.belrono.feature.loyalty.LoyaltyApi
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.poslink.annotation.CoreTestingApi

/**
 * Contract for "supporting" modules the Teya Core SDK provides to features.
 */
@CoreTestingApi
interface CoreSupportModulesProvider {
    /**
     * TeyaEposSDKInternalApis declares the same property, so a class implementing both satisfies
     * them with one override.
     */
    val analytics: Analytics
    val basketDataApi: BasketDataApi
    val loyaltyApi: LoyaltyApi
    val teyaEposAuthCore: EposAuthCore
}
