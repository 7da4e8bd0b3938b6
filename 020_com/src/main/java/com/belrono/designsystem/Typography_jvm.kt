/*
 * The JVM platformStyle() returns null, leaving Compose's default platform text behaviour.
 */
package com.belrono.designsystem

import androidx.compose.ui.text.PlatformTextStyle

fun platformStyle(): PlatformTextStyle? = null
