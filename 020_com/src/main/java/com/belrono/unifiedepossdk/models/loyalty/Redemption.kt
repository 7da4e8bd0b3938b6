package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

/**
 * Represents an active redemption.
 *
 * @property id Unique redemption identifier.
 * @property status Current redemption status.
 * @property basketReference Reference to the basket used in redemption (POS basket id).
 * @property currency Currency code (ISO 4217 alpha code), e.g. "GBP", "USD", "EUR".
 * @property createdAt Redemption creation time (Unix epoch).
 * @property updatedAt Redemption last update time (Unix epoch).
 * @property expiresAt Redemption expiry time (Unix epoch).
 * @property totalBenefitAmount Total benefit value in minor currency units.
 * @property amountDue Amount due in minor currency units
 * @property benefits List of benefits applied during redemption.
 * @property acceptedCodeCount Number of codes accepted during redemption.
 * @property rejectedCodes List of rejected codes with reasons.
 */
@TeyaExperimentalApi
data class Redemption(
  val id: RedemptionId,
  val status: RedemptionStatus,
  val basketReference: String,
  val currency: String,
  val createdAt: Long,
  val updatedAt: Long,
  val expiresAt: Long,
  val totalBenefitAmount: Int,
  val amountDue: Int,
  val benefits: List<Benefit>,
  val acceptedCodeCount: Int,
  val rejectedCodes: List<RejectedCode>,
)
