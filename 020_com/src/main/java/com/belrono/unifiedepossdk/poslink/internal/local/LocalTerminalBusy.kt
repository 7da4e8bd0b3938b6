package com.belrono.unifiedepossdk.poslink.internal.local

/** The terminal is busy with another payment. */
class LocalTerminalBusy : Exception("the terminal is busy with another payment")
