package com.belrono.unifiedepossdk.poslink.internal.local

import java.io.IOException

/** The cloud closed the payment stream before the payment reached its final state. */
internal class CloudPaymentStreamEnded : IOException("the cloud closed the payment stream before the final state")
