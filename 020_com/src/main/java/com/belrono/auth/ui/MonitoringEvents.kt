/*
 * Optional hooks the auth UI can call at flow milestones; every method defaults to a no-op, so
 * implementers override only what they track.
 */
package com.belrono.auth.ui

import com.belrono.auth.commons.VerificationMethod

interface MonitoringEvents {
    fun onDeviceCodeReceived() {}
    fun onAuthInstructionsHelpOpened(
        helpHowTo: HelpHowTo,
    ) {
    }

    fun onAuthInstructionsHelpDismissed() {}
    fun onVerificationMethodInitialSelected(method: VerificationMethod) {}
    fun onVerificationMethodChanged(method: VerificationMethod) {}
    fun onPreInstructionsShown() {}
    fun onAuthMethodSelectionShown() {}
}
