/*
 * Holds a checkbox's state: checked, unchecked, or the indeterminate third state.
 */
package com.belrono.lemonade.core

enum class CheckboxStatus {
    Checked,
    Unchecked,
    Indeterminate
}
