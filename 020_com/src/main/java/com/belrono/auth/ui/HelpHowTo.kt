/*
 * Which help the person opened from the verification screen.
 */
package com.belrono.auth.ui

enum class HelpHowTo {
    ByScan,
    ByBrowser,
    HelpCenter,
}
