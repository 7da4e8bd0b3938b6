package com.belrono.unifiedepossdk.poslink.internal.ui

/**
 * Aspect ratios for images.
 */
internal object ImageAspectRatios {
    /**
     * Aspect ratio for EPOS images.
     */
    const val EPOS = 0.718f
}
