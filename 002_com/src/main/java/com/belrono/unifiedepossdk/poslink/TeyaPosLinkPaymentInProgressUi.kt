@file:JvmName("TeyaPosLinkPaymentInProgressUi")

package com.belrono.unifiedepossdk.poslink

import com.belrono.unifiedepossdk.PaymentStateDetails
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.poslink.internal.adapter.TeyaPaymentInProgressUiSubscriptionListener
import kotlin.jvm.JvmName
import kotlin.jvm.JvmOverloads

/**
 * Creates a payment-state listener that shows the payment-in-progress UI.
 */
@JvmOverloads
@JvmName("create")
public fun create(
    autoDismissOnFinalStateAfterMs: Long = 2_000L,
    onDismiss: ((PaymentStateDetails) -> Unit)? = null
): PaymentStateSubscription.PaymentStateChangeListener =
    TeyaPaymentInProgressUiSubscriptionListener(autoDismissOnFinalStateAfterMs, onDismiss)
