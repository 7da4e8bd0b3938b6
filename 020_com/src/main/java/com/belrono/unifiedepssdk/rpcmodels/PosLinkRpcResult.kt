/*
 * Serializable sealed root for results; implementations must share this package and module.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.Serializable

@Serializable
sealed interface PosLinkRpcResult
