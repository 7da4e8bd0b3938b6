/*
 * Cancels the job without waiting for it to finish.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import kotlinx.coroutines.Job

internal suspend fun cancelNetworkBack(networkBack: Job) {
    networkBack.cancel()
}
