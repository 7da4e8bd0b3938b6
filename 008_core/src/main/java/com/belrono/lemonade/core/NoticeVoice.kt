/*
 * Five notice voices as a plain enum with no attached values.
 */
package com.belrono.lemonade.core

enum class NoticeVoice {
    Info,
    Positive,
    Warning,
    Critical,
    Neutral,
}
