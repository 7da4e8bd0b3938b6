/*
 * Holds the card and transaction details of a payment as a kotlinx.serialization data class, with
 * card, DCC and classification enums nested inside it. Every Metadata field is nullable, but none
 * has a default, so with the default Json settings each key must be present in the input, though
 * its value may be null. In Card, last4, brand and category are non-null, so those keys need real
 * values. The enums carry no @SerialName on their entries, so each one is written and read as its
 * exact constant name. In Dcc, transactionAmount is an Int, while the fee and rate stay strings
 * that callers parse themselves.
 */
package com.belrono.unifiedepssdk.rpcmodels.payments

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata describes card and transaction metadata.
 */
@Serializable
data class Metadata(
  /**
   * card is the card details of a card transaction.
   */
  @SerialName(value = "card")
  val card: Card?,

  /**
   * entryMode is the entry mode of the card of a card transaction.
   */
  @SerialName(value = "entryMode")
  val entryMode: EntryMode?,

  /**
   * verificationMethod is the card holder verification method of a card transaction.
   */
  @SerialName(value = "verificationMethod")
  val verificationMethod: VerificationMethod?,

  /**
   * applicationId is the application id of the payment used.
   */
  @SerialName(value = "applicationId")
  val applicationId: String?,

  /**
   * merchantAcquiringId is the id used to represent the merchant acquiring
   * the transaction.
   */
  @SerialName(value = "merchantAcquiringId")
  val merchantAcquiringId: String?,

  /**
   * responseCode is the response code of the payment used.
   */
  @SerialName(value = "responseCode")
  val responseCode: String?,

  /**
   * authorisationCode is the authorisation code of the payment used.
   */
  @SerialName(value = "authorisationCode")
  val authorisationCode: String?,

  /**
   * dcc describes the DCC information of the transaction.
   */
  @SerialName(value = "dcc")
  val dcc: Dcc?,

  /**
   * receiptText is the receipt text of the payment used.
   */
  @SerialName(value = "receiptText")
  val receiptText: String?,

  /**
   * terminalId is the terminal ID of the payment used.
   */
  @SerialName(value = "terminalId")
  val terminalId: String?
) {
  /**
   * Card details
   */
  @Serializable
  data class Card(
    /**
     * last4 is the last four numbers of the card number
     */
    @SerialName(value = "last4")
    val last4: String,

    /**
     * issuingCountry is the card country.
     */
    @SerialName(value = "issuingCountry")
    val issuingCountry: String?,

    /**
     * brand is the card brand.
     */
    @SerialName(value = "brand")
    val brand: CardBrand,

    /**
     * type is the type of the card.
     */
    @SerialName(value = "type")
    val type: CardType?,

    /**
     * category is the category of the card.
     */
    @SerialName(value = "category")
    val category: CardCategory
  )

  /**
   * Card brand
   */
  @Suppress("EnumEntryName", "ktlint:enum-entry-name-case")
  enum class CardBrand {
    /**
     * The wire value is the constant name itself, for example "UNION_PAY", so renaming a constant
     * changes what is sent and accepted.
     */
    VISA,
    MAESTRO,
    MASTERCARD,
    UNION_PAY,
    JCB,
    DINERS,
    AMEX,
    OTHER;
  }

  /**
   * Card type
   */
  @Suppress("EnumEntryName", "ktlint:enum-entry-name-case")
  enum class CardType {
    /**
     * Card.type is nullable, so null is accepted here, but any string must match one of these
     * names; UNKNOWN is an ordinary entry that the serializer never substitutes for an
     * unrecognised value.
     */
    DEBIT,
    CREDIT,
    PREPAID,
    CHARGE,
    PRIVATE,
    DEFERRED_DEBIT,
    UNKNOWN;
  }

  /**
   * Card category
   */
  @Suppress("EnumEntryName", "ktlint:enum-entry-name-case")
  enum class CardCategory {
    /**
     * Card.category is non-null, so the input must carry one of these three names.
     */
    STANDARD,
    MEAL_CARD,
    UNKNOWN;
  }

  /**
   * Entry mode
   */
  @Suppress("EnumEntryName", "ktlint:enum-entry-name-case")
  enum class EntryMode {
    E_COM,
    EMV_PIN,
    CONTACT_ICC,
    EMV_CONTACTLESS,
    KEYED,
    MAGSTRIPE_SWIPED,
    ON_FILE,
    MAGSTRIPE_FALLBACK;
  }

  /**
   * Verification method
   */
  @Suppress("EnumEntryName", "ktlint:enum-entry-name-case")
  enum class VerificationMethod {
    /**
     * NONE is a value the sender states explicitly, and it is kept separate from a null
     * verificationMethod, which carries no method at all.
     */
    NONE,
    ELECTRONIC_SIGNATURE,
    ON_DEVICE,
    MANUAL,
    SIGNATURE,
    OFFLINE_PIN,
    ONLINE_PIN,
    OFFLINE_PIN_PLUS_SIGNATURE,
    SECURED_ELECTRONIC_COMMERCE;
  }

  /**
   * DCC information
   */
  @Serializable
  data class Dcc(
    /**
     * The conversion fee.
     */
    @SerialName(value = "conversionFee")
    val conversionFee: String,

    /**
     * The transaction disclaimer.
     */
    @SerialName(value = "disclaimer")
    val disclaimer: String,

    /**
     * The exchange rate.
     */
    @SerialName(value = "exchangeRate")
    val exchangeRate: String,

    /**
     * The transaction amount.
     */
    @SerialName(value = "transactionAmount")
    val transactionAmount: Int,

    /**
     * The transaction currency.
     */
    @SerialName(value = "transactionCurrency")
    val transactionCurrency: String
  )
}
