/*
 * Holds a tab button's optional label and icon. The private constructor means instances come only
 * from the companion factories, and each factory sets at least one of the two fields.
 */
package com.belrono.lemonade.core

/**
 * TabButtonProperties
 */
class TabButtonProperties private constructor(
    val label: String?,
    val icon: LemonadeIcons?,
) {

    companion object {
        /**
         * Label variant
         */
        fun label(label: String): TabButtonProperties {
            // Label-only tab, so icon stays null.
            return TabButtonProperties(label = label, icon = null)
        }

        /**
         * Label and icon variant
         */
        fun labelAndIcon(label: String, icon: LemonadeIcons): TabButtonProperties {
            return TabButtonProperties(label = label, icon = icon)
        }

        /**
         * Icon variant
         */
        fun icon(icon: LemonadeIcons): TabButtonProperties {
            // Icon-only tab, so label stays null.
            return TabButtonProperties(label = null, icon = icon)
        }
    }

}
