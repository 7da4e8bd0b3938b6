package com.belrono.unifiedepossdk

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.models.loyalty.ConfirmRedemptionFailure
import com.belrono.unifiedepossdk.models.loyalty.GetRedemptionFailure
import com.belrono.unifiedepossdk.models.loyalty.GetRedemptionForBasketFailure
import com.belrono.unifiedepossdk.models.loyalty.RedeemFailure
import com.belrono.unifiedepossdk.models.loyalty.Redemption
import com.belrono.unifiedepossdk.models.loyalty.RedemptionBasket
import com.belrono.unifiedepossdk.models.loyalty.RedemptionId
import com.belrono.unifiedepossdk.models.loyalty.ReversalReason
import com.belrono.unifiedepossdk.models.loyalty.ReverseRedemptionFailure
import com.belrono.unifiedepossdk.models.loyalty.UpdateRedemptionFailure
import com.belrono.unifiedepossdk.models.scanning.QrCode

/**
 * Provides functionality related to loyalty (QR scanning + voucher redemption).
 */
@TeyaExperimentalApi
public interface TeyaLoyalty {
    /**
     * Redeems the given QR codes against the provided basket.
     *
     * The resulting amount is returned in the [Redemption] response.
     */
    public suspend fun redeem(
        codes: List<QrCode>,
        basket: RedemptionBasket,
    ): Result<Redemption, RedeemFailure>

    /**
     * Updates an existing redemption with new QR codes and/or basket.
     *
     * The new amount is returned in the [Redemption] response.
     */
    public suspend fun updateRedemption(
        redemptionId: RedemptionId,
        codes: List<QrCode>,
        basket: RedemptionBasket,
    ): Result<Redemption, UpdateRedemptionFailure>

    /**
     * Confirms a redemption with the [finalAmount] charged.
     */
    public suspend fun confirmRedemption(
        redemptionId: RedemptionId,
        finalAmount: Int,
        currency: String, // use constant value from `com.belrono.unifiedepossdk.shared-common` model Currency.
        completedAt: Long,
    ): Result<Redemption, ConfirmRedemptionFailure>

    /**
     * Reverses (cancels/refunds) an existing redemption.
     */
    public suspend fun reverseRedemption(
        redemptionId: RedemptionId,
        reason: ReversalReason,
    ): Result<Redemption, ReverseRedemptionFailure>

    /**
     * Looks up a redemption by its [redemptionId].
     */
    public suspend fun getRedemption(
        redemptionId: RedemptionId,
    ): Result<Redemption, GetRedemptionFailure>

    /**
     * Looks up a redemption by your POS basket/transaction reference.
     *
     * Uses your POS [basketReference] as the lookup key instead of the `redemptionId`.
     */
    public suspend fun getRedemptionForBasket(
        basketReference: String,
    ): Result<Redemption?, GetRedemptionForBasketFailure>
}
