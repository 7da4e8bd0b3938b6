/*
 * Marks a transaction as either a payment or a refund.
 */
package com.belrono.unifiedepossdk.models

/**
 * An enum configuration to indicate the type of transaction.
 *
 * @property Payment A payment transaction.
 * @property Refund A refund transaction.
 */
enum class TransactionType {
  Payment,
  Refund
}
