package com.belrono.unifiedepossdk.poslink.internal.ui

import com.belrono.unifiedepossdk.CancellationResult
import com.belrono.unifiedepossdk.CancellationResultInfo

/**
 * Every result except CancellingPayment counts as an error.
 */
internal fun CancellationResultInfo.isError() = result != CancellationResult.CancellingPayment
