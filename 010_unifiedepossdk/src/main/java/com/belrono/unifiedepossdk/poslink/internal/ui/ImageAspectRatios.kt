package com.belrono.unifiedepossdk.poslink.internal.ui

/**
 * Width-to-height aspect ratios of images shown on the screens.
 */
internal object ImageAspectRatios {
    // E-POS screen image (width / height).
    const val EPOS = 0.718f
}
