/*
 * Declares the analytics calls the SDK's auth, store, card machine, pairing, payment cancellation
 * and setup screens make, one method per user action or outcome. PosLinkSDKAnalyticsImpl turns
 * each call into one named event on the telemetry Analytics. Most calls take no arguments; a few
 * carry a search query, an EPOS transaction id, a flag, a pairing outcome with its duration, or
 * setup state. A pairing can end in two ways: pairingResult reports an attempt that ran, and
 * pairingStartFailed reports one that never began, and both go into the same pairing_result event.
 */
package com.belrono.unifiedepossdk.poslink.internal.analytics

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingOutcome
import com.belrono.unifiedepossdk.poslink.models.pairing.StartPairingFailure
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFailure
import kotlin.time.Duration

interface PosLinkSDKAnalytics {
    fun signUpButtonClicked()

    fun loginCloseButtonClicked()

    fun loginButtonClicked()

    fun onQrCodeTabSelected()

    fun onRemoteLoginTabSelected()

    fun successfulAuth()

    fun canceledAuthScreen()

    fun authGetHelpClicked()

    fun storesRefreshClicked()

    fun storesBackClicked()

    fun storesNeedHelpClicked()

    /**
     * The query is logged as given, so the user's typed text becomes the search_query property.
     */
    fun selectCardMachineSearchExecuted(query: String)

    fun selectCardMachineBackClicked()

    fun activateCardMachineCannotFindMachineClicked()

    fun activateCardMachineRefreshClicked()

    fun activateCardMachineBackClicked()

    fun integratedModeItsOnClicked()

    fun integratedModeShowMeHowClicked()

    fun allSetBackClicked()

    fun paymentCancellationBottomSheetYesClicked(eposTransactionId: String)

    fun paymentCancellationBottomSheetNoClicked(eposTransactionId: String)

    /** Pairing code displayed; [regenerated] marks a regenerated code. */
    fun pairingCodeShown(regenerated: Boolean)

    fun pairingCancelClicked()

    /** Pairing attempt ended with [outcome] after [timeToResult]. */
    fun pairingResult(
        outcome: PairingOutcome,
        timeToResult: Duration,
    )

    /** Pairing could not be started because of [failure]; reported as a pairing result. */
    fun pairingStartFailed(
        failure: StartPairingFailure,
        timeToResult: Duration,
    )

    fun pairingSuccessDoneClicked()

    fun pairingErrorRetryClicked()

    fun pairingErrorCancelClicked()

    /**
     * @param authMode which auth mode the SDK is running in.
     * @param isAlreadySetUp whether setup was already done.
     */
    fun setupStarted(
        authMode: SetupAuthMode,
        isAlreadySetUp: Boolean,
    )

    /**
     * @param result Ok on success, or the [PosLinkSetupFailure] on failure.
     */
    fun setupFinished(
        authMode: SetupAuthMode,
        isAlreadySetUp: Boolean,
        result: Result<Unit, PosLinkSetupFailure>,
    )
}
