/*
 * Shows the screen after a successful activation. It has two steps: first it asks whether
 * integrated mode is on, then it shows a finish state. ActivationSuccessScreen holds two saveable
 * flags and passes isFinish down to ImagesContent and BottomPartContent, which cross-fade their
 * images and texts between the two steps. Button clicks travel back up as lambdas that call the
 * matching ActivationSuccess callback and then change a local flag. A separate dialog window
 * explains how to turn the mode on and is shown while its flag is set.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.buttons.TeyaSecondaryTextButton
import com.belrono.designsystem.drawables.closePainterResource
import com.belrono.designsystem.bottomPadding
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.smallPadding
import com.belrono.unifiedepossdk.poslink.internal.commons.AnimationDuration
import com.belrono.unifiedepossdk.poslink.internal.ui.composables.AnimatedByFade
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter

import kotlinx.coroutines.delay

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.activation_finish_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.activation_finish_title
import telteza.unified_epos_sdk.poslink.generated.resources.activation_integrated_mode_dialog_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.activation_integrated_mode_dialog_title
import telteza.unified_epos_sdk.poslink.generated.resources.activation_integrated_mode_negative_title
import telteza.unified_epos_sdk.poslink.generated.resources.activation_integrated_mode_positive_title
import telteza.unified_epos_sdk.poslink.generated.resources.activation_is_integrated_mode_on_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.activation_is_integrated_mode_on_title
import telteza.unified_epos_sdk.poslink.generated.resources.back_title
import telteza.unified_epos_sdk.poslink.generated.resources.close_title
import telteza.unified_epos_sdk.poslink.generated.resources.ic_teya_logo
import telteza.unified_epos_sdk.poslink.generated.resources.image_epos
import telteza.unified_epos_sdk.poslink.generated.resources.image_epos_finish
import telteza.unified_epos_sdk.poslink.generated.resources.integrated_mode_off
import telteza.unified_epos_sdk.poslink.generated.resources.integrated_mode_on

/**
 * Runs a small two-step flow. With isFinish false, the primary button calls onItsTurnedOn and
 * moves to the finish step, and the secondary button calls onShowMeHow and opens the dialog. With
 * isFinish true, the primary button calls onClose, and the secondary button calls onBack and
 * returns to the first step.
 */
@Composable
internal fun ActivationSuccessScreen(
    uiState: PosLinkSetupFlowUiPresenter.UiState.ActivationSuccess,
) {
    // Saveable, so an open dialog stays open when the screen is recreated, for example after a
    // configuration change.
    var isIntegratedModeDialogOpen by rememberSaveable { mutableStateOf(false) }

    // Drives every cross-fade in the images and the bottom part. Only the primary button sets it,
    // and only the Back button clears it.
    var isFinish by rememberSaveable { mutableStateOf(false) }

    // Plain remember rather than rememberSaveable, so after recreation the flag starts false again
    // and the content fades in from zero once more.
    val visibleInitially = remember { mutableStateOf(false) }

    // Fade the content in shortly after the first composition
    LaunchedEffect(Unit) {
        // The 100 ms wait lets the first frames draw at alpha 0. Setting the flag afterwards
        // starts the tween toward 1.
        delay(100)
        visibleInitially.value = true
    }

    // Applied only to the image area. The bottom texts and buttons appear at full opacity straight
    // away.
    val alpha by animateFloatAsState(
        targetValue = if (visibleInitially.value) 1f else 0f,
        animationSpec = tween(durationMillis = AnimationDuration),
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(TeyaTheme.colors.primaryLime700)
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An extension on ColumnScope that uses weight(1f), so the images take all the height the
        // bottom part leaves free.
        ImagesContent(
            isFinish = isFinish,
            modifier = Modifier.alpha(alpha),
        )

        BottomPartContent(
            isFinish = isFinish,
            onSecondaryButtonClick = {
                if (isFinish) {
                    // The state callback runs before the local flag changes, in both branches of
                    // both handlers.
                    uiState.onBack()
                    isFinish = false
                } else {
                    uiState.onShowMeHow()
                    isIntegratedModeDialogOpen = true
                }
            },
            onPrimaryButtonClick = {
                if (isFinish) {
                    uiState.onClose()
                } else {
                    uiState.onItsTurnedOn()
                    isFinish = true
                }
            },
        )
    }

    // Placed outside the Column in its own window. A dismiss request and the close icon both only
    // clear the flag, and neither calls any uiState callback.
    if (isIntegratedModeDialogOpen) {
        Dialog(
            onDismissRequest = {
                isIntegratedModeDialogOpen = false
            },
        ) {
            TurnOnIntegratedModeDialog(
                onClose = {
                    isIntegratedModeDialogOpen = false
                },
            )
        }
    }
}

/**
 * Stacks the images in one Box and sizes them as fractions of the measured width. Before the first
 * measurement parentSize is zero, so every widthIn max is 0 dp until onSizeChanged triggers a
 * recomposition. For a parent 1000 px wide, the E-POS image is capped at 650 px wide and about 905
 * px tall (650 / 0.718).
 */
@Composable
private fun ColumnScope.ImagesContent(isFinish: Boolean, modifier: Modifier = Modifier) {

    // Filled from the outer Box after layout. The fraction-based widths below depend on it.
    var parentSize by remember { mutableStateOf(IntSize.Zero) }
    // Taken from the base E-POS image and used only to offset the logo.
    var eposSize by remember { mutableStateOf(IntSize.Zero) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .weight(1f)
            .onSizeChanged { parentSize = it }
    ) {
        // The same chain is applied to the wrapper and to both E-POS images, so they cover one
        // rectangle. The finish image therefore fades in exactly over the base one. zIndex 1 keeps
        // it below the badges and the logo, which use zIndex 2.
        val eposImageModifier = Modifier
            .widthIn(max = with(LocalDensity.current) { (parentSize.width * 0.65f).toDp() })
            .aspectRatio(0.718f)
            .align(Alignment.BottomEnd)
            .zIndex(1f)

        Box(modifier = eposImageModifier) {
            // The base image is always drawn, and its measured size updates eposSize.
            Image(
                painter = painterResource(resource = Res.drawable.image_epos),
                contentDescription = "E-POS",
                modifier = eposImageModifier
                    .onSizeChanged { eposSize = it },
                contentScale = ContentScale.Crop,
            )

            // Fades the finish image in over the base image when isFinish becomes true, and back
            // out when it returns to false.
            AnimatedByFade(isFinish, AnimationDuration, eposImageModifier) {
                Image(
                    painter = painterResource(resource = Res.drawable.image_epos_finish),
                    contentDescription = "E-POS",
                    contentScale = ContentScale.Crop,
                )
            }

            // Logo sits above the E-POS image, shifted relative to its measured size
            AnimatedByFade(
                isFinish,
                AnimationDuration,
                Modifier
                    .align(Alignment.Center)
                    .zIndex(2f)
                    .offset(
                        y = -with(LocalDensity.current) { (eposSize.height * 0.2f).toDp() },
                        x = -with(LocalDensity.current) { (eposSize.width * 0.15f).toDp() },
                    ),
            ) {
                // Capped at 20% of the parent width and kept square. With a 1000 px parent it is
                // at most 200 px. If the E-POS image measures 650 × 905 px, the wrapper shifts it
                // about 181 px up and 97.5 px left of centre, converted to dp.
                Image(
                    painter = painterResource(resource = Res.drawable.ic_teya_logo),
                    contentDescription = "Teya logo",
                    modifier = Modifier
                        .widthIn(max = with(LocalDensity.current) { (parentSize.width * 0.2f).toDp() })
                        .aspectRatio(1f),
                    contentScale = ContentScale.Fit,
                )
            }
        }

        // The off badge stays drawn in both steps. The on badge below fades over it instead of
        // replacing it.
        Image(
            painter = painterResource(resource = Res.drawable.integrated_mode_off),
            contentDescription = "Integrated mode on/off",
            modifier = Modifier
                .padding(start = 24.dp, bottom = bottomPadding)
                .align(Alignment.BottomStart)
                .widthIn(max = with(LocalDensity.current) { (parentSize.width * 0.6f).toDp() })
                .aspectRatio(2.5f)
                .zIndex(2f),
        )

        // Uses the same modifier chain as the off badge so the two overlap exactly. With a 1000 px
        // parent the badge is at most 600 px wide and 240 px tall (ratio 2.5). It is inset 24 dp
        // from the start and bottomPadding from the bottom.
        AnimatedByFade(
            isFinish,
            AnimationDuration,
            Modifier
                .padding(start = 24.dp, bottom = bottomPadding)
                .align(Alignment.BottomStart)
                .widthIn(max = with(LocalDensity.current) { (parentSize.width * 0.6f).toDp() })
                .aspectRatio(2.5f)
                .zIndex(2f),
        ) {
            Image(
                painter = painterResource(resource = Res.drawable.integrated_mode_on),
                contentDescription = "Integrated mode on/off",
            )
        }
    }
}


/**
 * Holds no state of its own. The texts and button labels follow isFinish, and the click lambdas
 * pass through unchanged, so the branching lives in the caller.
 */
@Composable
private fun BottomPartContent(
    onSecondaryButtonClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    isFinish: Boolean,
) {
    Column(
        modifier = Modifier
            .background(TeyaTheme.colors.primaryPureWhite)
            .padding(top = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both text columns stay composed and overlap in one Box, cross-fading only through alpha.
        // The Box takes the size of the larger column, so the buttons below do not move when the
        // step changes.
        Box {
            AnimatedTextColumn(
                show = !isFinish,
                titleRes = Res.string.activation_is_integrated_mode_on_title,
                subtitleRes = Res.string.activation_is_integrated_mode_on_subtitle,
            )
            AnimatedTextColumn(
                show = isFinish,
                titleRes = Res.string.activation_finish_title,
                subtitleRes = Res.string.activation_finish_subtitle,
            )
        }

        Spacer(modifier = Modifier.height(bottomPadding))

        // The button labels switch at once when isFinish changes and do not fade like the texts
        // above.
        val primaryButtonText: String = if (isFinish) {
            stringResource(Res.string.close_title)
        } else {
            stringResource(Res.string.activation_integrated_mode_positive_title)
        }

        TeyaPrimaryTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = screenContentPadding,
                    top = screenContentPadding,
                    end = screenContentPadding,
                ),
            onClick = onPrimaryButtonClick,
            text = primaryButtonText,
        )

        val secondaryButtonText: String = if (isFinish) {
            stringResource(Res.string.back_title)
        } else {
            stringResource(Res.string.activation_integrated_mode_negative_title)
        }

        // Only this button has bottom padding, which keeps a gap between the bottom of the screen
        // and the last control.
        TeyaSecondaryTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = screenContentPadding,
                    top = screenContentPadding,
                    end = screenContentPadding,
                    bottom = bottomPadding,
                ),
            onClick = onSecondaryButtonClick,
            text = secondaryButtonText,
        )
    }
}

/**
 * Animates its alpha toward 1 when show is true and toward 0 otherwise, over AnimationDuration.
 * Because the value is set inside graphicsLayer, a hidden column keeps its layout space and only
 * stops being visible.
 */
@Composable
private fun AnimatedTextColumn(
    show: Boolean,
    titleRes: StringResource,
    subtitleRes: StringResource,
) {
    // Starts at the current target on first composition, so the step that is hidden at first never
    // fades in or out visibly.
    val alphaAnim by animateFloatAsState(
        targetValue = if (show) 1f else 0f,
        animationSpec = tween(durationMillis = AnimationDuration),
    )

    Column(
        modifier = Modifier
            .graphicsLayer {
                alpha = alphaAnim
            }
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier
                .padding(horizontal = screenContentPadding),
            color = TeyaTheme.colors.primaryCharcoal500,
            textAlign = TextAlign.Start,
            style = TeyaTheme.typography.largeSemibold,
        )

        Spacer(modifier = Modifier.height(smallPadding))

        Text(
            text = stringResource(subtitleRes),
            modifier = Modifier
                .padding(horizontal = screenContentPadding),
            color = TeyaTheme.colors.primaryCharcoal500,
            textAlign = TextAlign.Start,
            style = TeyaTheme.typography.bodyRegular,
        )
    }
}


/**
 * Static content: a title and a subtitle under a close icon. Only the icon calls onClose, and the
 * surrounding Dialog handles other dismissals.
 */
@Composable
private fun TurnOnIntegratedModeDialog(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .background(
                TeyaTheme.colors.primaryPureWhite,
                RoundedCornerShape(BottomSheetCornerRadius),
            )
            .padding(bottomPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // The icon is aligned to the end of the column, and a tap on it is the only close action
        // inside the dialog content.
        Icon(
            painter = closePainterResource,
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.End)
                .clickable { onClose() },
        )
        Text(
            text = stringResource(Res.string.activation_integrated_mode_dialog_title),
            color = TeyaTheme.colors.primaryCharcoal500,
            textAlign = TextAlign.Start,
            style = TeyaTheme.typography.largeSemibold,
        )
        Spacer(modifier = Modifier.height(smallPadding))
        Text(
            text = stringResource(Res.string.activation_integrated_mode_dialog_subtitle),
            color = TeyaTheme.colors.primaryCharcoal500,
            textAlign = TextAlign.Start,
            style = TeyaTheme.typography.bodyRegular,
        )
    }
}
