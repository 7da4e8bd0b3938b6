/*
 * Handle to a shown auth UI, which authenticateWith hides once authentication ends.
 */
package com.belrono.auth.ui

interface TeyaAuthUi {
    fun hide()
}
