/*
 * Holds one thread-safe flag that marks a single connection attempt as having connected.
 */
package com.belrono.unifiedepossdk.localconnection.client

import java.util.concurrent.atomic.AtomicBoolean

/** Single connection attempt; [connected] records whether it succeeded. */
private class Attempt {
    val connected = AtomicBoolean(false)
}
