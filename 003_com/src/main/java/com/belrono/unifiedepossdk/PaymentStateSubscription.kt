package com.belrono.unifiedepossdk

/**
 * Contract for handling payment state related callbacks of active and new transactions.
 */
public interface PaymentStateSubscription {
    /**
     * Latest state of this payment, readable without registering a listener.
     */
    public val currentState: PaymentStateDetails

    /**
     * Subscribe to changes of payment state.
     * @param listener You will be called on every change of payment state.
     * @return Payment state subscription that can be used to unsubscribe from the stream.
     */
    public fun subscribe(listener: PaymentStateChangeListener): PaymentStateSubscription
    public fun unsubscribe(listener: PaymentStateChangeListener)
    public fun unsubscribeAll()
    /**
     * The result arrives through the callback; CancellingPayment means the request was accepted,
     * not that the payment reached Canceled.
     */
    public fun cancelPayment(onResult: (CancellationResult) -> Unit)

    /**
     * Declared as a fun interface, so Kotlin callers can pass a lambda.
     */
    public fun interface PaymentStateChangeListener {
        public fun onPaymentStateChanged(state: PaymentStateDetails)
    }

    public data class PaymentStateDetails(
        val eposTransactionId: String,
        val state: PaymentState,
        val reason: PaymentStateReason? = null,
        val metadata: Metadata? = null
    ) {
        /**
         * Delegates to PaymentState, so each enum entry defines finality in one place.
         */
        public val isFinal: Boolean get() = state.isFinal()

        /**
         * Every field is nullable, so consumers must handle any subset being absent.
         */
        public data class Metadata(
            val card: Card?,
            val entryMode: EntryMode?,
            val verificationMethod: VerificationMethod?,
            val applicationId: String?,
            val merchantAcquiringId: String?,
            val responseCode: String?,
            val authorisationCode: String?,
        ) {

            // When a Card is attached, last4 and brand are always set; country and type may be
            // null.
            public data class Card(
                // Last 4 digits of the card number.
                val last4: String,
                val issuingCountry: String?,
                val brand: CardBrand,
                val type: CardType?,
            )

            public enum class EntryMode {
                ECom,
                EmvPin,
                ContactIcc,
                EmvContactless,
                Keyed,
                MagstripeSwiped,
                OnFile,
                MagstripeFallback,
            }

            public enum class VerificationMethod {
                None,
                ElectronicSignature,
                OnDevice,
                Manual,
                Signature,
                OfflinePin,
                OnlinePin,
                OfflinePinPlusSignature,
                SecuredElectronicCommerce,
            }

            public enum class CardBrand {
                Visa,
                Mastercard,
                UnionPay,
                Jcb,
                Diners,
                Amex,
                Other,
            }

            public enum class CardType {
                Debit,
                Credit,
                Prepaid,
                Charge,
                Unknown,
            }
        }
    }

    /**
     * Canceled, Successful, ProcessingFailed and CommunicationFailed are final; Pending, New,
     * InProgress and Cancelling are not.
     */
    public enum class PaymentState(private val isFinal: Boolean) {
        /**
         * Payment created, before any state update from the server.
         */
        Pending(isFinal = false),

        /**
         * Pending and SDK is ready to start entering the payment process.
         */
        New(isFinal = false),

        /**
         * Transaction is running.
         */
        InProgress(isFinal = false),

        /**
         * Transaction cancellation was requested.
         */
        Cancelling(isFinal = false),

        /**
         * Transaction reached a final state cause of sdk user request.
         */
        Canceled(isFinal = true),

        /**
         * Payment completed successfully.
         */
        Successful(isFinal = true),

        /**
         * Both failure outcomes are final, like Canceled and Successful.
         */
        ProcessingFailed(isFinal = true),
        CommunicationFailed(isFinal = true),
        ;

        public fun isFinal(): Boolean = isFinal
    }

    /**
     * Represents reason of the status of the state of the transaction.
     */
    public enum class PaymentStateReason {
        /**
         * Most names start with the state they explain; Unknown and Expired carry no such prefix.
         */
        ProcessingFailedDeclinedOnline,
        ProcessingFailedDeclinedOffline,
        ProcessingFailedTimeout,
        ProcessingFailedConnectionError,
        ProcessingFailedCommTimeout,
        ProcessingFailedCardProcessingError,
        Unknown,
        CanceledByEpos,
        CanceledByUser,
        Expired,
        CommunicationFailedNetwork,
        CommunicationFailedUnexpectedly,
        CommunicationFailedAuthRequired,
    }

    /**
     * Represents result of the transaction cancellation request.
     */
    public enum class CancellationResult {
        /**
         * Transaction was not yet created - there was nothing to cancel.
         */
        PaymentNotYetCreated,

        /**
         * Transaction is being cancelled.
         */
        CancellingPayment,

        /**
         * You tried to cancel transaction that was already cancelled or finished.
         */
        PaymentAlreadyFinished,

        /**
         * Network connection is required to cancel a payment.
         */
        NetworkError,

        /**
         * Unexpected error while communicating with the server.
         */
        UnexpectedServerCommunicationError
    }
}
