/*
 * The steps of the login tutorial with the labels of their bottom buttons (no secondary button on
 * the first step).
 */
package com.belrono.auth.ui.internal

import org.jetbrains.compose.resources.StringResource
import telteza.teya_auth.ui_compose_impl.generated.resources.Res
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_onboarding_initial_primary_cta
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_onboarding_qr_code_primary_cta
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_onboarding_qr_code_secondary_cta
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_onboarding_website_verify_primary_cta
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_onboarding_website_verify_secondary_cta

/**
 * Each constant holds resource keys, not text, and the screen resolves them when it draws. Code
 * that reads secondaryButtonLabelRes must handle null before resolving it.
 */
enum class OnboardingState(
    val primaryButtonLabelRes: StringResource,
    val secondaryButtonLabelRes: StringResource?,
) {
    /**
     * This is the only step with a null secondary label, so it shows a single button.
     */
    Initial(Res.string.terminal_onboarding_initial_primary_cta, null),
    /**
     * Both later steps carry two labels, so every step after Initial can offer a second button.
     */
    QrCodeTutorial(Res.string.terminal_onboarding_qr_code_primary_cta, Res.string.terminal_onboarding_qr_code_secondary_cta),
    /**
     * The browser-verification step takes both of its labels from the website_verify resources.
     */
    RemoteLogin(Res.string.terminal_onboarding_website_verify_primary_cta, Res.string.terminal_onboarding_website_verify_secondary_cta),
}
