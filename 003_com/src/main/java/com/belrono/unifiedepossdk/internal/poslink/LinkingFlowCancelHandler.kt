/*
 * Completes the shared deferred when called; calls after the first change nothing.
 */
package com.belrono.unifiedepossdk.internal.poslink

import kotlinx.coroutines.CompletableDeferred

internal class LinkingFlowCancelHandler(private val deferredOnCancel: CompletableDeferred<Unit>) : () -> Unit {
    override fun invoke() {
        deferredOnCancel.complete(Unit)
    }
}
