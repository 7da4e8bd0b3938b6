/*
 * Opens a payment-in-progress screen for an existing payment handle and suspends until that screen
 * yields a PaymentStateDetails. The screen gets the handle's state flow and a callback that
 * cancels the payment.
 */
package com.belrono.unifiedepossdk.poslink

import com.belrono.kmp.uicontroller.platformUiController
import com.belrono.unifiedepossdk.PaymentHandle
import com.belrono.unifiedepossdk.PaymentStateDetails
import com.belrono.unifiedepossdk.poslink.internal.analytics.currentPaymentInProgressUiAnalytics
import com.belrono.unifiedepossdk.poslink.internal.ui.TeyaPosLinkPaymentInProgressUiInternal
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Dispatchers.Main.immediate runs the UI work on the main thread and skips a redispatch when
 * already there; autoDismissOnFinalStateAfter defaults to two seconds.
 */
public suspend fun PaymentHandle.showTeyaPaymentInProgressUi(
    autoDismissOnFinalStateAfter: Duration = 2.seconds,
): PaymentStateDetails = withContext(Dispatchers.Main.immediate) {
    TeyaPosLinkPaymentInProgressUiInternal(
        autoDismissOnFinalStateAfter = autoDismissOnFinalStateAfter,
        uiController = platformUiController(),
        analytics = currentPaymentInProgressUiAnalytics(),
        eposTransactionId = state.value.eposTransactionId,
    ).present(
        states = state,
        cancel = {
            cancel()
        },
    )
}
