/*
 * Starts a payment on the backend for one terminal transaction, optionally linked to a tab. The
 * object holds every payment detail and does its work when invoked. It first turns the tab's local
 * id into the backend tab id, then sends one payment request carrying the idempotency key.
 * Failures from either step come back as a PaymentStartFailure result, and a failed tab lookup
 * stops the payment from being sent.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.unifiedepossdk.models.TransactionType
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentContext
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RequestedAmountDto

/**
 * The failure conversion and the toDto helpers are extension members of PosLinkTransactionsImpl,
 * so they are reached through with(transactionsImpl).
 */
internal class PosLinkPaymentRequest(
    private val transactionsImpl: PosLinkTransactionsImpl,
    private val tabContext: TabPaymentContext?,
    private val storeId: String,
    private val posLinkTip: Int?,
    private val currency: String,
    private val posLinkAmount: Int,
    private val transactionId: String,
    private val terminalId: String,
    private val transactionType: TransactionType,
    private val basketTransactionId: String?,
    private val idempotencyKey: String,
) {
    suspend operator fun invoke(): Result<CreatePaymentResponseDto, PaymentStartFailure> =
        coroutineBinding<CreatePaymentResponseDto, PaymentStartFailure> {
            // bind() ends the binding early on a lookup error. A successful lookup can still give
            // null, and then no backend tab id is sent.
            val backendTabId = if (tabContext != null) {
                transactionsImpl.tabIdRegistry
                    .resolveBackendTabId(tabContext.tabId, storeId)
                    .mapError { with(transactionsImpl) { it.toPaymentStartFailure() } }
                    .bind()
                    ?.value
            } else {
                null
            }
            // Any exception thrown while making the payment call is converted to a PaymentStartFailure
            // instead of escaping invoke.
            runSuspendCatching {
                // A missing tip is sent as 0, so amount 1000 with tip null sends 1000 and 0.
                // Without a tab context, the tab id, type and method are all null.
                transactionsImpl.posLinkApi.makePayment(
                    CreatePaymentRequestDto(
                        transactionsImpl.eposInstanceId,
                        RequestedAmountDto(
                            currency,
                            posLinkAmount,
                            posLinkTip ?: 0,
                        ),
                        transactionId,
                        storeId,
                        terminalId,
                        with(transactionsImpl) { transactionType.toDto() },
                        basketTransactionId,
                        backendTabId,
                        with(transactionsImpl) { tabContext?.type?.toDto() },
                        with(transactionsImpl) { tabContext?.method?.toDto() },
                    ),
                    idempotencyKey,
                )
            }
                .mapError { with(transactionsImpl) { it.toPaymentStartFailure() } }
                .bind()
        }
}
