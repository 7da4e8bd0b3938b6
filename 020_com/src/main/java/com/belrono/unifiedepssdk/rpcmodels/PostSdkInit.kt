package com.belrono.unifiedepssdk.rpcmodels

/**
 * A marker interface implying that this operation must only be called once the SDK has been initialised
 */
sealed interface PostSdkInit
