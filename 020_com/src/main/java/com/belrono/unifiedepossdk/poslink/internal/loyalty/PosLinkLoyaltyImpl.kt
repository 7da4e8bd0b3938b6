/*
 * Runs loyalty redemptions against the loyalty API for the store currently recorded as linked.
 * Every public operation first looks up that store id and, if none is linked, returns
 * NoLinkedStore without any network call. Otherwise it calls the API inside runSuspendCatching,
 * converts the response DTO into a Redemption, and maps any thrown error into that operation's own
 * failure type. The id from a redemption returned by redeem is what updateRedemption,
 * confirmRedemption, reverseRedemption and getRedemption take to act on the same redemption. The
 * four writing calls send an idempotency key, while the two reads send none.
 */
package com.belrono.unifiedepossdk.poslink.internal.loyalty

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.feature.loyalty.FinaliseRedemptionRequestDto
import com.belrono.feature.loyalty.LoyaltyApi
import com.belrono.feature.loyalty.MoneyDto
import com.belrono.feature.loyalty.RedemptionRequestDto
import com.belrono.feature.loyalty.RedemptionStatusDto
import com.belrono.feature.loyalty.ReverseRedemptionRequestDto
import com.belrono.unifiedepossdk.TeyaLoyalty
import com.belrono.unifiedepossdk.models.loyalty.ConfirmRedemptionFailure
import com.belrono.unifiedepossdk.models.loyalty.GetRedemptionFailure
import com.belrono.unifiedepossdk.models.loyalty.GetRedemptionForBasketFailure
import com.belrono.unifiedepossdk.models.loyalty.RedeemFailure
import com.belrono.unifiedepossdk.models.loyalty.Redemption
import com.belrono.unifiedepossdk.models.loyalty.RedemptionBasket
import com.belrono.unifiedepossdk.models.loyalty.RedemptionFailure
import com.belrono.unifiedepossdk.models.loyalty.RedemptionId
import com.belrono.unifiedepossdk.models.loyalty.ReversalReason
import com.belrono.unifiedepossdk.models.loyalty.ReverseRedemptionFailure
import com.belrono.unifiedepossdk.models.loyalty.UpdateRedemptionFailure
import com.belrono.unifiedepossdk.models.scanning.QrCode
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkIdempotencyKey
import kotlin.time.Instant

/**
 * ePosAppInstallId is sent as posTerminalInstallId on every lock request; the store id is never
 * held here and is re-read from linkingDetailsStore on each call.
 */
internal class PosLinkLoyaltyImpl(
    private val loyaltyApi: LoyaltyApi,
    private val ePosAppInstallId: String,
    private val linkingDetailsStore: PosLinkLinkingDetailsStore,
) : TeyaLoyalty {

    override suspend fun redeem(
        codes: List<QrCode>,
        basket: RedemptionBasket,
    ): Result<Redemption, RedeemFailure> {
        // An early return keeps an unlinked device from reaching the API, so callers see
        // NoLinkedStore rather than a network or server error.
        val storeId = linkedStoreId() ?: return Err(RedemptionFailure.NoLinkedStore)
        // Passing a null redemptionId makes the server open a new redemption; errors from
        // lockBenefits are then narrowed to the redeem failure type.
        return lockBenefits(storeId, redemptionId = null, codes, basket)
            .mapError { it.toRedeemFailure() }
    }

    override suspend fun updateRedemption(
        redemptionId: RedemptionId,
        codes: List<QrCode>,
        basket: RedemptionBasket,
    ): Result<Redemption, UpdateRedemptionFailure> {
        val storeId = linkedStoreId() ?: return Err(RedemptionFailure.NoLinkedStore)
        // Same request as redeem, but with the existing id so the server revises that redemption
        // with the new codes and basket.
        return lockBenefits(storeId, redemptionId = redemptionId.value, codes, basket)
            .mapError { it.toUpdateRedemptionFailure() }
    }

    // A null redemptionId starts a new redemption; otherwise the existing one is updated.
    private suspend fun lockBenefits(
        storeId: String,
        redemptionId: String?,
        codes: List<QrCode>,
        basket: RedemptionBasket,
    ) = runSuspendCatching {
        // A new idempotency key is generated on every call, so two calls never share one; each QR
        // code contributes its raw value as an instrument id, and the total and line items are
        // built from the basket.
        loyaltyApi
            .redeem(
                storeId = storeId,
                idempotencyKey = PosLinkIdempotencyKey.generate().value,
                request = RedemptionRequestDto(
                    basketReference = basket.reference,
                    totalAmount = basket.toTotalAmountDto(),
                    codes = codes.map { it.value },
                    redemptionId = redemptionId,
                    eposInstanceId = ePosAppInstallId,
                    lineItems = basket.toLineItemDtos(),
                ),
            ).toRedemption()
    }

    override suspend fun confirmRedemption(
        redemptionId: RedemptionId,
        finalAmount: Int,
        currency: String,
        completedAt: Long,
    ): Result<Redemption, ConfirmRedemptionFailure> {
        // Both confirm and reverse need a linked store, just like the lock calls.
        val storeId = linkedStoreId() ?: return Err(RedemptionFailure.NoLinkedStore)
        return runSuspendCatching {
            // finalAmount goes into the minor field, so 1250 with a currency of "EUR" is sent as
            // 12.50 EUR; completedAt is read as epoch milliseconds, so 1500 becomes an Instant 1.5
            // seconds after the epoch.
            loyaltyApi
                .finaliseRedemption(
                    storeId = storeId,
                    redemptionId = redemptionId.value,
                    idempotencyKey = PosLinkIdempotencyKey.generate().value,
                    request = FinaliseRedemptionRequestDto(
                        finalAmount = MoneyDto(amount = finalAmount, currency = currency),
                        completedAt = Instant.fromEpochMilliseconds(completedAt),
                    ),
                ).toRedemption()
        }.mapError { it.toConfirmRedemptionFailure() }
    }

    override suspend fun reverseRedemption(
        redemptionId: RedemptionId,
        reason: ReversalReason,
    ): Result<Redemption, ReverseRedemptionFailure> {
        val storeId = linkedStoreId() ?: return Err(RedemptionFailure.NoLinkedStore)
        return runSuspendCatching {
            // The reversal reason is converted to its DTO form, and the request carries its own
            // new idempotency key.
            loyaltyApi
                .reverseRedemption(
                    storeId = storeId,
                    redemptionId = redemptionId.value,
                    idempotencyKey = PosLinkIdempotencyKey.generate().value,
                    request = ReverseRedemptionRequestDto(reason = reason.toDto()),
                ).toRedemption()
        }.mapError { it.toReverseRedemptionFailure() }
    }

    override suspend fun getRedemption(
        redemptionId: RedemptionId,
    ): Result<Redemption, GetRedemptionFailure> {
        val storeId = linkedStoreId() ?: return Err(RedemptionFailure.NoLinkedStore)
        return runSuspendCatching {
            // A plain read, so no idempotency key is sent.
            loyaltyApi.getRedemption(storeId, redemptionId.value).toRedemption()
        }.mapError { it.toGetRedemptionFailure() }
    }

    override suspend fun getRedemptionForBasket(
        basketReference: String,
    ): Result<Redemption?, GetRedemptionForBasketFailure> {
        val storeId = linkedStoreId() ?: return Err(RedemptionFailure.NoLinkedStore)
        return runSuspendCatching {
            // Only the first redemption with status LOCKED is used; if none is locked, the result
            // is a success holding null, which keeps "nothing to resume" apart from a failed
            // lookup.
            loyaltyApi.getRedemptionsForBasket(storeId, basketReference)
                .firstOrNull { it.status == RedemptionStatusDto.LOCKED }
                ?.toRedemption()
        }.mapError { it.toGetRedemptionForBasketFailure() }
    }

    /**
     * Reads the store's current value on each call, so a store linked after construction is picked
     * up without rebuilding this object.
     */
    private fun linkedStoreId(): String? =
        linkingDetailsStore.linkedStore.value?.id.also {
            // Logs only on the unlinked path, once per attempted operation.
            if (it == null) logger.i("PosLinkLoyalty | store not linked. Call setup first.")
        }
}
