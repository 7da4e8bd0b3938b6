/*
 * A multipreview annotation: one use renders the composable twice, once right-to-left in Arabic
 * and once left-to-right in English.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "RTL",
    showBackground = true,
    locale = "ar",
)
@Preview(
    name = "LTR",
    showBackground = true,
    locale = "en",
)
public annotation class LemonadePreview
