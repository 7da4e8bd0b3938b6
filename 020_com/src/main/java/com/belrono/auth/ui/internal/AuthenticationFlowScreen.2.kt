/*
 * Renders the device-verification step of the authentication flow from a UserCodeVerification
 * state. With no help state it shows the main verification content with the QR code and user code,
 * routing help taps and the remote-login toggle back into state callbacks. With a help state it
 * swaps to an onboarding tutorial or a help-center page, chosen by the help type.
 */
package com.belrono.auth.ui.internal

import androidx.compose.runtime.Composable
import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.ui.HelpHowTo

@Composable
private fun DeviceVerificationContent(
    uiState: AuthFlowViewModel.UiState.UserCodeVerification,
) = with(uiState) {
    // Copying helpState into a local val lets the compiler smart-cast it to non-null in the else
    // branch, so type and url are read there without !!.
    val effectiveHelpState = helpState

    // The sheet is emitted before the when, so it can overlay either branch.
    if (isRemoteLoginInfoDisplayed) {
        // Both callbacks hide the sheet first; a help request then opens the help center.
        RemoteLoginInfoBottomSheet(
            onDismiss = {
                setRemoteLoginInfoVisibility(false)
            },
            onHelpRequested = {
                setRemoteLoginInfoVisibility(false)
                onHelpClick(HelpHowTo.HelpCenter)
            },
        )
    }
    when {
        effectiveHelpState == null -> DeviceVerificationInternalContent(
            qrCode = qrCode.substringAfter(","),
            verificationUri = verificationUri,
            userCode = userCode,
            totalExpiryDuration = totalExpiryDuration,
            expiryRemainingDuration = expiryRemainingDuration,
            accountOwner = isAccountOwner,
            method = verificationMethod,
            onVerificationMethodSelected = onVerificationMethodSelected,
            onBack = onBack,
            onHelpCenter = { onHelpClick(HelpHowTo.HelpCenter) },
            onByScan = { onHelpClick(HelpHowTo.ByScan) },
            onByBrowser = { onHelpClick(HelpHowTo.ByBrowser) },
            onShowRemote = { setRemoteLoginInfoVisibility(true) },
            overrideDefaultFlowTitle = overrideDefaultFlowTitle,
            variant = variant,
        )

        else -> {
            when (effectiveHelpState.type) {
                // ByScan and ByBrowser show the same onboarding screen and differ only in the
                // stage it opens on.
                HelpHowTo.ByScan -> LoginOnboardingScreen(
                    backToScan = {
                        helpState!!.onBack(VerificationMethod.ByScan)
                    },
                    backToBrowser = {
                        helpState!!.onBack(VerificationMethod.ByBrowser)
                    },
                    verificationUri = verificationUri,
                    isEnvironmentProduction = isProductionEnv,
                    variant = variant,
                    initialStage = OnboardingState.QrCodeTutorial,
                )

                HelpHowTo.ByBrowser -> LoginOnboardingScreen(
                    backToScan = {
                        helpState!!.onBack(VerificationMethod.ByScan)
                    },
                    backToBrowser = {
                        helpState!!.onBack(VerificationMethod.ByBrowser)
                    },
                    verificationUri = verificationUri,
                    isEnvironmentProduction = isProductionEnv,
                    variant = variant,
                    initialStage = OnboardingState.RemoteLogin,
                )

                HelpHowTo.HelpCenter -> {
                    val helpUrl = effectiveHelpState.url
                    DeviceVerificationHelpContent(helpUrl) {
                        // Returning from the help center passes null, unlike the onboarding back
                        // actions, which name a VerificationMethod.
                        effectiveHelpState.onBack(null)
                    }
                }
            }
        }
    }
}
