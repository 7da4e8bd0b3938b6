package com.belrono.unifiedepossdk.poslink

import com.belrono.unifiedepossdk.TeyaCommonPrintingApi
import com.belrono.unifiedepossdk.TeyaCommonTransactionsApi
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails
import com.belrono.unifiedepossdk.poslink.models.Store
import kotlin.ReplaceWith

/**
 * The main entry point for the Teya POS Link SDK.
 *
 * This interface provides access to payment transaction capabilities, printer integration,
 * and device authentication for POS (Point of Sale) systems. To use the SDK, start by
 * calling [setup] and then access the available APIs.
 *
 * Obtain an instance via [com.belrono.unifiedepossdk.init].
 */
public interface PosLinkSDK {

    /**
     * Runs interactive connection setup with on-device screens.
     *
     * Pre-selects a specific store during setup.
     *
     * @param preselectedStore The store to pre-select on the selection screen.
     * @param onFailure Called if setup does not complete successfully.
     * @param onSuccess Called if setup completes successfully and the SDK is ready for use.
     */
    @TeyaExperimentalApi
    public fun setup(
        preselectedStore: Store,
        onFailure: (SetupFailure) -> Unit,
        onSuccess: () -> Unit,
    )

    /**
     * Runs interactive connection setup with on-device screens.
     *
     * Users select a store and paired device to use for payments.
     *
     * @param onFailure Called if setup does not complete successfully.
     * @param onSuccess Called if setup completes successfully and the SDK is ready
     *   for use.
     */
    public fun setup(
        onFailure: (SetupFailure) -> Unit,
        onSuccess: () -> Unit,
    )

    /**
     * Details of the device linked for payments, or null if no device is linked.
     */
    public val linkedDeviceDetails: LinkedDeviceDetails?

    /**
     * The transactions API instance, or null if not available.
     * Required for processing transactions.
     */
    public val transactionsApi: TeyaCommonTransactionsApi?

    /**
     * The printing API instance, or null if printing is not available.
     */
    public val printingApi: TeyaCommonPrintingApi?

    /**
     * Clears the user authentication token held by the SDK.
     *
     * The SDK will need to be set up again after calling this method to provide
     * a new user authentication token.
     */
    public fun clearUserAuth()

    /**
     * Clear the device linking information, which is required to process payments.
     *
     * The SDK will need to be set up again to pair with a new device.
     */
    public fun clearDeviceLink()

    /**
     * Failure reasons returned by [setup] when it does not complete successfully.
     *
     * @property reason The concise [Reason] for the failure.
     * @property debugErrorMessage Optional extra details for debugging. Not user-facing.
     */
    public class SetupFailure(
        public val reason: Reason,
        public val debugErrorMessage: String? = null,
    ) {
        /** High-level reason for [setup] failing. */
        public enum class Reason {
            /**
             * Constant names are public API: callers match on them in when expressions, and they
             * appear in toString output.
             */
            ServerCommunicationError,
            UserCanceled,
        }

        // SetupFailure is not a data class, so without this override logs would show only the
        // class name and a hash.
        override fun toString(): String {
            return "SetupFailure(reason=$reason, debugErrorMessage=$debugErrorMessage)"
        }
    }

    @Deprecated("Use setup with PosLinkSDK.SetupFailure instead of PosLinkSDK.Failure")
    public interface OnSuccessCallback {
        /**
         * This is not a fun interface, unlike OnFailureCallback, so Kotlin callers need an object
         * expression. The operator lets the callback be invoked like a function.
         */
        public operator fun invoke()
    }

    /**
     * Sealed, so when expressions over Delegated and Managed can be exhaustive. Adding a variant
     * breaks compilation of such callers.
     */
    public sealed interface AuthConfig {
        public data class Delegated(
            public val tokenProvider: PosLinkTokenProvider,
            public val clientId: String? = null,
            public val clientSecret: String? = null,
        ) : AuthConfig {
            override fun toString(): String {
                // Overrides the data class default, which would print clientSecret in logs. A
                // present secret shows as '****' and an absent one as null.
                return "AuthConfig.Delegated(tokenProvider='$tokenProvider', clientId='$clientId', clientSecret=${if (clientSecret != null) "'****'" else "null"})"
            }

        }

        public data class Managed(
            public val clientId: String,
            public val clientSecret: String,
        ) : AuthConfig {
            override fun toString(): String {
                // clientSecret is non-null here, so it is always masked.
                return "AuthConfig.Managed(clientId='$clientId', clientSecret='****')"
            }
        }
    }

    @Deprecated("Use setup with PosLinkSDK.SetupFailure instead of PosLinkSDK.Failure")
    public fun setup(
        onFailure: OnFailureCallback,
        onSuccess: OnSuccessCallback,
    )

    /**
     * Replaced by setup plus the transactionsApi property, which is null when the API is not
     * available.
     */
    @Deprecated("Use setup instead, and get TeyaCommonTransactionsApi from transactionsApi property")
    public fun setupTransactionsApi(
        onFailure: (Failure) -> Unit,
        onSuccess: (TeyaCommonTransactionsApi) -> Unit,
    )

    /**
     * Represents possible failures that can occur during set up of the POS Link SDK.
     * Use [SetupFailure] with [setup] to handle failures in a more structured way.
     * Failures can occur due to network issues or user actions in the pairing flow.
     */
    @Deprecated(
        message = "Use SetupFailure instead",
        replaceWith = ReplaceWith("PosLinkSDK.SetupFailure"),
    )
    /**
     * Each constant maps to a SetupFailure.Reason through its ReplaceWith: ServerError to
     * ServerCommunicationError, and Canceled to UserCanceled.
     */
    public enum class Failure {
        /**
         * @deprecated Use [SetupFailure.Reason.ServerCommunicationError] instead
         */
        @Deprecated(
            message = "Use SetupFailure instead",
            replaceWith = ReplaceWith("PosLinkSDK.SetupFailure.Reason.ServerCommunicationError")
        )
        ServerError,

        /**
         * @deprecated Use [SetupFailure.Reason.UserCanceled] instead
         */
        @Deprecated(
            message = "Use SetupFailure instead",
            replaceWith = ReplaceWith("PosLinkSDK.SetupFailure.Reason.UserCanceled")
        )
        Canceled
    }

    @Deprecated("Use setup with PosLinkSDK.SetupFailure instead of PosLinkSDK.Failure")
    public fun interface OnFailureCallback {
        /**
         * As a fun interface, this accepts a lambda directly from both Kotlin and Java.
         */
        public operator fun invoke(failure: Failure)
    }
}
