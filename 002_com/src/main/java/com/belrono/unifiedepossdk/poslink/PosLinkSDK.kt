/*
 * Defines the contract for linking a point-of-sale device to a store and a payment terminal, and
 * for reaching the printing, transactions and tabs APIs that depend on that link. Every operation
 * reports its result through callbacks rather than a return value. Each failure carries a reason
 * enum and an optional debug message. The setup calls come first: terminal listing and linking
 * both have a SetupNotCompleted failure reason. The deprecated members keep the older enum-based
 * failure reporting available next to the newer failure classes.
 */
package com.belrono.unifiedepossdk.poslink

import com.belrono.unifiedepossdk.TeyaCommonPrintingApi
import com.belrono.unifiedepossdk.TeyaCommonTransactionsApi
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal

public interface PosLinkSDK {

    /**
     * These are nullable, so callers must handle the case where no device, store or terminal is
     * linked.
     */
    public val linkedDeviceDetails: LinkedDeviceDetails?
    public val linkedStore: Store?
    public val linkedTerminal: Terminal?

    public val printingApi: TeyaCommonPrintingApi
    public val transactionsApi: PosLinkTransactionsApi
    public val tabsApi: PosLinkTabsApi

    public fun setup(onFailure: (setupFailure: SetupFailure) -> Unit, onSuccess: () -> Unit)

    /**
     * This experimental overload takes a store chosen in advance and uses the same failure and
     * success callbacks as the plain setup.
     */
    @TeyaExperimentalApi
    public fun setup(
        preselectedStore: Store,
        onFailure: (setupFailure: SetupFailure) -> Unit,
        onSuccess: () -> Unit,
    )

    public fun setupAuthAndStore(
        onFailure: (setupFailure: SetupFailure) -> Unit,
        onSuccess: () -> Unit,
    )

    @TeyaExperimentalApi
    public fun setupAuthAndStore(
        preselectedStore: Store,
        onFailure: (setupFailure: SetupFailure) -> Unit,
        onSuccess: () -> Unit,
    )

    /**
     * The callback order here is onSuccess then onFailure, the reverse of setup, so named
     * arguments avoid mixing them up. terminalId defaults to null, so it can be omitted.
     */
    public fun linkTerminal(
        terminalId: String? = null,
        onSuccess: (terminal: Terminal) -> Unit,
        onFailure: (failure: LinkTerminalFailure) -> Unit,
    )

    public fun clearDeviceLink()

    public fun clearUserAuth()

    /**
     * forceRefresh is the last parameter and has no default, so trailing-lambda syntax cannot be
     * used for onSuccess.
     */
    public fun getTerminals(
        onFailure: (GetTerminalsFailure) -> Unit,
        onSuccess: (List<Terminal>) -> Unit,
        forceRefresh: Boolean,
    )

    /**
     * This is a plain class, not a data class, so two failures with equal fields are not equal.
     * toString is written by hand to show both fields.
     */
    public class SetupFailure(
        public val reason: Reason,
        public val debugErrorMessage: String? = null,
    ) {

        public enum class Reason {
            ServerCommunicationError,
            UserCanceled,
        }

        override fun toString(): String {
            return "SetupFailure(reason=$reason, debugErrorMessage=$debugErrorMessage)"
        }

    }

    public class GetTerminalsFailure(
        public val reason: Reason,
        public val debugErrorMessage: String? = null,
    ) {

        public enum class Reason {
            SetupNotCompleted,
            NetworkError,
            Other,
        }

        override fun toString(): String {
            return "GetTerminalsFailure(reason=$reason, debugErrorMessage=$debugErrorMessage)"
        }
    }

    public class LinkTerminalFailure(
        public val reason: Reason,
        public val debugErrorMessage: String? = null,
    ) {

        public enum class Reason {
            SetupNotCompleted,
            UserCanceled,
            InvalidTerminalId,
            NetworkError,
            Other,
        }

        override fun toString(): String {
            return "LinkTerminalFailure(reason=$reason, debugErrorMessage=$debugErrorMessage)"
        }
    }

    @Deprecated(
        message = "Use SetupFailure instead",
        replaceWith = ReplaceWith("PosLinkSDK.SetupFailure")
    )
    public enum class Failure {
        ServerError,
        Canceled
    }

    @Deprecated(
        message = "Use setup with PosLinkSDK.SetupFailure instead of PosLinkSDK.Failure",
    )
    /**
     * This overload takes fun interfaces rather than Kotlin function types, and its failure is
     * reported as the deprecated Failure enum.
     */
    public fun setup(onFailure: OnFailureCallback, onSuccess: OnSuccessCallback)

    @Deprecated(
        message = "Use setup with PosLinkSDK.SetupFailure instead of PosLinkSDK.Failure",
    )
    public fun interface OnSuccessCallback {
        public fun invoke()
    }

    @Deprecated(
        message = "Use setup with PosLinkSDK.SetupFailure instead of PosLinkSDK.Failure",
    )
    public fun interface OnFailureCallback {
        public fun invoke(failure: Failure)
    }

    @Deprecated(
        message = "Use setup instead, and get TeyaCommonTransactionsApi from transactionsApi property",
    )
    public fun setupTransactionsApi(
        onFailure: (failure: Failure) -> Unit,
        onSuccess: (api: TeyaCommonTransactionsApi) -> Unit,
    )

    /**
     * Because the interface is sealed, a when over AuthConfig is exhaustive with just Managed and
     * Delegated.
     */
    public sealed interface AuthConfig {
        public data class Managed(
            public val clientId: String,
            public val clientSecret: String,
        ) : AuthConfig {
            /**
             * This replaces the data-class toString so that logging the config prints the clientId
             * but masks the secret.
             */
            override fun toString(): String {
                return "AuthConfig.Managed(clientId='$clientId', clientSecret='****')"
            }
        }

        public data class Delegated(
            public val tokenProvider: PosLinkTokenProvider,
            public val clientId: String? = null,
            public val clientSecret: String? = null,
        ) : AuthConfig {
            /**
             * The secret is masked only when it is present. For example, Delegated(p, null, "s")
             * renders clientId='null' and clientSecret='****'. With a null secret it renders
             * clientSecret=null.
             */
            override fun toString(): String {
                return "AuthConfig.Delegated(" +
                        "tokenProvider='$tokenProvider', " +
                        "clientId='$clientId', " +
                        "clientSecret=${if (clientSecret != null) "'****'" else "null"})"
            }
        }
    }

}
