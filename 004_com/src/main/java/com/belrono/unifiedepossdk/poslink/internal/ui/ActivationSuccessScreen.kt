/*
 * Shows the screen after a successful activation as two steps: the first asks whether integrated
 * mode is turned on, and the second is a finish step. ActivationSuccessScreen owns the step flag
 * and the dialog flag. It passes the step flag down to ImagesContent and BottomPartContent and
 * sends each button click to a uiState callback before changing its own state. The two text blocks
 * cross-fade over 800 ms when the step changes, and the illustration area fades in once, shortly
 * after the screen first appears. On the first step, the secondary button also opens a dialog with
 * instructions for turning integrated mode on.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.bottomPadding
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.buttons.TeyaSecondaryTextButton
import com.belrono.designsystem.drawables.getClosePainterResource
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.smallPadding
import com.belrono.unifiedepossdk.poslink.internal.ui.composables.AnimatedByFade
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter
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
import telteza.unified_epos_sdk.poslink.generated.resources.integrated_mode_off

@Composable
fun ActivationSuccessScreen(uiState: PosLinkSetupFlowUiPresenter.UiState.ActivationSuccess) {
    // Held with rememberSaveable, so an open dialog is restored after the activity is recreated.
    var isIntegratedModeDialogOpen by rememberSaveable {
        mutableStateOf(false)
    }
    // False means the first step (the integrated-mode question) and true means the finish step. It
    // is saveable, so the current step survives recreation.
    var isFinish by rememberSaveable {
        mutableStateOf(false)
    }

    // Uses plain remember rather than rememberSaveable, so this flag starts false again after
    // recreation and the fade-in plays again.
    var visibleInitially by remember { mutableStateOf(false) }
    // The Unit key runs this once each time the screen enters composition. After 100 ms the flag
    // flips and the alpha below animates from 0 to 1 over 800 ms, so the images reach full opacity
    // about 900 ms after entry.
    LaunchedEffect(Unit) {
        delay(100)
        visibleInitially = true
    }

    val alpha by animateFloatAsState(
        targetValue = if (visibleInitially) 1f else 0f,
        animationSpec = tween(
            durationMillis = 800,
        )
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(TeyaTheme.colors.primaryLime700)
            .padding(top = 20.dp)
    ) {
        // Only the image area uses this alpha, so the text and buttons are opaque from the first
        // frame.
        ImagesContent(isFinish = isFinish, modifier = Modifier.alpha(alpha))

        // The step flag selects each button's action. On the first step, secondary calls
        // onShowMeHow and opens the dialog, and primary calls onItsTurnedOn and moves to the
        // finish step. On the finish step, secondary calls onBack and returns to the first step,
        // and primary calls onClose without changing local state.
        BottomPartContent(
            onSecondaryButtonClick = {
                if (isFinish) {
                    // The presenter callback runs first, and then the local step is reset.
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
            isFinish = isFinish,
        )
    }

    // The dialog is drawn outside the Column. A back press, a tap outside, or the close icon all
    // clear the same flag, and none of them calls the presenter.
    if (isIntegratedModeDialogOpen) {
        Dialog(onDismissRequest = { isIntegratedModeDialogOpen = false }) {
            TurnOnIntegratedModeDialog(onClose = { isIntegratedModeDialogOpen = false })
        }
    }
}

@Composable
private fun ColumnScope.ImagesContent(isFinish: Boolean, modifier: Modifier = Modifier) {
    // Both sizes start at IntSize.Zero, so the first layout works out width caps of 0 dp.
    // onSizeChanged then stores the real pixel sizes, which triggers a recomposition with the
    // correct values.
    var parentSize by remember { mutableStateOf(IntSize.Zero) }
    var eposSize by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current

    Box(
        modifier = modifier
            .fillMaxWidth()
            .weight(1f)
            .onSizeChanged { parentSize = it }) {
        // Caps the width at 65% of the parent, and the 0.718 width-to-height ratio sets the
        // height. For example, a 400 px parent gives at most 260 px wide and about 362 px tall.
        // zIndex 1 keeps this image below the zIndex 2 elements where they overlap.
        val eposImageModifier = Modifier
            .widthIn(max = with(density) { (parentSize.width * 0.65f).toDp() })
            .aspectRatio(0.718f)
            .align(Alignment.BottomEnd)
            .zIndex(1f)

        Box(modifier = eposImageModifier) {
            // The measured pixel size is stored in eposSize, which the logo offset below reads.
            Image(
                painter = painterResource(Res.drawable.image_epos),
                contentDescription = "E-POS",
                modifier = eposImageModifier.onSizeChanged { eposSize = it },
                contentScale = ContentScale.Crop
            )

            // Apply fade animation for Finish
            AnimatedByFade(isFinish, 800, modifier = eposImageModifier)
            {
            }

            // Centres the logo inside the E-POS box, with zIndex 2 so it draws above the E-POS
            // image.
            val centerModifier = Modifier
                .align(Alignment.Center)
                .zIndex(2f)
            // The density scope is needed to turn the Float pixel values below into dp.
            with(density) {
                // Moves the logo left by 15% of the E-POS width and up by 20% of its height from
                // the centre. With a 260 x 362 px image, that is about -39 px in x and -72 px in
                // y, converted to dp.
                AnimatedByFade(
                    isFinish,
                    800,
                    modifier = centerModifier.offset(
                        x = -(eposSize.width * 0.15f).toDp(),
                        y = -(eposSize.height * 0.2f).toDp()
                    )
                ) {
                    // Caps the logo at 20% of the parent width and keeps it square.
                    Image(
                        painter = painterResource(Res.drawable.ic_teya_logo),
                        contentDescription = "Teya logo",
                        modifier = Modifier
                            .widthIn(max = (parentSize.width * 0.2f).toDp())
                            .aspectRatio(1f),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }

        // Anchored at the bottom start, capped at 60% of the parent width, with a 2.5 ratio. For
        // example, a 400 px parent gives at most 240 x 96 px. zIndex 2 draws it above the E-POS
        // image where the two overlap.
        Image(
            painter = painterResource(Res.drawable.integrated_mode_off),
            contentDescription = "Integrated mode on/off",
            modifier = Modifier
                .padding(start = 24.dp, bottom = bottomPadding)
                .align(Alignment.BottomStart)
                .widthIn(max = with(density) { (parentSize.width * 0.6f).toDp() })
                .aspectRatio(2.5f)
                .zIndex(2f),
        )

        // Repeats the modifier chain of the image above, so this AnimatedByFade gets the same
        // position and size cap. Its content lambda is empty.
        AnimatedByFade(
            isFinish,
            800,
            modifier =
                Modifier
                    .padding(start = 24.dp, bottom = bottomPadding)
                    .align(Alignment.BottomStart)
                    .widthIn(max = with(density) { (parentSize.width * 0.6f).toDp() })
                    .aspectRatio(2.5f)
                    .zIndex(2f)
        ) {}
    }
}

@Composable
private fun BottomPartContent(
    onSecondaryButtonClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    isFinish: Boolean,
) {
    // This panel takes only its content's height. The image Box above, with weight 1f, fills
    // whatever height the Column has left.
    Column(
        modifier = Modifier
            .background(color = TeyaTheme.colors.primaryPureWhite)
            .padding(top = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both text columns are always composed and stacked in one Box, and only their alpha
        // differs. The Box keeps the height of the taller text, so switching steps does not move
        // the buttons.
        Box {
            AnimatedTextColumn(
                show = !isFinish,
                titleRes = Res.string.activation_is_integrated_mode_on_title,
                subtitleRes = Res.string.activation_is_integrated_mode_on_subtitle
            )

            AnimatedTextColumn(
                show = isFinish,
                titleRes = Res.string.activation_finish_title,
                subtitleRes = Res.string.activation_finish_subtitle
            )
        }

        Spacer(modifier = Modifier.height(bottomPadding))

        // Both button labels follow the step: close and back on the finish step, and the positive
        // and negative integrated-mode labels on the first step.
        TeyaPrimaryTextButton(
            text = stringResource(if (isFinish) Res.string.close_title else Res.string.activation_integrated_mode_positive_title),
            onClick = onPrimaryButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = screenContentPadding,
                    end = screenContentPadding,
                    top = screenContentPadding,
                ),

            )
        TeyaSecondaryTextButton(
            text = stringResource(if (isFinish) Res.string.back_title else Res.string.activation_integrated_mode_negative_title),
            onClick = onSecondaryButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = screenContentPadding,
                    end = screenContentPadding,
                    top = screenContentPadding,
                    bottom = bottomPadding
                ),

            )
    }
}

@Composable
private fun AnimatedTextColumn(show: Boolean, titleRes: StringResource, subtitleRes: StringResource) {
    // On first composition the value equals the target, so text that is already shown does not
    // fade in. Later changes to show animate from the current value over 800 ms.
    val alphaAnim by animateFloatAsState(
        targetValue = if (show) 1f else 0f,
        animationSpec = tween(durationMillis = 800)
    )

    // Fading with graphicsLayer alpha keeps the hidden column measured and laid out, which the Box
    // in BottomPartContent relies on to keep a stable height.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .graphicsLayer { alpha = alphaAnim }
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier
                .padding(horizontal = screenContentPadding),
            style = TeyaTheme.typography.largeSemibold,
            textAlign = TextAlign.Start,
            color = TeyaTheme.colors.primaryCharcoal500,
        )
        Spacer(modifier = Modifier.height(smallPadding))
        Text(
            text = stringResource(subtitleRes),
            modifier = Modifier
                .padding(horizontal = screenContentPadding),
            color = TeyaTheme.colors.primaryCharcoal500,
            textAlign = TextAlign.Start,
            style = TeyaTheme.typography.bodyRegular
        )
    }
}

/**
 * Builds the dialog body: a close icon aligned to the end, then a title and a subtitle. The white
 * rounded background is drawn before the padding, so the padding sits inside the rounded shape.
 */
@Composable
private fun TurnOnIntegratedModeDialog(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .background(
                color = TeyaTheme.colors.primaryPureWhite,
                shape = RoundedCornerShape(bottomSheetCornerRadius)
            )
            .padding(bottomPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // A tap runs onClose, which in ActivationSuccessScreen clears the dialog flag and removes
        // this dialog from composition.
        Icon(
            painter = getClosePainterResource(),
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.End)
                .clickable(onClick = onClose),
        )
        Text(
            text = stringResource(Res.string.activation_integrated_mode_dialog_title),
            color = TeyaTheme.colors.primaryCharcoal500,
            textAlign = TextAlign.Start,
            style = TeyaTheme.typography.largeSemibold
        )
        Spacer(modifier = Modifier.height(smallPadding))
        Text(
            text = stringResource(Res.string.activation_integrated_mode_dialog_subtitle),
            color = TeyaTheme.colors.primaryCharcoal500,
            textAlign = TextAlign.Start,
            style = TeyaTheme.typography.bodyRegular
        )
    }
}
