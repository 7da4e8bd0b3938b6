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
 * Presents the PosLink payment-in-progress UI for this payment on the main thread and suspends until
 * the UI finishes, returning the resulting [PaymentStateDetails]. Cancelling from the UI cancels the payment.
 */
public suspend fun PaymentHandle.showTeyaPaymentInProgressUi(
    autoDismissOnFinalStateAfter: Duration = 2.seconds
): PaymentStateDetails = withContext(Dispatchers.Main.immediate) {
    // Dispatchers.Main.immediate skips the redispatch when the caller is already on the main
    // thread. The epos transaction id is read once from the current state before presenting, and a
    // cancel from the UI calls this handle's cancel().
    TeyaPosLinkPaymentInProgressUiInternal(
        autoDismissOnFinalStateAfter = autoDismissOnFinalStateAfter,
        platformUiController = platformUiController(),
        currentPaymentInProgressUiAnalytics = currentPaymentInProgressUiAnalytics(),
        initialEposTransactionId = state.value.eposTransactionId,
    ).present(state) { cancel() }
}
