/*
 * Decides whether the request switches to the cloud when the local stream finishes, using a
 * settled flag shared with the caller.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

/**
 * When the local stream completes, normally or with a failure, the cloud is
 * followed — unless it was cancelled or the local leg already settled the
 * request.
 */
private fun LocalTunnelPosLinkApi.followCloudOnFailure(cause: Throwable?, settled: Ref.BooleanRef, requestId: String) {
  // A null cause means normal completion, and it also follows the cloud unless the request is
  // settled.
  if (cause !is CancellationException && !settled.element) followCloud(requestId)
}
