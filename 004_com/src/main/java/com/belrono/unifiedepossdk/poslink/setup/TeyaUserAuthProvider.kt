/*
 * Builds the user-auth pieces: a TeyaAuthCore from the environment flag, managed credentials and a
 * supplied Ktor engine, and a UI provider chosen by the environment flag alone.
 */
package com.belrono.unifiedepossdk.poslink.setup

import com.belrono.auth.core.TeyaAuthCore
import com.belrono.auth.ui.TeyaAuthUiProvider
import com.belrono.unifiedepossdk.poslink.annotation.CoreTestingApi
import io.ktor.client.engine.HttpClientEngine

@CoreTestingApi
public interface TeyaUserAuthProvider {
    public fun userAuthCore(
        isProductionEnv: Boolean,
        managedConfig: PosLinkAuthConfig.Managed,
        httpEngine: HttpClientEngine
    ): TeyaAuthCore
    public fun ui(isProductionEnv: Boolean): TeyaAuthUiProvider
}
