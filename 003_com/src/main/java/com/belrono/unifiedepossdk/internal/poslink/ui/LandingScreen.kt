/*
 * Draws a two-step onboarding page: a blue panel with a title and an animated illustration, and a
 * white bottom sheet with a step counter, a title, a subtitle and two buttons. LandingScreen keeps
 * the current step (1 or 2) in local state and passes it to the three illustration composables.
 * Each of those turns a step change into slides, offsets or visibility changes of the same
 * duration. The height of the sheet is measured after layout and fed back into the blue column, so
 * the illustration stays above the overlaid sheet. Only the final buttons leave the screen,
 * through the uiState callbacks: cancel on step 1, start on step 2.
 */
package com.belrono.unifiedepossdk.internal.poslink.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.bottomPadding
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.buttons.TeyaTertiaryTextButton
import com.belrono.designsystem.screenContentPadding
import com.belrono.unifiedepossdk.internal.poslink.PosLinkEposIntegrationSetupFlow
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import telteza.unified_epos_sdk.core.generated.resources.Res
import telteza.unified_epos_sdk.core.generated.resources.back_title
import telteza.unified_epos_sdk.core.generated.resources.close_title
import telteza.unified_epos_sdk.core.generated.resources.ic_store_with_background_circles
import telteza.unified_epos_sdk.core.generated.resources.image_epos
import telteza.unified_epos_sdk.core.generated.resources.image_terminal
import telteza.unified_epos_sdk.core.generated.resources.landing_screen_card_activation_subtitle
import telteza.unified_epos_sdk.core.generated.resources.landing_screen_card_activation_title
import telteza.unified_epos_sdk.core.generated.resources.landing_screen_connect_epos_subtitle
import telteza.unified_epos_sdk.core.generated.resources.landing_screen_connect_epos_title
import telteza.unified_epos_sdk.core.generated.resources.landing_screen_its_activated_title
import telteza.unified_epos_sdk.core.generated.resources.landing_screen_start_auth
import telteza.unified_epos_sdk.core.generated.resources.landing_screen_step_counter_title
import telteza.unified_epos_sdk.core.generated.resources.landing_screen_title

/**
 * Duration in milliseconds shared by every tween here, so slides, offset moves and the text resize
 * start and finish together.
 */
private const val LandingAnimationDuration = 800

@Composable
internal fun LandingScreen(uiState: PosLinkEposIntegrationSetupFlow.UiState.LandingPage) {

    // Holds 1 or 2; the text choices treat any value other than 1 as step 2, while the E-POS image
    // shows only when it equals 2.
    var currentStep by remember { mutableStateOf(1) }

    // Measured sheet height in pixels; it is 0 on the first frame, then set by
    // onGloballyPositioned, which triggers a recomposition with the real value.
    var bottomSheetHeight by remember { mutableStateOf(0) }

    Box {

        // Box stacks its children in order, so the white sheet declared below is drawn over the
        // bottom of this column.
        Column(modifier = Modifier.fillMaxSize().background(Color(0xFF008BB9))) {

            Text(
                text = stringResource(Res.string.landing_screen_title),
                style = TeyaTheme.typography.largeSemibold,
                color = TeyaTheme.colors.primaryPureWhite,
                textAlign = TextAlign.Start,
                modifier =
                    Modifier.padding(
                        PaddingValues(start = screenContentPadding, top = screenContentPadding, end = screenContentPadding)
                    ),
            )

            // Weighted spacer pushes the illustration down to sit just above the space reserved
            // for the sheet.
            Spacer(modifier = Modifier.weight(1f))

            // The 32dp downward offset lets the illustration tuck slightly under the sheet's
            // rounded top; children are drawn in order, so the terminal covers the store icon,
            // which covers the E-POS image.
            Box(Modifier.fillMaxWidth().offset(y = 32.dp)) {
                // E-POS image that slides in from the right
                AnimatedEPOS(currentStep)

                AnimatedStoreIcon(currentStep)

                AnimatedTerminal(currentStep)
            }

            // Converts the measured pixel height to dp, so the column reserves exactly the area
            // the sheet covers; without it the illustration would be hidden behind the sheet.
            Spacer(modifier = Modifier.height(with(LocalDensity.current) { bottomSheetHeight.toDp() }))
        }

        // Sheet pinned to the bottom of the outer Box; its reported height drives the spacer
        // above.
        Box(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = bottomSheetCornerRadius, topEnd = bottomSheetCornerRadius))
                .background(TeyaTheme.colors.primaryPureWhite)
                .onGloballyPositioned { coordinates -> bottomSheetHeight = coordinates.size.height }
                .align(Alignment.BottomCenter),
        ) {
            Column(Modifier.padding(screenContentPadding)) {

                // Resizes smoothly when the step-2 title or subtitle wraps to a different number
                // of lines than step 1.
                Column(Modifier.animateContentSize(animationSpec = tween(LandingAnimationDuration))) {

                    // Step indicator
                    Text(
                        text = stringResource(Res.string.landing_screen_step_counter_title, currentStep),
                        style = TeyaTheme.typography.bodyRegular,
                        color = TeyaTheme.colors.primaryCharcoal500,
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // Title
                    Text(
                        text =
                            when (currentStep) {
                                // Step 1 shows the card-activation text and step 2 the
                                // connect-E-POS text; the subtitle below follows the same split.
                                1 -> stringResource(Res.string.landing_screen_card_activation_title)
                                else -> stringResource(Res.string.landing_screen_connect_epos_title)
                            },
                        style = TeyaTheme.typography.largeSemibold,
                        color = TeyaTheme.colors.primaryCharcoal500,
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // Subtitle
                    Text(
                        text =
                            when (currentStep) {
                                1 -> stringResource(Res.string.landing_screen_card_activation_subtitle)
                                else -> stringResource(Res.string.landing_screen_connect_epos_subtitle)
                            },
                        style = TeyaTheme.typography.bodyRegular,
                        color = TeyaTheme.colors.primaryCharcoal500,
                    )
                }

                Spacer(modifier = Modifier.height(bottomPadding))

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // Left button: on step 1 it reads "close" and calls uiState.onCancel(); on
                    // step 2 it reads "back" and only returns to step 1, which reverses all the
                    // animations.
                    TeyaTertiaryTextButton(
                        negativeTitle = (if (currentStep == 1) stringResource(Res.string.close_title) else stringResource(Res.string.back_title)),
                        onNegativeButtonClicked = {
                            if (currentStep == 2) {
                                currentStep = 1
                            } else {
                                uiState.onCancel()
                            }
                        },
                    )

                    Spacer(modifier = Modifier.width(bottomPadding))
                    // Right button takes the remaining row width and allows two lines; on step 1
                    // it only advances to step 2, and on step 2 it calls uiState.onStart().
                    TeyaPrimaryTextButton(
                        modifier = Modifier.weight(1f),
                        positiveTitle =
                            (if (currentStep == 1) stringResource(Res.string.landing_screen_its_activated_title)
                            else stringResource(Res.string.landing_screen_start_auth)),
                        onPositiveButtonClicked = {
                            if (currentStep == 1) {
                                currentStep = 2
                            } else {
                                uiState.onStart()
                            }
                        },
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

@Composable
private fun BoxScope.AnimatedEPOS(currentStep: Int) {
    // The offset lambda receives the image's own width, so it enters starting one full width off
    // to the right.
    val enter =
        slideInHorizontally(
            initialOffsetX = { it },
            animationSpec = tween(LandingAnimationDuration),
        )
    // Leaves to the right by its full width when going back to step 1.
    val exit =
        slideOutHorizontally(
            targetOffsetX = { it },
            animationSpec = tween(LandingAnimationDuration),
        )

    // Aligned to the end of the parent Box, which is why this is a BoxScope extension.
    AnimatedVisibility(
        modifier = Modifier.align(Alignment.CenterEnd),
        visible = (currentStep == 2),
        enter = enter,
        exit = exit,
    ) {
        // Covers 65% of the width and sits another 32dp lower than the shared 32dp shift.
        Image(
            painter = painterResource(Res.drawable.image_epos),
            contentDescription = "E-POS",
            modifier = Modifier.fillMaxWidth(fraction = 0.65f).offset(y = 32.dp).align(Alignment.CenterEnd),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun AnimatedTerminal(currentStep: Int) {
    // Starts false and flips to true right after the first composition, so AnimatedVisibility sees
    // a change and plays the enter slide instead of showing the card at once.
    val show = remember { mutableStateOf(false) }
    // Set only once the card's content is composed, so the shadow grows after the card starts
    // appearing.
    val animateElevation = remember { mutableStateOf(false) }
    LaunchedEffect(key1 = Unit) { show.value = true }

    BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(top = 32.dp)) {
        // For example, with maxWidth 400dp the card is 180dp wide.
        val imageWidth = maxWidth * 0.45f
        val parentPaddingStart = 30.dp
        // With maxWidth 400dp, the step-2 offset is -(400 - 180 - (30 + 40)) = -150dp: the card
        // moves left, leaving 30dp and 40dp of margin out of its travel.
        val parentPaddingEnd = 40.dp

        // Calculate offsets based on current step
        val offsetX =
            if (currentStep == 1) {
                0.dp
            } else {
                -(maxWidth - imageWidth - (parentPaddingStart + parentPaddingEnd))
            }
        // On step 2 the card also drops 12dp.
        val offsetY = if (currentStep == 1) 0.dp else 12.dp

        // Animate the offset changes
        val animatedOffsetX by
            animateDpAsState(targetValue = offsetX, animationSpec = tween(LandingAnimationDuration))
        // Offsets are animated separately for each axis, so switching steps in either direction
        // glides over the shared duration.
        val animatedOffsetY by
            animateDpAsState(targetValue = offsetY, animationSpec = tween(LandingAnimationDuration))

        // Grows from 0dp to 100dp once animateElevation is true; it is never reset here.
        val shadowElevation by
            animateDpAsState(
                targetValue = if (animateElevation.value) 100.dp else 0.dp,
                animationSpec = tween(LandingAnimationDuration),
            )

        // constraints.maxHeight is in pixels, so the card starts a full box height below its place
        // and slides up.
        AnimatedVisibility(
            visible = show.value,
            enter = slideInVertically(initialOffsetY = { constraints.maxHeight }, animationSpec = tween(LandingAnimationDuration)),
        ) {
            // Raise the shadow once the terminal is shown
            LaunchedEffect(key1 = Unit) { animateElevation.value = true }

            // imageWidth / maxWidth divides Dp by Dp to a plain fraction (0.45); the offset is
            // applied after sizing, so it moves the card without changing its width.
            Card(
                modifier = Modifier.fillMaxWidth(imageWidth / maxWidth).offset(x = animatedOffsetX, y = animatedOffsetY),
                shape = RoundedCornerShape(15.dp),
                colors =
                    CardDefaults.cardColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        disabledContentColor = Color.Transparent,
                    ),
                elevation = CardDefaults.elevatedCardElevation(defaultElevation = shadowElevation),
            ) {
                // The card's colors are all transparent, so only this image and the card's shadow
                // are visible.
                Image(
                    painter = painterResource(Res.drawable.image_terminal),
                    contentDescription = "Terminal",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

@Composable
private fun AnimatedStoreIcon(currentStep: Int) {
    BoxWithConstraints(modifier = Modifier.padding(PaddingValues(12.dp)).fillMaxWidth()) {
        // For example, with maxWidth 400dp after the 12dp padding, the icon is 220dp wide and
        // square because of aspectRatio(1f).
        val imageWidth = maxWidth * 0.55f

        // Calculate offsets based on current step
        val offsetX =
            if (currentStep == 1) {
                0.dp
            } else {
                // On step 2 the icon moves right by 400 - 220 - 30 = 150dp, stopping 30dp short of
                // the right edge.
                maxWidth - imageWidth - 30.dp
            }

        // Animate the offset changes
        val animatedOffsetX by
            animateDpAsState(targetValue = offsetX, animationSpec = tween(LandingAnimationDuration))

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            // The modifier's TopStart alignment overrides the Box's CenterEnd content alignment,
            // so the offset is measured from the left edge.
            Image(
                painter = painterResource(Res.drawable.ic_store_with_background_circles),
                contentDescription = "Store",
                modifier = Modifier.align(Alignment.TopStart).offset(x = animatedOffsetX).width(imageWidth).aspectRatio(1f),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
