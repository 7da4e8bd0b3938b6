/*
 * Exception with a fixed message saying refresh preconditions are not met.
 */
package com.belrono.auth.commons.token

class TokenNotRefreshableException : Exception("Initial conditions for refreshing are not met!")
