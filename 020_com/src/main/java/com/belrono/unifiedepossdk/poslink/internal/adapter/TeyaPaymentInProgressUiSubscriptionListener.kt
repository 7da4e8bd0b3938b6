/*
 * The listener TeyaPosLinkPaymentInProgressUi.create() hands to Java callers: it carries the
 * options of Teya's payment-in-progress UI to the subscription it is subscribed to.
 */
package com.belrono.unifiedepossdk.poslink.internal.adapter

import com.belrono.unifiedepossdk.PaymentStateDetails
import com.belrono.unifiedepossdk.PaymentStateSubscription

/**
 * [PaymentStateSubscriptionAdapter] recognises this listener and shows the UI itself, driven by the
 * payment handle's states, dismissing it [autoDismissOnFinalStateAfterMs] after a final state and
 * then calling [onDismiss] with that state. The states it is handed (the last snapshot when it is
 * unsubscribed) need no UI of their own here.
 */
internal class TeyaPaymentInProgressUiSubscriptionListener(
    val autoDismissOnFinalStateAfterMs: Long,
    val onDismiss: ((PaymentStateDetails) -> Unit)?,
) : PaymentStateSubscription.PaymentStateChangeListener {

    override fun onPaymentStateChanged(state: PaymentStateDetails) = Unit
}
