/*
 * Three emphasis levels for a button, declared from strongest fill down to none.
 */
package com.belrono.lemonade.core

/**
 * Visual style hierarchy for [com.belrono.lemonade.component.button.LemonadeButton].
 *
 *  - [Solid]: standard filled button.
 *  - [Subtle]: tinted background that sits between filled and ghost.
 *  - [Ghost]: no background at rest.
 */
enum class LemonadeButtonType {
    Solid,
    Subtle,
    Ghost
}
