/*
 * Lists the two appearance modes that AppAppearance.mode can hold.
 */
package com.belrono.designsystem

enum class AppearanceMode {
    Light,
    Dark,
}
