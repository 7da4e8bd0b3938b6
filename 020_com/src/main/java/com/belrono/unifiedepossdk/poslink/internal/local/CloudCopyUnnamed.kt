package com.belrono.unifiedepossdk.poslink.internal.local

import java.io.IOException

/** The cloud answered the payment create without a payment request id. */
internal class CloudCopyUnnamed : IOException("the cloud answered the create without any payment request id")
