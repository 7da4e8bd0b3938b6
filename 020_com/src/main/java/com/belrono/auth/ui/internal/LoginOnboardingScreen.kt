/*
 * Shows a three-state onboarding flow for activation: an initial download prompt, a QR-code
 * tutorial and a remote browser login, each with its own instruction text, illustration and button
 * labels. LoginOnboardingScreen owns the current OnboardingState and is the only place it changes.
 * Its bottom-panel buttons either move between states or call the caller's callbacks. Each state
 * is passed to instructionsResource to pick the text and to ShowOnboardingStateContent to pick the
 * illustration, and both also branch on AuthUiVariant. ScanAnimation and VerificationAnimation run
 * their own looping or one-shot animations from local state set in LaunchedEffect.
 */
package com.belrono.auth.ui.internal

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.animation.core.animateSizeAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.belrono.auth.ui.AuthUiVariant
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.buttons.TeyaSecondaryTextButton
import com.belrono.designsystem.utilities.toAnnotatedString

import kotlinx.coroutines.delay

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import telteza.teya_auth.ui_compose_impl.generated.resources.Res
import telteza.teya_auth.ui_compose_impl.generated.resources.activation_verification_scan_qrcode_phone
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_activation_browser
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_activation_browser_dev
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_check_square_transparent
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_pax_terminal_cover
import telteza.teya_auth.ui_compose_impl.generated.resources.img_app_download
import telteza.teya_auth.ui_compose_impl.generated.resources.img_machine_selection
import telteza.teya_auth.ui_compose_impl.generated.resources.img_phone_scan
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_onboarding_initial_instructions
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_onboarding_qr_code_instructions
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_onboarding_website_verify_instructions

import kotlin.time.Duration.Companion.seconds

@Composable
fun LoginOnboardingScreen(
    onShowQrCodeClicked: () -> Unit,
    onRemoteLoginClicked: () -> Unit,
    verificationUrl: String,
    isProductionEnv: Boolean,
    variant: AuthUiVariant,
    onActivationMethodSelectionShowed: () -> Unit = {},
    initialState: OnboardingState = OnboardingState.Initial,
    modifier: Modifier = Modifier,
) {
    // Remembered without keys, so initialState is read only on first composition, and a later
    // change to that argument does not reset the flow.
    var currentOnboardingState by remember { mutableStateOf(initialState) }

    Column(
        modifier = modifier,
    ) {
        // The content lambda reads its currentState parameter, not currentOnboardingState. During
        // the fade and scale transition, the outgoing content therefore keeps its own text and
        // illustration while the incoming state appears.
        AnimatedContent(
            targetState = currentOnboardingState,
            modifier = Modifier
                .background(TeyaTheme.colors.primaryOffWhite)
                .weight(1f)
                .fillMaxWidth(),
            transitionSpec = {
                fadeIn() + scaleIn() togetherWith fadeOut()
            },
        ) { currentState ->
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // verificationUrl is passed as the format argument for whichever instruction
                // string instructionsResource picks, and the result is turned into an annotated
                // string for display.
                Text(
                    text = stringResource(
                        resource = instructionsResource(currentState, variant),
                        verificationUrl,
                    ).toAnnotatedString(),
                    modifier = Modifier.padding(24.dp),
                    textAlign = TextAlign.Center,
                    style = TeyaTheme.typography.bodyRegular,
                )
                // weight(1f) gives the illustration all the height left below the instruction
                // text.
                ShowOnboardingStateContent(
                    currentState = currentState,
                    isProductionEnv = isProductionEnv,
                    variant = variant,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                )
            }
        }
        // The bottom panel sits outside AnimatedContent, so its buttons stay in place and only
        // their labels change with the state.
        Column(
            modifier = Modifier
                .shadow(12.dp)
                .background(TeyaTheme.colors.primaryPureWhite)
                .padding(24.dp),
        ) {
            // The action depends on the state at click time. Only Initial advances locally, and
            // the other two states hand control to the caller.
            TeyaPrimaryTextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    when (currentOnboardingState) {
                        OnboardingState.Initial -> {
                            currentOnboardingState = OnboardingState.QrCodeTutorial
                            // Called right after the switch to QrCodeTutorial, and only on this
                            // path. Reaching QrCodeTutorial through the secondary button does not
                            // call it.
                            onActivationMethodSelectionShowed()
                        }
                        OnboardingState.RemoteLogin -> onRemoteLoginClicked()
                        OnboardingState.QrCodeTutorial -> onShowQrCodeClicked()
                    }
                },
                text = stringResource(currentOnboardingState.primaryButtonLabelRes),
            )

            AnimatedVisibility(
                visible = currentOnboardingState.secondaryButtonLabelRes != null,
            ) {
                // This content is still composed while the button animates out, and by then the
                // new state may already report a null label. The early return then draws nothing
                // for the rest of the exit animation.
                val secondaryButtonLabelRes = currentOnboardingState.secondaryButtonLabelRes ?: return@AnimatedVisibility
                val label = stringResource(secondaryButtonLabelRes)
                // Toggles QrCodeTutorial to RemoteLogin. Every other state, Initial included, goes
                // to QrCodeTutorial.
                TeyaSecondaryTextButton(
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    onClick = {
                        currentOnboardingState = if (currentOnboardingState == OnboardingState.QrCodeTutorial) {
                            OnboardingState.RemoteLogin
                        } else {
                            OnboardingState.QrCodeTutorial
                        }
                    },
                    text = label,
                )
            }
        }
    }
}

/**
 * Picks the illustration for a state. For the QR tutorial, TerminalActivation gets the animated
 * terminal scan and PhoneActivation gets a static phone image.
 */
@Composable
private fun ShowOnboardingStateContent(
    currentState: OnboardingState,
    isProductionEnv: Boolean,
    variant: AuthUiVariant,
    modifier: Modifier = Modifier,
) {
    when (currentState) {
        OnboardingState.Initial -> Image(
            painter = painterResource(Res.drawable.img_app_download),
            contentDescription = null,
            modifier = modifier.padding(24.dp),
        )
        OnboardingState.RemoteLogin -> VerificationAnimation(isProductionEnv, modifier)
        OnboardingState.QrCodeTutorial -> when (variant) {
            AuthUiVariant.TerminalActivation -> ScanAnimation(modifier)
            AuthUiVariant.PhoneActivation -> PhoneScanIllustration(modifier)
        }
    }
}

@Composable
private fun PhoneScanIllustration(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(Res.drawable.img_phone_scan),
        contentDescription = null,
        modifier = modifier.padding(24.dp),
    )
}

/**
 * Loops a three-step scene that repeats every 12 seconds. Step 0 shows the terminal faded and
 * offset, with the phone on the machine-selection image. Step 1 brings the terminal to full
 * opacity and centre while the phone moves down and switches to the scan image. Step 2 keeps that
 * layout and adds a check mark.
 */
@Composable
private fun ScanAnimation(modifier: Modifier = Modifier) {
    var animationStep by remember { mutableStateOf(0) }
    var paxCoverAlpha by remember { mutableStateOf(0.5f) }
    var paxDeviation by remember { mutableStateOf(Offset.Zero) }
    // Sizes and offsets start at zero, so the animated values below also start there. When the
    // step-0 effect runs after the first frame, the terminal grows from 0 to 290 and the phone
    // from 0 to 350 over 600 ms.
    var deviceSize by remember { mutableStateOf(Size.Zero) }
    var smartPhoneDeviation by remember { mutableStateOf(Offset.Zero) }
    var smartPhoneSize by remember { mutableStateOf(Size.Zero) }
    // Swapped instantly at a step change, because only sizes, offsets and alpha are animated.
    var smartPhoneDrawableRes by remember { mutableStateOf(Res.drawable.img_machine_selection) }
    var scanCompleted by remember { mutableStateOf(false) }

    // Cycles through the three animation steps every four seconds.
    LaunchedEffect(Unit) {
        // Runs for as long as ScanAnimation stays in composition and is cancelled when it leaves.
        // Steps go 0, 1, 2 and back to 0 at 4 s, 8 s and 12 s.
        while (true) {
            delay(4.seconds)
            animationStep = (animationStep + 1) % 3
        }
    }

    // Re-launched on every step change. It only assigns targets, and the animate*AsState calls
    // below turn each assignment into a transition.
    LaunchedEffect(animationStep) {
        when (animationStep) {
            0 -> {
                paxCoverAlpha = 0.5f
                paxDeviation = Offset(80f, -20f)
                deviceSize = Size(290f, 290f)

                smartPhoneDeviation = Offset(-50f, 30f)
                smartPhoneSize = Size(350f, 350f)
                smartPhoneDrawableRes = Res.drawable.img_machine_selection

                scanCompleted = false
            }
            1 -> {
                paxCoverAlpha = 1f
                paxDeviation = Offset(0f, 0f)
                smartPhoneDeviation = Offset(-6f, 72f)

                deviceSize = Size(320f, 320f)
                smartPhoneSize = Size(280f, 280f)
                smartPhoneDrawableRes = Res.drawable.img_phone_scan

                scanCompleted = false
            }
            2 -> {
                // Only the check mark changes here, so positions, sizes and the phone image stay
                // as step 1 left them until step 0 resets them.
                scanCompleted = true
            }
        }
    }

    // Alpha uses the default spring, while sizes and offsets use a 600 ms EaseIn tween, so each
    // step's motion ends well inside the 4-second interval.
    val alpha by animateFloatAsState(targetValue = paxCoverAlpha)
    val animatedDeviceSize by animateSizeAsState(deviceSize, tween(600, easing = EaseIn))
    val deviceDeviation by animateOffsetAsState(paxDeviation, tween(600, easing = EaseIn))
    val animatedSmartPhoneSize by animateSizeAsState(smartPhoneSize, tween(600, easing = EaseIn))
    val smartPhoneOffsetDpAnimated by animateOffsetAsState(smartPhoneDeviation, tween(600, easing = EaseIn))
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Offsets are raw floats read as dp. For example, paxDeviation (80, -20) in step 0 moves
        // the terminal 80 dp right and 20 dp up.
        Image(
            painter = painterResource(Res.drawable.ic_pax_terminal_cover),
            contentDescription = null,
            modifier = Modifier
                .alpha(alpha)
                .size(animatedDeviceSize.toDpSize())
                .offset(
                    x = deviceDeviation.x.dp,
                    y = deviceDeviation.y.dp,
                ),
        )
        // Wraps the phone and the check mark so both move together by the animated phone offset.
        Box(
            modifier = Modifier.offset(
                x = smartPhoneOffsetDpAnimated.x.dp,
                y = smartPhoneOffsetDpAnimated.y.dp,
            ),
            contentAlignment = Alignment.Center,
        ) {
            // Declared before the phone image, so the phone image is painted over it wherever they
            // overlap.
            if (scanCompleted) {
                Image(
                    painter = painterResource(Res.drawable.ic_check_square_transparent),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(x = 8.dp, y = (-35).dp)
                        .size(60.dp),
                )
            }
            Image(
                painter = painterResource(smartPhoneDrawableRes),
                contentDescription = null,
                modifier = Modifier
                    .offset(x = 6.dp, y = (-10).dp)
                    .size(animatedSmartPhoneSize.toDpSize()),
            )
        }
    }
}

/**
 * Treats each float as a dp count with no density conversion, so Size(290f, 290f) becomes a 290 ×
 * 290 dp box.
 */
private fun Size.toDpSize(): DpSize {
    return DpSize(
        width = this.width.dp,
        height = this.height.dp,
    )
}

@Composable
private fun VerificationAnimation(
    isProductionEnv: Boolean,
    modifier: Modifier = Modifier,
) {
    // Starts false and is flipped in LaunchedEffect after the first composition.
    // AnimatedVisibility therefore sees a change and plays its enter slide instead of appearing
    // already visible.
    var visibilityState by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        visibilityState = true
    }

    // The enter lambda returns the full width, so the image starts one width to the right and
    // slides into place over 300 ms at constant speed.
    AnimatedVisibility(
        visible = visibilityState,
        modifier = modifier
            .padding(start = 50.dp, top = 10.dp)
            .offset(y = 6.dp),
        enter = slideInHorizontally(
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing,
            ),
        ) { it },
        exit = slideOutHorizontally(
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing,
            ),
        ) { 0 },
    ) {
        val image = if (isProductionEnv) {
            painterResource(Res.drawable.ic_activation_browser)
        } else {
            painterResource(Res.drawable.ic_activation_browser_dev)
        }
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier.shadow(6.dp, RoundedCornerShape(6.dp)),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Both whens are exhaustive expressions, so adding an OnboardingState or AuthUiVariant value needs
 * a new branch here and in ShowOnboardingStateContent.
 */
private fun instructionsResource(state: OnboardingState, variant: AuthUiVariant): StringResource =
    when (state) {
        OnboardingState.Initial -> Res.string.terminal_onboarding_initial_instructions
        OnboardingState.RemoteLogin -> Res.string.terminal_onboarding_website_verify_instructions
        OnboardingState.QrCodeTutorial -> when (variant) {
            AuthUiVariant.TerminalActivation -> Res.string.terminal_onboarding_qr_code_instructions
            AuthUiVariant.PhoneActivation -> Res.string.activation_verification_scan_qrcode_phone
        }
    }
