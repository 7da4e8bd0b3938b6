package com.belrono.unifiedepossdk.poslink.setup

/**
 * Auth delivery modes supported by the SDK.
 */
public sealed interface PosLinkAuthConfig {

    /**
     * Managed mode: SDK owns user authentication using client credentials.
     */
    public data class Managed(
        public val clientId: String,
        public val clientSecret: String,
    ) : PosLinkAuthConfig {
        /**
         * Overridden so that logging this config never prints the client secret, which the
         * generated data class toString would include.
         */
        override fun toString(): String {
            return "PosLinkAuthConfig.Managed(clientId='$clientId', clientSecret='****')"
        }
    }

    /**
     * Delegated mode: host app owns auth orchestration and provides token callbacks to SDK.
     */
    public data class Delegated(
        public val tokenProvider: PosLinkAuthTokenProvider,
        public val clientId: String? = null,
        public val clientSecret: String? = null,
    ) : PosLinkAuthConfig {
        override fun toString(): String {
            // A missing secret prints as bare null, so it stays distinct from a masked one.
            val clientSecretRepresentation = if (clientSecret == null) "null" else "'****'"
            return "PosLinkAuthConfig.Delegated(tokenProvider='$tokenProvider', " +
                "clientId='$clientId', clientSecret=$clientSecretRepresentation)"
        }
    }
}
