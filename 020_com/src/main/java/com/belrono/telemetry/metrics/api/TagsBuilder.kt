/*
 * Collects metric tags in a map. Keys are lowercased and cut to 32 characters, and values are cut
 * to 256.
 */
package com.belrono.telemetry.metrics.api

class TagsBuilder(internal val tags: MutableMap<String, String> = mutableMapOf()) {

    fun tag(key: String, value: String) {
        // Keys that match after lowercasing share one entry, so tagging "Env" and then "env" keeps
        // only the later value.
        tags[key.sanitizeKey()] = value.sanitizeValue()
    }

    private fun String.sanitizeKey() = lowercase().take(32)

    private fun String.sanitizeValue() = take(256)
}
