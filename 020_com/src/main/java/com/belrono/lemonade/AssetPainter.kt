/*
 * Turns a drawable resource into a Painter by reading its bytes and decoding them into a vector at
 * the current density. Decoded vectors go into a file-level map keyed by resource. The state is
 * seeded from that map, so a resource decoded earlier paints on the first frame and no new decode
 * starts. The effect writes the map before the state, and the state change recomposes the caller
 * onto the vector painter.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.decodeToImageVector
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.rememberResourceEnvironment

/**
 * Loads a drawable resource as an [ImageVector]-backed [Painter].
 *
 * The vector is decoded off the main thread and cached per resource; until it is available a
 * transparent placeholder is returned. In inspection mode [painterResource] is used instead.
 */
@Composable
fun rememberAssetPainter(resource: DrawableResource): Painter {
    // In inspection mode the decode and the map are both skipped, and painterResource does all the
    // work.
    if (LocalInspectionMode.current) {
        return painterResource(resource)
    }

    val density = LocalDensity.current
    val resourceEnvironment = rememberResourceEnvironment()
    // Keyed by resource, so switching to another resource re-reads the map instead of keeping the
    // previous vector.
    var imageVector by remember(resource) { mutableStateOf(assetVectorCache[resource]) }

    LaunchedEffect(resource) {
        if (imageVector == null) {
            val decodedVector = withContext(Dispatchers.Default) {
                val bytes = getDrawableResourceBytes(
                    environment = resourceEnvironment,
                    resource = resource,
                )
                bytes.decodeToImageVector(density)
            }
            assetVectorCache[resource] = decodedVector
            imageVector = decodedVector
        }
    }

    val loadedVector = imageVector
    return if (loadedVector != null) {
        rememberVectorPainter(loadedVector)
    } else {
        remember { ColorPainter(Color.Transparent) }
    }
}

/**
 * Entries are never removed, and each vector keeps the density from its first decode for every
 * later lookup.
 */
private val assetVectorCache = mutableMapOf<DrawableResource, ImageVector>()
