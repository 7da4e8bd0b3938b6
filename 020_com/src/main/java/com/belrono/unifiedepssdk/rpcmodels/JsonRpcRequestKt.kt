/*
 * This is the params key under which the reader inserts the adjusted method name.
 */
package com.belrono.unifiedepssdk.rpcmodels

const val DISCRIMINATOR_METHOD = "@server-added-discriminator-method@"
