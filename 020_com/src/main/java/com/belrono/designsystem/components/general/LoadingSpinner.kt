/*
 * Draws a tinted loading icon that turns once every RotationDurationMillis, with an optional
 * centered message below it. rememberSpinnerRotation asks the platform's
 * spinnerRotationStepDegrees for a step size. It then picks either a linear infinite transition or
 * a coroutine that advances the angle in fixed jumps. Both paths return a State<Float> of degrees,
 * which the image reads inside graphicsLayer.
 */
package com.belrono.designsystem.components.general

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belrono.designsystem.TeyaTheme
import com.belrono.lemonade.LemonadeTheme
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import telteza.teya_design_system.generated.resources.Res
import telteza.teya_design_system.generated.resources.ic_black_loading_icon

/**
 * Both the smooth and the stepped paths complete one full turn in this many milliseconds.
 */
private const val RotationDurationMillis = 3000
private const val DegreesFullTurn = 360f

/**
 * Displays a rotating loading spinner with an optional message.
 *
 * The spinner rotates infinitely, completing a full turn every 3 seconds, either smoothly or in
 * steps depending on the platform. A custom color can be provided.
 *
 * @param modifier Modifier to be applied to the [Column] containing the spinner.
 * @param message The text message displayed under the spinner.
 * @param color Color to tint the spinner image. Defaults to the primary content color.
 */
@Composable
fun LoadingSpinner(
    modifier: Modifier = Modifier,
    message: String? = null,
    color: Color = LemonadeTheme.colors.content.contentPrimary,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = modifier,
    ) {
        val rotation = rememberSpinnerRotation()

        Image(
            painter = painterResource(Res.drawable.ic_black_loading_icon),
            contentDescription = "loading",
            modifier =
            Modifier.graphicsLayer {
                // Reading the State inside the graphicsLayer block means angle changes update the
                // layer rather than recomposing the whole Column.
                rotationZ = rotation.value
            },
            colorFilter = ColorFilter.tint(color),
        )
        // When message is null, only the spinning image is shown.
        message?.let {
            Text(
                text = it,
                modifier = Modifier.padding(8.dp),
                color = color,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp,
                style = TeyaTheme.typography.largeSemibold,
            )
        }
    }
}

// Uses stepped rotation when the platform provides a step size, otherwise a smooth animation.
@Composable
private fun rememberSpinnerRotation(): State<Float> {
    // A null result selects the smooth animation. Any non-null value is the number of degrees per
    // jump.
    val stepDegrees = spinnerRotationStepDegrees()
    return if (stepDegrees == null) {
        rememberSmoothRotation()
    } else {
        rememberSteppedRotation(stepDegrees)
    }
}

@Composable
private fun rememberSmoothRotation(): State<Float> {
    val infiniteTransition = rememberInfiniteTransition()
    // Animates linearly from 0 to 360 and restarts at 0. Since 0 and 360 degrees look identical,
    // the restart shows no visible jump.
    return infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = DegreesFullTurn,
        animationSpec =
        infiniteRepeatable(
            animation = tween(RotationDurationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
}

@Composable
private fun rememberSteppedRotation(stepDegrees: Float): State<Float> {
    // Remembered so the current angle survives recomposition. Only the coroutine below writes to
    // it.
    val rotation = remember { mutableFloatStateOf(0f) }
    // Keyed on stepDegrees, so a new step size cancels the old loop and starts a new one from the
    // current angle.
    LaunchedEffect(stepDegrees) {
        // The step takes the same fraction of the turn duration as its angle is of 360. For
        // example, 15 degrees gives 3000 × (15 / 360) = 125 ms per step, or 24 steps per turn.
        val stepDurationMillis = (RotationDurationMillis * (stepDegrees / DegreesFullTurn)).toLong()
        while (true) {
            delay(stepDurationMillis)
            // The modulo keeps the angle within [0, 360). For example, 345 + 15 = 360 wraps to 0.
            rotation.value = (rotation.value + stepDegrees) % DegreesFullTurn
        }
    }
    return rotation
}
