/*
 * What a successful login reports besides the stored tokens: the user code that was approved.
 */
package com.belrono.auth.commons

data class AuthResultMetadata(val userCode: String)
