/*
 * Pairs a tag voice with a flag for whether an icon is shown.
 */
package com.belrono.lemonade

import com.belrono.lemonade.core.TagVoice

private data class TagPreviewData(
    val voice: TagVoice,
    val withIcon: Boolean,
)
