package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

/**
 * Parent marker for all redemption operation failures.
 *
 * Each leaf uses MULTIPLE family interfaces — the families are horizontal partitions of
 * the operation space, not the leaf-bucketing:
 *
 *   - NoLinkedStore, LoyaltyNotEnabledForStore,
 *     NetworkError, UnexpectedError → CommonRedemptionFailure (every family)
 *   - AllCodesRejected            → RedeemFailure + UpdateRedemptionFailure
 *   - RedemptionNotFound          → UpdateRedemptionFailure + ConfirmRedemptionFailure + ReverseRedemptionFailure + GetRedemptionFailure
 *   - LockExpired                 → UpdateRedemptionFailure + ConfirmRedemptionFailure + ReverseRedemptionFailure
 *   - AlreadyFinalised            → UpdateRedemptionFailure + ReverseRedemptionFailure
 *   - AlreadyReversed             → UpdateRedemptionFailure + ConfirmRedemptionFailure
 *   - UpdateFailed                → UpdateRedemptionFailure
 */
@TeyaExperimentalApi
sealed interface RedemptionFailure {
    /** No store is linked. */
    data object NoLinkedStore : CommonRedemptionFailure

    /** Loyalty is not enabled for this store. */
    data object LoyaltyNotEnabledForStore : CommonRedemptionFailure

    /** A network error occurred. */
    data object NetworkError : CommonRedemptionFailure

    /**
     * Unclassified error. [debugErrorMessage] is meant for debugging.
     */
    data class UnexpectedError(
        val debugErrorMessage: String?
    ) : CommonRedemptionFailure

    /**
     * All submitted codes were rejected.
     */
    data object AllCodesRejected : RedeemFailure, UpdateRedemptionFailure

    /** The redemption was not found. */
    data object RedemptionNotFound :
        UpdateRedemptionFailure, ConfirmRedemptionFailure, ReverseRedemptionFailure, GetRedemptionFailure

    /**
     * The redemption lock has expired.
     */
    data object LockExpired :
        UpdateRedemptionFailure, ConfirmRedemptionFailure, ReverseRedemptionFailure

    /** The redemption has already been finalised. */
    data object AlreadyFinalised :
        UpdateRedemptionFailure, ReverseRedemptionFailure

    /** The redemption has already been reversed. */
    data object AlreadyReversed :
        UpdateRedemptionFailure, ConfirmRedemptionFailure

    /**
     * Updating the redemption failed.
     */
    data object UpdateFailed : UpdateRedemptionFailure
}
