package com.belrono.lemonade

import com.belrono.lemonade.core.NoticeVoice

/**
 * Preview parameter data for notices.
 * Wraps a NoticeVoice with boolean flags for title, action, and icon.
 */
internal data class NoticePreviewData(
    val voice: NoticeVoice,
    val withTitle: Boolean,
    val withAction: Boolean,
    val withIcon: Boolean,
)
