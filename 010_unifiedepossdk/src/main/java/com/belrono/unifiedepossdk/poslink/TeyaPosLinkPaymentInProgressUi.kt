@file:JvmName("TeyaPosLinkPaymentInProgressUi")

package com.belrono.unifiedepossdk.poslink

import com.belrono.kmp.uicontroller.platformUiController
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.poslink.internal.ui.TeyaPosLinkPaymentInProgressUiInternal

/**
 * Factory for creating a [PaymentStateSubscription.PaymentStateChangeListener] that renders
 * a built-in "payment in progress" screen.
 *
 * The returned listener can be passed to
 * [com.belrono.unifiedepossdk.PaymentStateSubscription.subscribe] for payment flows.
 *
 * @param autoDismissOnFinalStateAfterMs Milliseconds to keep the UI visible after a final
 *   state is reached before dismissing it.
 * @param onDismiss Optional callback invoked with the final
 *   [PaymentStateSubscription.PaymentStateDetails] once the UI is dismissed.
 * @return A [PaymentStateSubscription.PaymentStateChangeListener] that can be passed to
 *   [com.belrono.unifiedepossdk.PaymentStateSubscription.subscribe].
 */
@JvmName("create")
@JvmOverloads
public fun create(
    autoDismissOnFinalStateAfterMs: Long = 2_000,
    onDismiss: ((PaymentStateSubscription.PaymentStateDetails) -> Unit)? = null,
): PaymentStateSubscription.PaymentStateChangeListener {
    // The default of 2_000 ms keeps the finished screen visible for two seconds after a final
    // state. JvmOverloads gives Java create(), create(long) and create(long, onDismiss).
    return TeyaPosLinkPaymentInProgressUiInternal(
        autoDismissOnFinalStateAfterMs = autoDismissOnFinalStateAfterMs,
        onDismiss = onDismiss,
        controller = platformUiController(),
    )
}
