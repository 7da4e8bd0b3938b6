package com.belrono.unifiedepossdk.poslink.internal.local

import java.io.IOException

/** A failure while reading the local payment stream. */
internal class LocalPaymentStreamLost(
    cause: Throwable,
) : IOException("the local payment stream failed", cause)
