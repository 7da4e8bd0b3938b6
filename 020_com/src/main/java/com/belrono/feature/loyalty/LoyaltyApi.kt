/*
 * Every call is scoped by storeId and suspends until it returns RedemptionDto data. The three
 * calls that change a redemption take an idempotencyKey; the two reads do not.
 */
package com.belrono.feature.loyalty

interface LoyaltyApi {

    suspend fun redeem(
        storeId: String,
        idempotencyKey: String,
        request: RedemptionRequestDto,
    ): RedemptionDto

    suspend fun finaliseRedemption(
        storeId: String,
        redemptionId: String,
        idempotencyKey: String,
        request: FinaliseRedemptionRequestDto,
    ): RedemptionDto

    suspend fun reverseRedemption(
        storeId: String,
        redemptionId: String,
        idempotencyKey: String,
        request: ReverseRedemptionRequestDto,
    ): RedemptionDto

    suspend fun getRedemption(
        storeId: String,
        redemptionId: String,
    ): RedemptionDto

    /**
     * Returns a list, so one basket reference can match zero, one or several redemptions.
     */
    suspend fun getRedemptionsForBasket(
        storeId: String,
        basketReference: String,
    ): List<RedemptionDto>
}
