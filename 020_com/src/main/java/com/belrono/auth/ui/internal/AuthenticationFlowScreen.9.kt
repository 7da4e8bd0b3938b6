/*
 * Lays out the device verification screen from values and callbacks the caller supplies, holding
 * no state of its own. The selected method comes in as a parameter, and a tab tap only reports the
 * new choice through onVerificationMethodSelected, so the caller must pass the new value back
 * before the content switches. The help action and every link inside the method content likewise
 * only forward events upward.
 */
package com.belrono.auth.ui.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.ui.AuthUiVariant
import com.belrono.designsystem.TeyaScreenScaffold
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.screenContentPadding
import kotlin.time.Duration
import org.jetbrains.compose.resources.stringResource
import telteza.teya_auth.ui_compose_impl.generated.resources.Res
import telteza.teya_auth.ui_compose_impl.generated.resources.help_title

// Device verification screen: a help link in the top bar and a scrollable card that holds
// the verification method tabs and the content of the selected method.
@Suppress("FunctionName", "TestFunctionName")
@Composable
private fun DeviceVerificationInternalContent(
    qrCodeBase64: String,
    verificationUri: String,
    userCode: String,
    totalExpiryDuration: Duration,
    expiryRemainingDuration: Duration,
    verificationMethod: VerificationMethod,
    isAccountOwner: Boolean,
    variant: AuthUiVariant,
    onVerificationMethodSelected: (VerificationMethod) -> Unit,
    onHowToScanClicked: () -> Unit,
    onHowToInsertCodeClicked: () -> Unit,
    onRemoteLoginInfo: () -> Unit,
    onHelpOpened: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // In the help text's modifier chain, the end padding sits before clickable, so it spaces the
    // text from the edge without being tappable; the 5.dp padding after clickable enlarges the
    // touch area around the text.
    TeyaScreenScaffold(
        actions = {
            Text(
                modifier = Modifier
                    .padding(end = screenContentPadding)
                    .clickable { onHelpOpened() }
                    .padding(5.dp),
                text = stringResource(Res.string.help_title),
                style = TeyaTheme.typography.smallSemibold,
            )
        },
    ) {
        // The caller's modifier is applied to this column, not to the scaffold. Because
        // fillMaxSize comes before verticalScroll, the viewport fills the screen, while the
        // background and padding after it apply to the scrolled content and move with it.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(TeyaTheme.colors.primaryOffWhite)
                .padding(screenContentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The background is drawn before the padding, so the white rounded card also covers
            // its 16.dp inner padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = TeyaTheme.colors.primaryPureWhite,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Only account owners can switch between verification methods.
                if (isAccountOwner) {
                    // Without the tabs, non-owners see whichever method the caller passes and have
                    // no way to change it from this screen.
                    VerificationMethodTabs(
                        selectedMethod = verificationMethod,
                        selectionChanged = onVerificationMethodSelected
                    )
                }

                // Every VerificationMethod value needs a branch here; adding a new method means
                // adding its content below.
                when (verificationMethod) {
                    VerificationMethod.ByScan -> {
                        // The scan content receives the QR image, the two expiry durations and the
                        // variant, but not the user code or ownership flag.
                        ScanTheQrCode(
                            qrCodeBase64,
                            totalExpiryDuration,
                            expiryRemainingDuration,
                            variant,
                            onHowToScanClicked,
                        )
                    }

                    VerificationMethod.ByBrowser -> {
                        // Only the browser content receives isAccountOwner and the user code,
                        // together with the verification URI and both help callbacks.
                        OpenVerificationPage(
                            verificationUri,
                            isAccountOwner,
                            totalExpiryDuration,
                            expiryRemainingDuration,
                            userCode,
                            onHowToInsertCodeClicked,
                            onRemoteLoginInfo
                        )
                    }
                }
            }
        }
    }
}
