package com.belrono.unifiedepossdk.localconnection.client

import java.io.IOException

/**
 * An IOException saying a terminal could not be reached, keeping the cause's message and the cause
 * itself.
 */
public class LocalTerminalUnreachable(cause: Throwable) : IOException(cause.message, cause)
