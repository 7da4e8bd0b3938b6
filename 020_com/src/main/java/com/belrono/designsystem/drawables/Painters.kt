/*
 * The design system's navigation and permission icons as painters: close (X), back (arrow) and
 * the user-key icon of the permission screen, drawn from the Material icon set.
 */
package com.belrono.designsystem.drawables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

val closePainterResource: Painter
    @Composable get() = rememberVectorPainter(Icons.Filled.Close)

val backPainterResource: Painter
    @Composable get() = rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack)

val userKeyPainterResource: Painter
    @Composable get() = rememberVectorPainter(Icons.Filled.Lock)
