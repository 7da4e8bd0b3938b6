/*
 * Builds the help center address from the app's language code, adding a locale folder only for the
 * listed languages.
 */
package com.belrono.feature.help

import com.belrono.applang.utils.getApplicationLanguage

fun getHelpCenterUrlForCurrentLanguage(): String {
    val baseUrl = "https://help.vendor.example/"
    val language = getApplicationLanguage()
    // Any other code gets no suffix, so the base address is returned as is; "sk" adds "sk_SK/".
    val languageSuffix = when (language) {
        "is" -> "is_IS/"
        "sk" -> "sk_SK/"
        "cs" -> "cs_CZ/"
        "hr" -> "hr_HR/"
        "hu" -> "hu_HU/"
        "pt" -> "pt_PT/"
        else -> ""
    }
    return baseUrl + languageSuffix
}
