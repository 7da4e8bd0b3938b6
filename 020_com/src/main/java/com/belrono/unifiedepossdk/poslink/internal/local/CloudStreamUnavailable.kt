package com.belrono.unifiedepossdk.poslink.internal.local

import java.io.IOException

/** The cloud could not serve the payment stream. */
internal class CloudStreamUnavailable(
    cause: Throwable,
) : IOException("the cloud could not serve the payment stream", cause)
