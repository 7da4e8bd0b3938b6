/*
 * Lists the two sizing modes a tab item can use.
 */
package com.belrono.lemonade

enum class TabsItemSize {
    Hug,
    Stretch,
}
