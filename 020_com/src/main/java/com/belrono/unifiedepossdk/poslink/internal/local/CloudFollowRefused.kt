package com.belrono.unifiedepossdk.poslink.internal.local

/** The cloud refused to serve this payment. */
internal class CloudFollowRefused(
    cause: Throwable,
) : Exception("the cloud refused to serve this payment", cause)
