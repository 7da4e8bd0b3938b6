package com.belrono.unifiedepossdk.poslink.internal.local

import java.io.IOException

/** The terminal closed the payment stream before the payment reached its final state. */
internal class LocalPaymentStreamEnded : IOException("the terminal closed the payment stream before the final state")
