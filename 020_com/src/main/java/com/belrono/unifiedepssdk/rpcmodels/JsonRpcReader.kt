/*
 * Reads one brace-balanced JSON object from a character stream and decodes it as a JSON-RPC
 * request. The method name, with its first letter lowercased, is added to the params object before
 * the params are decoded into a PosLinkRpcMethodCall. Two Json configurations are kept: one for
 * normal decoding and replies, and one that masks SensitiveString values and pretty-prints for
 * logs.
 */
package com.belrono.unifiedepssdk.rpcmodels

import java.io.BufferedReader
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.modules.overwriteWith
import kotlinx.serialization.modules.serializersModuleOf

/**
 * SensitiveString uses NormalSensitiveStringSerializer here, unknown keys are ignored, and null
 * properties are left out when encoding.
 */
private val json = Json {
    serializersModule = serializersModule.overwriteWith(
        serializersModuleOf(SensitiveString::class, NormalSensitiveStringSerializer)
    )
    ignoreUnknownKeys = true
    explicitNulls = false
}

fun BufferedReader.readNextJsonRpcRequestBody(): Result<JsonRpcRequest> {
    // Any exception thrown while reading or decoding becomes a failed Result instead of being
    // thrown.
    return runCatching {
        val rpcJsonStr = readJsonMessage(this)
        val rawJsonRpcRequestBody = json.decodeFromString<RawJsonRpcRequestBody>(rpcJsonStr)
        val unmodifiedParams = rawJsonRpcRequestBody.params ?: emptyMap()
        val modifiedParams = unmodifiedParams.toMutableMap()
        val unmodifiedMethod = rawJsonRpcRequestBody.method
        // For example, "GetStatus" becomes "getStatus", and an empty method name stays empty.
        val modifiedMethod = if (unmodifiedMethod.isNotEmpty()) {
            unmodifiedMethod[0].toString().lowercase() + unmodifiedMethod.substring(1)
        } else unmodifiedMethod
        // This overwrites any client param that already uses the DISCRIMINATOR_METHOD key.
        modifiedParams[DISCRIMINATOR_METHOD] = JsonPrimitive(modifiedMethod)
        return@runCatching JsonRpcRequest(
            jsonrpc = rawJsonRpcRequestBody.jsonrpc,
            id = rawJsonRpcRequestBody.id,
            method = rawJsonRpcRequestBody.method,
            params = json.decodeFromJsonElement<PosLinkRpcMethodCall>(JsonObject(modifiedParams))
        )
    }
}

fun getJson(): Json = json

/**
 * Same settings as json, but SensitiveString is masked.
 */
private val sensitiveJson = Json {
    serializersModule = serializersModule.overwriteWith(
        serializersModuleOf(SensitiveString::class, MaskingSensitiveStringSerializer)
    )
    ignoreUnknownKeys = true
    prettyPrint = true
    explicitNulls = false
}

fun getSensitiveJson(): Json = sensitiveJson

// Reads one complete JSON object by tracking brace depth outside of string literals.
private fun readJsonMessage(reader: BufferedReader): String {
    val buffer = StringBuilder()
    var braceCount = 0
    var insideString = false
    var escapeFound = false
    var unicodeEscapeNumDigits = 0
    var hasFoundFirstBrace = false

    var ch: Int
    while (reader.read().also { ch = it } != -1) {
        val char = ch.toChar()
        // Characters before the first '{' are dropped.
        if (!hasFoundFirstBrace && char != '{') continue
        buffer.append(char)
        if (unicodeEscapeNumDigits > 0) {
            unicodeEscapeNumDigits--
            if (unicodeEscapeNumDigits == 0) {
                escapeFound = false
            }
            continue
        }
        when {
            // An escaped quote or backslash is handled here, so it never toggles insideString.
            escapeFound -> {
                when (char) {
                    'u' -> unicodeEscapeNumDigits = 4
                    else -> escapeFound = false
                }
            }

            char == '\\' && insideString -> escapeFound = true
            char == '"' -> insideString = !insideString
            !insideString -> when (char) {
                '{' -> {
                    hasFoundFirstBrace = true
                    braceCount++
                }

                '}' -> {
                    braceCount--
                    if (braceCount == 0) {
                        return buffer.toString()
                    }
                }
            }
        }
    }
    // When the stream ends first, the result may be empty or unbalanced, and decoding it will
    // fail.
    return buffer.toString()
}
