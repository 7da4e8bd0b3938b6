package com.belrono.unifiedepossdk.poslink.internal.local

/** The terminal is not taking payments. */
class LocalTerminalNotTakingPayments : Exception("the terminal is not taking payments")
