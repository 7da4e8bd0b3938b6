/*
 * Picks the localized QR-scan title and instruction strings for each authentication variant, and
 * draws a countdown timer with a circular progress arc and an "mm:ss" label. The two resource
 * helpers are pure lookups, while the timer composable gets all its state from its caller and
 * keeps none itself. The timer redraws only when the caller passes a new remainingTime, so the
 * caller is responsible for ticking it.
 */
package com.belrono.auth.ui.internal

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.belrono.auth.ui.AuthUiVariant
import com.belrono.designsystem.TeyaTheme
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import telteza.teya_auth.ui_compose_impl.generated.resources.Res
import telteza.teya_auth.ui_compose_impl.generated.resources.activation_verification_scan_qrcode_phone
import telteza.teya_auth.ui_compose_impl.generated.resources.activation_verification_scan_qrcode_title_phone
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_new_code_in
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_scan_qrcode
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_scan_qrcode_title
import kotlin.time.Duration

/**
 * The when has no else branch, so adding an AuthUiVariant value will not compile until it gets a
 * title string here.
 */
private fun scanQrCodeTitleResource(variant: AuthUiVariant): StringResource =
    when (variant) {
        AuthUiVariant.TerminalActivation ->
            Res.string.terminal_activation_verification_step1_scan_qrcode_title
        AuthUiVariant.PhoneActivation ->
            Res.string.activation_verification_scan_qrcode_title_phone
    }

/**
 * Works like the title lookup, so a new variant also needs its own instruction string in this
 * when.
 */
private fun scanQrCodeInstructionResource(variant: AuthUiVariant): StringResource =
    when (variant) {
        AuthUiVariant.TerminalActivation ->
            Res.string.terminal_activation_verification_step1_scan_qrcode
        AuthUiVariant.PhoneActivation ->
            Res.string.activation_verification_scan_qrcode_phone
    }

/**
 * The arc fraction is whole remaining seconds over whole total seconds, so sub-second parts are
 * dropped; for example, 45s left of 60s gives 0.75.
 */
@Composable
private fun TimerWithCircularLoading(
    remainingTime: Duration, // Duration left
    totalDuration: Duration, // Total duration for progress
) {
    // Calculate the progress fraction based on remaining time
    val progress = remainingTime.inWholeSeconds.toFloat() / totalDuration.inWholeSeconds.toFloat()

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Circular progress indicator
        Canvas(
            modifier = Modifier.size(26.dp)
        ) {
            // A sweep of 360 times the fraction, starting at -90 degrees, fills clockwise from
            // twelve o'clock, so 0.75 draws 270 degrees. The stroke width is in raw pixels, not
            // dp, and the arc fills the whole 26dp canvas.
            drawArc(
                color = Primary,
                startAngle = -90f, // Start from the top
                sweepAngle = 360f * progress, // Dynamically calculate the sweep angle
                useCenter = false,
                style = Stroke(width = 5f, cap = StrokeCap.Round), // Rounded stroke
                size = Size(size.width, size.height)
            )
        }

        // Display remaining time in "minutes : seconds" format
        val minutes = remainingTime.inWholeMinutes
        // The minutes count is not capped at 60, but seconds wrap modulo 60, so 125s gives minutes
        // 2 and seconds 5.
        val seconds = remainingTime.inWholeSeconds % 60
        // Each part is zero-padded to two digits, so 125s renders as "02:05" after the localized
        // prefix. Minutes at 100 or more show three digits.
        val formattedTime = "${stringResource(Res.string.terminal_activation_verification_step1_new_code_in)} ${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"

        Text(
            text = formattedTime,
            modifier = Modifier.padding(start = 8.dp), // Space between the circle and the text
            style = TeyaTheme.typography.bodyRegular
        )
    }
}
