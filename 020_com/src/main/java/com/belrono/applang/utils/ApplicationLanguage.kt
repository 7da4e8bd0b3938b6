package com.belrono.applang.utils

import java.util.Locale

/**
 * ISO 639-1 code (lower case) of the language the application runs in, e.g. "hr".
 */
fun getApplicationLanguage(): String = Locale.getDefault().language
