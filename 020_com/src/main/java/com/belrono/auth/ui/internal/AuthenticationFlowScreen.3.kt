/*
 * Private Compose pieces of the device verification screen, holding no state of their own: every
 * value comes in as a parameter and every user action leaves through a callback.
 * DeviceVerificationInternalContent builds the screen frame, with a title, back action and help
 * link. It hands the body, with every verification value and callback, to
 * DeviceVerificationMethodContent. ScanTheQrCode draws the QR code step inside a column.
 * RemoteLoginInfoBottomSheet shows the remote login explanation in a bottom sheet.
 */
package com.belrono.auth.ui.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.ui.AuthUiVariant
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.components.CommonTeyaBottomSheet
import com.belrono.designsystem.scaffolds.TeyaScreenScaffold
import com.belrono.designsystem.utilities.toAnnotatedString
import com.belrono.qrcodeimage.utils.base64ToImageBitmap
import kotlin.time.Duration
import org.jetbrains.compose.resources.stringResource
import telteza.teya_auth.ui_compose_impl.generated.resources.Res
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_cta_help
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_how_to_scan
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_title

/**
 * The same onDismiss goes to both the sheet and its content, so closing from either place runs one
 * callback; the modifier styles only the inner content, not the sheet.
 */
@Composable
private fun RemoteLoginInfoBottomSheet(
    onDismiss: () -> Unit,
    onHelpRequested: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CommonTeyaBottomSheet(
        onDismiss = onDismiss,
        content = {
            RemoteLoginInfoBottomSheetContent(
                modifier = modifier,
                onHelpRequested = onHelpRequested,
                onDismiss = onDismiss,
            )
        },
    )
}

/**
 * The scaffold always fills the whole screen, so the caller's modifier is applied only to the
 * method content inside it.
 */
@Composable
private fun DeviceVerificationInternalContent(
    qrCodeBase64: String,
    verificationUri: String,
    userCode: String,
    totalExpiryDuration: Duration,
    expiryRemainingDuration: Duration,
    isAccountOwner: Boolean,
    verificationMethod: VerificationMethod,
    onVerificationMethodSelected: (VerificationMethod) -> Unit,
    onBack: () -> Unit,
    onHelpOpened: () -> Unit,
    onHowToScanClicked: () -> Unit,
    onHowToInsertCodeClicked: () -> Unit,
    onRemoteLoginInfo: () -> Unit,
    overrideDefaultFlowTitle: String?,
    variant: AuthUiVariant,
    modifier: Modifier = Modifier,
) {
    TeyaScreenScaffold(
        modifier = Modifier.fillMaxSize(),
        title = overrideDefaultFlowTitle
            ?: stringResource(Res.string.terminal_activation_verification_title),
        onBackClick = onBack,
        primarySlot = {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The help link sits in the scaffold's primary slot, wrapped in a full-width row,
                // and only reports the tap through onHelpOpened.
                TeyaLinkButton(
                    onClick = onHelpOpened,
                    text = Res.string.terminal_activation_verification_cta_help,
                    leadingIcon = HelpIcon,
                )
            }
        },
        content = {
            VerticalSpaceMedium()
            DeviceVerificationMethodContent(
                modifier = modifier,
                isAccountOwner = isAccountOwner,
                verificationMethod = verificationMethod,
                onVerificationMethodSelected = onVerificationMethodSelected,
                qrCodeBase64 = qrCodeBase64,
                totalExpiryDuration = totalExpiryDuration,
                expiryRemainingDuration = expiryRemainingDuration,
                variant = variant,
                onHowToScanClicked = onHowToScanClicked,
                verificationUri = verificationUri,
                userCode = userCode,
                onHowToInsertCodeClicked = onHowToInsertCodeClicked,
                onRemoteLoginInfo = onRemoteLoginInfo,
            )
        },
    )
}

/**
 * The ColumnScope receiver means this can only be called from inside a column; variant picks both
 * the title and the instruction strings.
 */
@Composable
private fun ColumnScope.ScanTheQrCode(
    qrCodeBase64: String,
    totalExpiryDuration: Duration,
    expiryRemainingDuration: Duration,
    variant: AuthUiVariant,
    onHowToScanClicked: () -> Unit,
) {
    Text(
        text = stringResource(scanQrCodeTitleResource(variant)),
        modifier = Modifier.fillMaxWidth(),
        style = TeyaTheme.typography.bodySemibold,
    )
    // The instruction resource goes through toAnnotatedString, so Text receives an AnnotatedString
    // rather than a plain string.
    Text(
        text = stringResource(scanQrCodeInstructionResource(variant)).toAnnotatedString(),
        modifier = Modifier.fillMaxWidth(),
        style = TeyaTheme.typography.bodyRegular,
    )
    Text(
        text = stringResource(Res.string.terminal_activation_verification_step1_how_to_scan),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(onHowToScanClicked) { { onHowToScanClicked() } }),
        style = TeyaTheme.typography.bodyLink.copy(
            textDecoration = TextDecoration.Underline,
        ),
        color = TeyaTheme.colors.primaryLime900,
    )
    // When decoding returns null, no image is drawn and no error is shown, yet the timer below
    // still renders; FillBounds stretches the bitmap to the fixed 170 dp square.
    base64ToImageBitmap(qrCodeBase64)
        ?.let { imageBitmap ->
            Image(
                bitmap = imageBitmap,
                contentDescription = null,
                modifier = Modifier.size(170.dp),
                contentScale = ContentScale.FillBounds,
            )
        }
    // The timer gets both the remaining and the total expiry time, so it can show how much of the
    // code's lifetime is left.
    TimerWithCircularLoading(
        remainingTime = expiryRemainingDuration,
        totalDuration = totalExpiryDuration,
    )
}
