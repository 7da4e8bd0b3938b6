/*
 * Drives a login onboarding flow in which one remembered OnboardingState picks the instruction
 * text, the illustration and the labels and actions of the two bottom buttons. The primary button
 * moves Initial to QrCodeTutorial and notifies the caller; in the later states it hands off to the
 * caller's QR or remote-login callback. The secondary button switches between the QR tutorial and
 * remote login. ShowOnboardingStateContent maps each state to a static image, a looping scan
 * animation or a browser image that slides in once. The scan animation uses one coroutine to tick
 * a step counter and another to set target values that the animate*AsState tweens follow.
 */
package com.belrono.auth.ui.internal

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.animation.core.animateSizeAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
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
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.buttons.TeyaSecondaryTextButton
import com.belrono.designsystem.utilities.toAnnotatedString
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import telteza.teya_auth.ui_compose_impl.generated.resources.Res
import telteza.teya_auth.ui_compose_impl.generated.resources.img_app_download
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_activation_browser
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_activation_browser_dev
import telteza.teya_auth.ui_compose_impl.generated.resources.img_machine_selection
import telteza.teya_auth.ui_compose_impl.generated.resources.img_phone_scan
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_pax_terminal_cover
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_check_square_transparent
import kotlin.time.Duration.Companion.seconds

/**
 * Holds the onboarding state locally. Because remember has no key, initialState is read only on
 * first composition, and later changes to it are ignored. Only the primary button's actions reach
 * the caller; secondary-button taps just change the local state.
 */
@Composable
fun LoginOnboardingScreen(
    onShowQrCodeClicked: () -> Unit,
    onRemoteLoginClicked: () -> Unit,
    verificationUrl: String,
    isProductionEnv: Boolean,
    onActivationMethodSelectionShowed: () -> Unit = {},
    initialState: OnboardingState = OnboardingState.Initial,
    modifier: Modifier = Modifier
) {
    var currentOnboardingState by remember { mutableStateOf(initialState) }
    Column(modifier = modifier) {
        // The content lambda reads its own state parameter rather than currentOnboardingState, so
        // outgoing content keeps its old text and image while it fades out. weight(1f) gives this
        // area all the height the button panel leaves free.
        AnimatedContent(
            modifier = Modifier
                .background(TeyaTheme.colors.primaryOffWhite)
                .weight(1f)
                .fillMaxWidth(),
            targetState = currentOnboardingState,
            transitionSpec = {
                fadeIn().plus(scaleIn()).togetherWith(fadeOut())
            }
        ) { state ->
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // verificationUrl is passed as a format argument to every state's instruction
                // string, and the result goes through toAnnotatedString before it is shown.
                Text(
                    modifier = Modifier.padding(24.dp),
                    text = stringResource(
                        state.instructionsLabelRes,
                        verificationUrl,
                    ).toAnnotatedString(),
                    style = TeyaTheme.typography.bodyRegular,
                    textAlign = TextAlign.Center
                )
                // weight(1f) here lets the illustration fill whatever height remains below the
                // instruction text.
                ShowOnboardingStateContent(
                    currentState = state,
                    isProductionEnv = isProductionEnv,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            }
        }
        // Sits outside AnimatedContent, so the buttons stay put while the upper area animates. The
        // shadow is applied before the background so it is drawn around the white panel.
        Column(
            modifier = Modifier
                .shadow(elevation = 12.dp)
                .background(TeyaTheme.colors.primaryPureWhite)
                .padding(24.dp)
        ) {
            // Reads the live state rather than the animated one, so the label changes the instant
            // the state changes.
            val primaryButtonLabel = stringResource(currentOnboardingState.primaryButtonLabelRes)
            TeyaPrimaryTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = primaryButtonLabel,
                onClick = {
                    when (currentOnboardingState) {
                        // This is the only primary branch that changes local state. The later
                        // states leave it as is and delegate to the caller.
                        OnboardingState.Initial -> {
                            currentOnboardingState = OnboardingState.QrCodeTutorial
                            onActivationMethodSelectionShowed()
                        }

                        OnboardingState.QrCodeTutorial -> {
                            onShowQrCodeClicked()
                        }

                        OnboardingState.RemoteLogin -> {
                            onRemoteLoginClicked()
                        }
                    }
                }
            )
            // While exiting, AnimatedVisibility still composes this content, but the label
            // resource is already null. The let then renders nothing, so the button disappears at
            // once instead of animating out.
            AnimatedVisibility(visible = currentOnboardingState.secondaryButtonLabelRes != null) {
                currentOnboardingState.secondaryButtonLabelRes?.let { secondaryBtnLabelRes ->
                    TeyaSecondaryTextButton(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        text = stringResource(secondaryBtnLabelRes),
                        onClick = {
                            currentOnboardingState = when (currentOnboardingState) {
                                // The secondary flow goes Initial to QrCodeTutorial,
                                // QrCodeTutorial to RemoteLogin, and RemoteLogin back to
                                // QrCodeTutorial. Unlike the primary button, leaving Initial this
                                // way does not call onActivationMethodSelectionShowed.
                                OnboardingState.Initial -> {
                                    OnboardingState.QrCodeTutorial
                                }

                                OnboardingState.QrCodeTutorial -> {
                                    OnboardingState.RemoteLogin
                                }

                                OnboardingState.RemoteLogin -> {
                                    OnboardingState.QrCodeTutorial
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun ShowOnboardingStateContent(
    currentState: OnboardingState,
    isProductionEnv: Boolean,
    modifier: Modifier = Modifier,
) {
    // The when is exhaustive over the three states, and each branch receives the caller's
    // modifier, including its weight and width.
    when (currentState) {
        // Initial state shows the app download image
        OnboardingState.Initial -> {
            Image(
                modifier = modifier.padding(24.dp),
                painter = painterResource(Res.drawable.img_app_download),
                contentDescription = null
            )
        }
        // QR Code tutorial state shows the animation of scanning the PAX
        OnboardingState.QrCodeTutorial -> {
            // Shows the looping terminal-and-phone scan sequence.
            ScanAnimation(modifier)
        }
        // Remote login state shows the browser verification animation
        OnboardingState.RemoteLogin -> {
            // Shows the browser image, choosing production or dev artwork.
            VerificationAnimation(isProductionEnv, modifier)
        }
    }
}

// region ScanAnimation
@Composable
private fun ScanAnimation(modifier: Modifier = Modifier) {
    // Cycles through 0, 1 and 2. Step 0 is the idle pose, step 1 is the scan pose and step 2 adds
    // the check square.
    var currentStep by remember { mutableStateOf(0) }
    // Each property tween lasts 600 ms, and each step is held for 4 s, so a full three-step cycle
    // takes 12 s.
    val animationDuration = 600
    val delayDuration = 4.seconds

    // State variables for animation properties
    var paxAlpha by remember { mutableStateOf(0.5f) }
    // Sizes and offsets start at zero. On entry the images therefore grow from nothing to the step
    // 0 values once the driver effect sets its first targets.
    var paxOffset by remember { mutableStateOf(Offset.Zero) }
    var paxSize by remember { mutableStateOf(Size.Zero) }
    var phoneOffset by remember { mutableStateOf(Offset.Zero) }
    var phoneSize by remember { mutableStateOf(Size.Zero) }
    var currentPhoneResource by remember {
        mutableStateOf<DrawableResource>(
            Res.drawable.img_machine_selection
        )
    }
    var shouldShowTransparentSquare by remember { mutableStateOf(false) }

    // State transition logic
    LaunchedEffect(Unit) {
        // Loops until the composable leaves composition, at which point LaunchedEffect cancels the
        // coroutine.
        while (true) {
            delay(delayDuration)
            // mod(3) wraps the counter: from step 2, 3 mod 3 gives 0, which restarts the cycle.
            currentStep = (currentStep + 1).mod(3)
        }
    }

    // Animation driver
    LaunchedEffect(currentStep) {
        // Restarts on every change of currentStep. It only assigns targets, and the
        // animate*AsState values below move toward them.
        when (currentStep) {
            0 -> {
                // In the idle pose the terminal is half transparent, shifted right and up at 290,
                // while the phone is larger (350) and shifted left and down.
                paxAlpha = 0.5f
                paxOffset = Offset(80f, -20f)
                paxSize = Size(290f, 290f)
                phoneOffset = Offset(-50f, 30f)
                phoneSize = Size(350f, 350f)
                currentPhoneResource = Res.drawable.img_machine_selection
                shouldShowTransparentSquare = false
            }

            1 -> {
                // In the scan pose the terminal becomes opaque, centred and grows to 320, while
                // the phone shrinks to 280 and moves under it. The phone image switches to the
                // scanning artwork.
                paxAlpha = 1f
                paxOffset = Offset(0f, 0f)
                paxSize = Size(320f, 320f)
                phoneOffset = Offset(-6f, 72f)
                phoneSize = Size(280f, 280f)
                currentPhoneResource = Res.drawable.img_phone_scan
                shouldShowTransparentSquare = false
            }

            // Only the square flag changes here. All other targets keep their step 1 values, so
            // both images hold the scan pose.
            2 -> {
                shouldShowTransparentSquare = true
            }
        }
    }

    // Animate properties
    val animatedPaxAlpha by animateFloatAsState(targetValue = paxAlpha)
    // Size and offset for both images share the 600 ms EaseIn tween. Alpha above uses
    // animateFloatAsState's default spec.
    val animatedPaxSize by animateSizeAsState(
        targetValue = paxSize,
        animationSpec = tween(
            animationDuration,
            easing = EaseIn
        )
    )
    val animatedPaxOffset by animateOffsetAsState(
        targetValue = paxOffset,
        animationSpec = tween(
            animationDuration,
            easing = EaseIn
        )
    )
    val animatedPhoneSize by animateSizeAsState(
        targetValue = phoneSize,
        animationSpec = tween(
            animationDuration,
            easing = EaseIn
        )
    )
    val animatedPhoneOffset by animateOffsetAsState(
        targetValue = phoneOffset,
        animationSpec = tween(
            animationDuration,
            easing = EaseIn
        )
    )

    // Layout UI
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Float sizes and offsets become dp directly, so a 290f target is drawn at 290.dp. Alpha
        // is applied first, then size, then offset.
        Image(
            modifier = Modifier
                .alpha(animatedPaxAlpha)
                .size(animatedPaxSize.toDpSize())
                .offset(animatedPaxOffset.x.dp, animatedPaxOffset.y.dp),
            painter = painterResource(Res.drawable.ic_pax_terminal_cover),
            contentDescription = null
        )
        // Offsetting this inner Box moves the check square and the phone together.
        Box(
            modifier = Modifier.offset(animatedPhoneOffset.x.dp, animatedPhoneOffset.y.dp),
            contentAlignment = Alignment.Center
        ) {
            // The square appears and disappears without animation. It is declared before the phone
            // image, so the phone draws on top of it.
            if (shouldShowTransparentSquare) {
                Image(
                    modifier = Modifier
                        .offset(8.dp, (-35).dp)
                        .size(60.dp),
                    painter = painterResource(Res.drawable.ic_check_square_transparent),
                    contentDescription = null
                )
            }
            // The painter swaps drawables instantly at step changes; only the size is animated.
            Image(
                modifier = Modifier
                    .offset(6.dp, (-10).dp)
                    .size(animatedPhoneSize.toDpSize()),
                painter = painterResource(currentPhoneResource),
                contentDescription = null
            )
        }
    }
}

/**
 * Treats each float as a dp count without any density conversion. For example, 320f becomes
 * DpSize(320.dp, 320.dp).
 */
private fun Size.toDpSize(): DpSize = DpSize(this.width.dp, this.height.dp)
// endregion

// region VerificationAnimation
@Composable
private fun VerificationAnimation(isProductionEnv: Boolean, modifier: Modifier = Modifier) {
    // Starting at false and flipping to true in the first effect gives AnimatedVisibility a change
    // to animate. If it started visible, the image would appear without the slide.
    var isLinkVisible by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        isLinkVisible = true
    }

    // Padding is applied before the offset, so the extra 6.dp downward shift moves the padded
    // block.
    val linkModifier = modifier
        .padding(start = 50.dp, top = 10.dp)
        .offset(y = 6.dp)

    // On entry the image starts one full width to the right and slides in linearly over 300 ms.
    AnimatedVisibility(
        modifier = linkModifier,
        visible = isLinkVisible,
        enter = slideInHorizontally(
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing
            )
        ) { fullWidth -> fullWidth },
        exit = slideOutHorizontally(
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing
            )
        ) { _ -> 0 }
    ) {
        val browserImage = if (isProductionEnv) {
            painterResource(Res.drawable.ic_activation_browser)
        } else {
            painterResource(Res.drawable.ic_activation_browser_dev)
        }
        // Crop scaling fills the image bounds, and the shadow uses the same 6.dp rounded shape as
        // the artwork's corners.
        Image(
            modifier = Modifier.shadow(elevation = 6.dp, shape = RoundedCornerShape(6.dp)),
            painter = browserImage,
            contentScale = ContentScale.Crop,
            contentDescription = null
        )
    }
}
// endregion
