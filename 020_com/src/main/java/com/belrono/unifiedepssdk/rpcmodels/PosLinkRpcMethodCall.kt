/*
 * Sealed root of serializable RPC method calls; JSON picks each subtype by the
 * DISCRIMINATOR_METHOD key.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@JsonClassDiscriminator(discriminator = DISCRIMINATOR_METHOD)
@Serializable
sealed interface PosLinkRpcMethodCall
