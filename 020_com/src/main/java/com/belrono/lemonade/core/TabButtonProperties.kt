/*
 * Tab button content can only be built through the companion factories, because the constructor is
 * private. Each factory fixes which of label, icon and description are set and leaves the rest
 * null.
 */
package com.belrono.lemonade.core

class TabButtonProperties private constructor(
    val label: String?,
    val icon: LemonadeIcons?,
    val contentDescription: String?,
) {
    companion object {
        fun label(label: String) = TabButtonProperties(
            label = label,
            icon = null,
            contentDescription = null,
        )

        fun labelAndIcon(label: String, icon: LemonadeIcons) = TabButtonProperties(
            label = label,
            icon = icon,
            contentDescription = null,
        )

        /**
         * Only this factory sets contentDescription; the label-based ones always leave it null.
         */
        fun icon(icon: LemonadeIcons, contentDescription: String?) = TabButtonProperties(
            label = null,
            icon = icon,
            contentDescription = contentDescription,
        )

        /**
         * Forwards with a null description, so the tab has only an icon, with no label or
         * description.
         */
        @Deprecated(
            "This tab has no accessible name. Use icon(icon, contentDescription) with a localized name.",
            level = DeprecationLevel.WARNING,
        )
        @Suppress("DEPRECATION")
        fun icon(icon: LemonadeIcons) = icon(icon, null)
    }
}
