package com.belrono.unifiedepssdk.rpcmodels

/**
 * A marker interface implying that this method can be called at any time, also before the SDK has been
 * initialised
 */
sealed interface PreSdkInit
