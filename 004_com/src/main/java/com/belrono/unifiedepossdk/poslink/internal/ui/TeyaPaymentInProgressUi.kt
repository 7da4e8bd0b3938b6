/*
 * Renders the payment-in-progress screen from a flow of PaymentInProgressUiState: Loading gives a
 * spinner, and State gives the main content plus up to two bottom sheets chosen by its fields. The
 * composables keep no state beyond the collected value. Every button and dismiss only calls a
 * callback on the state, and the screen changes only when the flow emits a new state. Cancelling
 * moves through the fields in turn: the cancel button asks for the sheet, which appears once a
 * state arrives with isCancellationBottomSheetOpen set. In the sheet, Yes calls onCancel,
 * cancellationLoading swaps the question for progress, and an error cancellationResult opens the
 * failure sheet.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.bottomPadding
import com.belrono.designsystem.components.CommonTeyaBottomSheet
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.buttons.TeyaSecondaryTextButton
import com.belrono.designsystem.components.general.LoadingSpinner
import com.belrono.designsystem.drawables.closePainterResource
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.smallPadding
import com.belrono.unifiedepossdk.CancellationResult
import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.poslink.internal.commons.formatPriceForUI
import com.belrono.unifiedepossdk.poslink.internal.ui.TeyaPosLinkPaymentInProgressUiInternal.PaymentInProgressUiState

import kotlinx.coroutines.flow.Flow

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.cancel_title
import telteza.unified_epos_sdk.poslink.generated.resources.close_title
import telteza.unified_epos_sdk.poslink.generated.resources.ic_payment_error
import telteza.unified_epos_sdk.poslink.generated.resources.ic_payment_success
import telteza.unified_epos_sdk.poslink.generated.resources.no_title
import telteza.unified_epos_sdk.poslink.generated.resources.original_amount_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_cancellation_attempt_failed_network_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.payment_cancellation_attempt_failed_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_cancellation_attempt_failed_unexpected_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.payment_cancellation_failed_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.payment_cancellation_failed_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_cancellation_in_progress_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_confirm_cancel_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.payment_confirm_cancel_title
import telteza.unified_epos_sdk.poslink.generated.resources.yes_title

/**
 * Content of the payment-in-progress modal: the state icon, the state title and the amount, with a
 * close button and, while the payment can still be cancelled, a cancel button. Cancelling asks for
 * confirmation in a bottom sheet; a failed cancellation is shown in a second bottom sheet. Every
 * action goes back through the callbacks of the state.
 */
@Composable
internal fun TeyaPaymentInProgressUi(
    uiStateFlow: Flow<PaymentInProgressUiState>
) {
    TeyaTheme {
        // Until the flow emits, the spinner is shown. Collection runs only while this composable
        // is in composition.
        val uiState by uiStateFlow.collectAsState(initial = PaymentInProgressUiState.Loading)

        // uiState is read into a local val because a delegated property cannot be smart cast; the
        // local lets the is check expose the members of State.
        when (val screenState = uiState) {
            PaymentInProgressUiState.Loading -> {
                // Loading is only the initial value before the first emission; a later emission of
                // Loading brings the spinner back too.
                LoadingSpinner()
            }

            is PaymentInProgressUiState.State -> {
                // The main content is drawn in every State, underneath any sheet that is open.
                PaymentInProgressContent(screenState)

                // The sheet stays open while the cancel request is pending, even after the state
                // has taken the cancel action away.
                if (screenState.isCancellationBottomSheetOpen) {
                    // Dismissing only reports false through the state; the sheet stays on screen
                    // until a state arrives with the flag off.
                    CommonTeyaBottomSheet(
                        onDismiss = { screenState.onToggleCancellationBottomSheet(false) },
                    ) {
                        ConfirmCancellationBottomSheet(screenState)
                    }
                }

                // Only error results are shown; a null result or CancellingPayment shows nothing.
                val cancellationResult = screenState.cancellationResult
                // The two ifs are independent, so a state with the flag open and an error result
                // draws both sheets, the failure sheet second.
                if (cancellationResult != null && cancellationResult.isError()) {
                    CommonTeyaBottomSheet(
                        onDismiss = screenState.onCloseCancellationFailedBottomSheet,
                    ) {
                        // The wrapped result is passed on, and one callback serves both the
                        // dismiss and the close actions inside the sheet.
                        CancellationFailedBottomSheet(
                            result = cancellationResult.result,
                            onClose = screenState.onCloseCancellationFailedBottomSheet,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Reads only fields of State and adds no logic beyond choosing which parts to show.
 */
@Composable
private fun PaymentInProgressContent(screenState: PaymentInProgressUiState.State) {
    // The opaque white fill hides whatever is drawn beneath this screen.
    Box(modifier = Modifier.fillMaxSize().background(color = TeyaTheme.colors.primaryPureWhite)) {
        // The close button appears only when a close callback is supplied.
        screenState.onCloseUi?.let { onCloseUi ->
            IconButton(
                onClick = onCloseUi,
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                Icon(
                    painter = closePainterResource,
                    contentDescription = stringResource(Res.string.close_title),
                )
            }
        }
        Column(
            modifier = Modifier.align(Alignment.Center).padding(screenContentPadding),
            verticalArrangement = Arrangement.spacedBy(smallPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Successful gets the success icon, every other final state the error icon, and a
            // payment still running the spinner.
            when {
                // Successful is tested before isFinal, so even if it counts as final it gets the
                // success icon.
                screenState.state == PaymentState.Successful -> Image(
                    painter = painterResource(Res.drawable.ic_payment_success),
                    contentDescription = null,
                )

                // Every other final state shares the same error icon, whatever its reason, with no
                // content description.
                screenState.state.isFinal -> Image(
                    painter = painterResource(Res.drawable.ic_payment_error),
                    contentDescription = null,
                )

                else -> LoadingSpinner()
            }
            Text(
                text = screenState.getStateTitle(),
                color = TeyaTheme.colors.primaryCharcoal500,
                textAlign = TextAlign.Center,
                style = TeyaTheme.typography.largeSemibold,
            )
            // amount and originalAmount both go through toLong before formatPriceForUI, each
            // paired with the same currency.
            Text(
                text = formatPriceForUI(screenState.amount.toLong(), screenState.currency),
                color = TeyaTheme.colors.primaryCharcoal500,
                textAlign = TextAlign.Center,
                style = TeyaTheme.typography.headingLargeSemibold,
            )
            // With a tip, the amount without it is shown below the charged amount.
            if (screenState.tip != null) {
                // Only the presence of tip is checked; the line shows originalAmount, and the tip
                // value itself is not displayed in this file.
                Text(
                    text = "${stringResource(Res.string.original_amount_title)} " +
                        formatPriceForUI(screenState.originalAmount.toLong(), screenState.currency),
                    color = TeyaTheme.colors.primaryCharcoal300,
                    textAlign = TextAlign.Center,
                    style = TeyaTheme.typography.bodyRegular,
                )
            }
            // Cancel is offered only while the state carries a cancel callback. It first asks for
            // confirmation.
            if (screenState.onCancel != null) {
                // This only asks the state to open the sheet; nothing is cancelled until Yes is
                // pressed there.
                TeyaSecondaryTextButton(
                    modifier = Modifier.padding(top = screenContentPadding),
                    onClick = { screenState.onToggleCancellationBottomSheet(true) },
                    text = stringResource(Res.string.cancel_title),
                )
            }
        }
    }
}

@Composable
private fun ConfirmCancellationBottomSheet(screenState: PaymentInProgressUiState.State) {
    // Both sheets share this column style: white background, bottom padding, full width and start
    // alignment.
    Column(
        modifier = Modifier.background(TeyaTheme.colors.primaryPureWhite)
            .padding(bottomPadding)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(smallPadding),
    ) {
        // While the flag is set, the question and both buttons are gone, so Yes cannot be pressed
        // again during the request.
        if (screenState.cancellationLoading) {
            // The request is pending: the sheet shows progress until a new payment state closes it.
            LoadingSpinner(
                modifier = Modifier.fillMaxWidth(),
                message = stringResource(Res.string.payment_cancellation_in_progress_title),
            )
        } else {
            Text(
                text = stringResource(Res.string.payment_confirm_cancel_title),
                color = TeyaTheme.colors.primaryCharcoal500,
                textAlign = TextAlign.Start,
                style = TeyaTheme.typography.largeSemibold,
            )
            Text(
                text = stringResource(Res.string.payment_confirm_cancel_subtitle),
                color = TeyaTheme.colors.primaryCharcoal500,
                textAlign = TextAlign.Start,
                style = TeyaTheme.typography.bodyRegular,
            )
            // Disabled when onCancel is null, which happens if the state drops the cancel action
            // while the sheet is still open; the ?.invoke then does nothing either.
            TeyaPrimaryTextButton(
                modifier = Modifier.padding(top = screenContentPadding).fillMaxWidth(),
                onClick = { screenState.onCancel?.invoke() },
                enabled = screenState.onCancel != null,
                text = stringResource(Res.string.yes_title),
            )
            // No first reports the choice with onCancellationBottomSheetNoClick and then asks for
            // the sheet to close, in that order.
            TeyaSecondaryTextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    screenState.onCancellationBottomSheetNoClick()
                    screenState.onToggleCancellationBottomSheet(false)
                },
                text = stringResource(Res.string.no_title),
            )
        }
    }
}

@Composable
private fun CancellationFailedBottomSheet(
    result: CancellationResult,
    onClose: () -> Unit,
) {
    // An already finished payment could not be cancelled at all; any other error means the attempt
    // itself failed, for a network or another reason.
    val title = when (result) {
        // For NetworkError this gives the attempt-failed title with the network subtitle; any
        // unlisted error gets the same title with the unexpected subtitle.
        CancellationResult.PaymentAlreadyFinished -> Res.string.payment_cancellation_failed_title
        else -> Res.string.payment_cancellation_attempt_failed_title
    }
    val subtitle = when (result) {
        CancellationResult.PaymentAlreadyFinished -> Res.string.payment_cancellation_failed_subtitle
        CancellationResult.NetworkError -> Res.string.payment_cancellation_attempt_failed_network_subtitle
        else -> Res.string.payment_cancellation_attempt_failed_unexpected_subtitle
    }
    Column(
        modifier = Modifier.background(TeyaTheme.colors.primaryPureWhite)
            .padding(bottomPadding)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(smallPadding),
    ) {
        // The icon in the top-end corner and the button below both call onClose, the same callback
        // the caller uses for dismissing the sheet.
        Icon(
            painter = closePainterResource,
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.End)
                .clickable { onClose() },
        )
        Text(
            text = stringResource(title),
            color = TeyaTheme.colors.primaryCharcoal500,
            textAlign = TextAlign.Start,
            style = TeyaTheme.typography.largeSemibold,
        )
        Text(
            text = stringResource(subtitle),
            color = TeyaTheme.colors.primaryCharcoal500,
            textAlign = TextAlign.Start,
            style = TeyaTheme.typography.bodyRegular,
        )
        TeyaPrimaryTextButton(
            modifier = Modifier.padding(top = screenContentPadding).fillMaxWidth(),
            onClick = onClose,
            text = stringResource(Res.string.close_title),
        )
    }
}
