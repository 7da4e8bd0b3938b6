package com.belrono.telemetry.analytics.api

/**
 * Builder class for configuring analytics event properties.
 */
class PropertiesBuilder internal constructor(
    internal val properties: MutableMap<String, Any> = mutableMapOf(),
) {

    /**
     * Sets a boolean property for the event.
     */
    fun property(name: String, value: Boolean) {
        // Names starting with "__" are reserved, as amplitude() uses, and are silently dropped so
        // callers cannot set them. The check runs on the full name before truncation.
        if (name.startsWith("__")) return
        properties[name.sanitizeName()] = value
    }

    /**
     * Sets a string property for the event.
     */
    fun property(name: String, value: String) {
        if (name.startsWith("__")) return
        properties[name.sanitizeName()] = value.sanitizeValue()
    }

    /**
     * Sets a long property for the event.
     */
    fun property(name: String, value: Long) {
        if (name.startsWith("__")) return
        properties[name.sanitizeName()] = value
    }

    /**
     * Sets a double property for the event.
     */
    fun property(name: String, value: Double) {
        if (name.startsWith("__")) return
        properties[name.sanitizeName()] = value
    }

    /**
     * Names keep 128 characters and values 256; two long names sharing their first 128 characters
     * collide, and the later one wins.
     */
    private fun String.sanitizeName()  = this.take(128)
    private fun String.sanitizeValue() = this.take(256)
}
