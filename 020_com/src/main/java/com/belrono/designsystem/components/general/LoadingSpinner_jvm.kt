/*
 * Supplies a fixed 15-degree step for the stepped spinner animation.
 */
package com.belrono.designsystem.components.general

internal fun spinnerRotationStepDegrees(): Float? = 15f
