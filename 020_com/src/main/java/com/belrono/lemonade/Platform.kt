package com.belrono.lemonade

/**
 * Whether the running target reports IME (soft keyboard) insets that Lemonade should pad around.
 */
internal fun supportsImeInsets(): Boolean = true

/**
 * Whether the OS asks the app to honor reduced motion.
 */
internal fun prefersReducedMotion(): Boolean = false
