/*
 * Eight size steps declared from XSmall up to XXXXLarge, in that ordinal order.
 */
package com.belrono.lemonade.core

enum class LemonadeAssetSize {
    XSmall,
    Small,
    Medium,
    Large,
    XLarge,
    XXLarge,
    XXXLarge,
    XXXXLarge
}
