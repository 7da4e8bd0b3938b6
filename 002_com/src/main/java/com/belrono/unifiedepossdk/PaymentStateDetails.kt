/*
 * Holds a snapshot of one payment's state: its amount, currency, lifecycle state, optional gateway
 * identifier and optional card and terminal metadata. The gateway identifier is stored once as a
 * GatewayTransactionId and read through two typed properties that cast it to a payment or refund
 * id, while finality comes from the PaymentState value.
 */
package com.belrono.unifiedepossdk

import com.belrono.unifiedepossdk.models.GatewayPaymentId
import com.belrono.unifiedepossdk.models.GatewayRefundId
import com.belrono.unifiedepossdk.models.GatewayTransactionId

/**
 * Everything after inProgressState defaults to null or false, so a state can be built from the
 * required fields alone.
 */
data class PaymentStateDetails(
	val eposTransactionId: String,
	val amount: Int,
	val tip: Int?,
	val currency: String,
	val state: PaymentState,
	val inProgressState: InProgressState?,
	val gatewayTransactionId: GatewayTransactionId? = null,
	val reason: PaymentStateReason? = null,
	val debugErrorMessage: String? = null,
	val metadata: Metadata? = null,
	val transactionTimestamp: Long? = null,
	val wasUnsubscribed: Boolean = false,
) {
	data class Metadata(
		val card: Card?,
		val entryMode: EntryMode?,
		val verificationMethod: VerificationMethod?,
		val applicationId: String?,
		val merchantAcquiringId: String?,
		val responseCode: String?,
		val authorisationCode: String?,
		val dcc: Dcc?,
		val receiptText: String? = null,
		val terminalId: String? = null,
	) {
		/**
		 * Whenever a Card is present, last4 and brand are required, while issuing country, type
		 * and category may be absent.
		 */
		data class Card(
			val last4: String,
			val issuingCountry: String?,
			val brand: CardBrand,
			val type: CardType?,
			val category: CardCategory? = null,
		)

		/**
		 * The converted amount and currency are kept apart from the outer amount and currency, and
		 * the fee and rate stay unparsed strings.
		 */
		data class Dcc(
			val conversionFee: String,
			val disclaimer: String,
			val exchangeRate: String,
			val transactionAmount: Int,
			val transactionCurrency: String,
		)

		enum class EntryMode {
			ECom,
			EmvPin,
			ContactIcc,
			EmvContactless,
			Keyed,
			MagstripeSwiped,
			OnFile,
			MagstripeFallback,
		}

		enum class VerificationMethod {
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

		enum class CardBrand {
			Visa,
			Maestro,
			Mastercard,
			UnionPay,
			Jcb,
			Diners,
			Amex,
			Other,
		}

		enum class CardCategory {
			Standard,
			MealCard,
			Unknown,
		}

		enum class CardType {
			Debit,
			Credit,
			Prepaid,
			Charge,
			Private,
			DeferredDebit,
			Unknown,
		}
	}

	/**
	 * The safe cast gives null both when no id is set and when the id has the other subtype, so a
	 * refund id leaves this null.
	 */
	val gatewayPaymentId: GatewayPaymentId?
		get() = gatewayTransactionId as? GatewayPaymentId

	val gatewayRefundId: GatewayRefundId?
		get() = gatewayTransactionId as? GatewayRefundId

	/**
	 * Finality is read from the current state alone, with no check of reason or metadata.
	 */
	fun isFinal(): Boolean {
		return state.isFinal
	}
}
