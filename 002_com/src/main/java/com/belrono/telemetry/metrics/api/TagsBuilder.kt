/*
 * Collects metric tags into a map, normalizing each key and value before storing it.
 */
package com.belrono.telemetry.metrics.api

public class TagsBuilder(internal val tags: MutableMap<String, String> = mutableMapOf()) {

    public fun tag(key: String, value: String) {
        // Keys that match after lowercasing and truncation overwrite earlier entries, e.g.
        // "Region" and "region".
        tags[key.sanitizeKey()] = value.sanitizeValue()
    }

    private fun String.sanitizeKey(): String {
        return this.lowercase().take(32)
    }

    private fun String.sanitizeValue(): String {
        return this.take(64)
    }
}
