/*
 * Each private composable passes its parameters unchanged and in the same order to one screen
 * composable, so each parameter list has to match its target's signature. The two ColumnScope
 * wrappers can only be called inside a Column. None of them holds state or picks between cases.
 * timerArcDraw is a plain function that draws one arc onto the DrawScope it is given, based on a
 * progress fraction.
 */
package com.belrono.auth.ui.internal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.ui.AuthUiVariant
import kotlin.time.Duration

// Small wrappers that restart the composables of the authentication flow screen with the same
// arguments, and the draw block of the circular timer.

@Composable
private fun ColumnScope.scanTheQrCodeRestart(
    qrCodeBase64: String,
    totalExpiryDuration: Duration,
    expiryRemainingDuration: Duration,
    variant: AuthUiVariant,
    onHowToScanClicked: () -> Unit,
) {
    // Arguments are positional, so reordering either signature still compiles but swaps the two
    // Duration values.
    ScanTheQrCode(qrCodeBase64, totalExpiryDuration, expiryRemainingDuration, variant, onHowToScanClicked)
}

@Composable
private fun ColumnScope.openVerificationPageRestart(
    verificationUri: String,
    isAccountOwner: Boolean,
    totalExpiryDuration: Duration,
    expiryRemainingDuration: Duration,
    userCode: String,
    onHowToInsertCodeClicked: () -> Unit,
    onRemoteLoginInfo: () -> Unit,
) {
    OpenVerificationPage(verificationUri, isAccountOwner, totalExpiryDuration, expiryRemainingDuration, userCode, onHowToInsertCodeClicked, onRemoteLoginInfo)
}

@Composable
private fun deviceVerificationInternalContentRestart(
    qrCodeBase64: String,
    verificationUri: String,
    userCode: String,
    totalExpiryDuration: Duration,
    expiryRemainingDuration: Duration,
    isAccountOwner: Boolean,
    verificationMethod: VerificationMethod,
    onVerificationMethodChanged: (VerificationMethod) -> Unit,
    onBack: () -> Unit,
    onHelpOpened: () -> Unit,
    onHowToScanClicked: () -> Unit,
    onHowToInsertCodeClicked: () -> Unit,
    onRemoteLoginInfo: () -> Unit,
    overrideDefaultFlowTitle: String?,
    variant: AuthUiVariant,
    modifier: Modifier
) {
    // Five of these arguments are () -> Unit lambdas next to each other, so a shifted order still
    // compiles but wires the wrong callback.
    DeviceVerificationInternalContent(qrCodeBase64, verificationUri, userCode, totalExpiryDuration, expiryRemainingDuration, isAccountOwner, verificationMethod, onVerificationMethodChanged, onBack, onHelpOpened, onHowToScanClicked, onHowToInsertCodeClicked, onRemoteLoginInfo, overrideDefaultFlowTitle, variant, modifier)
}

@Composable
private fun timerWithCircularLoadingRestart(remainingTime: Duration, totalDuration: Duration) {
    // Unlike the other wrappers, the remaining time comes before the total duration here.
    TimerWithCircularLoading(remainingTime, totalDuration)
}

@Composable
private fun verificationMethodTabsRestart(
    selectedMethod: VerificationMethod,
    selectionChanged: (VerificationMethod) -> Unit,
) {
    VerificationMethodTabs(selectedMethod, selectionChanged)
}

@Composable
private fun firstTimeTutorialContentRestart(uiState: AuthFlowViewModel.UiState.FirstTimeTutorial) {
    FirstTimeTutorialContent(uiState)
}

/**
 * progress is the fraction of the full circle to draw. It is not clamped, so a value above one
 * sweeps past a full turn.
 */
private fun timerArcDraw(progress: Float, canvas: DrawScope) {
            // The arc starts at -90 degrees, which is twelve o'clock. The negative sweep runs
            // counterclockwise, so a progress of 0.25 gives a sweep of -90 and a quarter arc from
            // twelve to nine o'clock. Setting useCenter to false draws an open ring rather than a
            // wedge.
            canvas.drawArc(
                color = Color(0xFFA8A837),
                startAngle = -90f,
                sweepAngle = -360f * progress, // Decreasing sweep angle
                useCenter = false,
                style = Stroke(
                    width = with(canvas) { 2.dp.toPx() },
                    cap = StrokeCap.Round
                )
            )
}
