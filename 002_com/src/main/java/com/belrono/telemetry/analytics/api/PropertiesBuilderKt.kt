/*
 * Sets the reserved __amplitude flag, which property() never stores because it skips names
 * starting with __.
 */
@file:JvmName("PropertiesBuilderKt")

package com.belrono.telemetry.analytics.api

fun PropertiesBuilder.amplitude() {
    properties["__amplitude"] = true
}
