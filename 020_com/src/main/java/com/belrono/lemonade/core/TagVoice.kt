/*
 * Fixed set of tag voices; constants carry no properties or behaviour.
 */
package com.belrono.lemonade.core

/** Voice options for a tag. */
enum class TagVoice {
    Neutral,
    Critical,
    Warning,
    Info,
    Positive,
    NeutralOnColor,
    Featured,
}
