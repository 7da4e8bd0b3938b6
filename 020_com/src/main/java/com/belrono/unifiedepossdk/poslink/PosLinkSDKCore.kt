/*
 * Declares the SDK's main contract: observable linked store and terminal state, handles for
 * transactions, printing, tabs, QR scanning and loyalty, and suspending calls that link, list,
 * pair and unlink. Linking is ordered, so a store must be linked before a terminal can be linked
 * or terminals listed, which is why the terminal failure types carry NoLinkedStore. Every
 * operation reports errors through a Result with its own sealed failure type, so callers can match
 * each case exhaustively. Clearing a store and clearing a terminal are separate calls.
 */
package com.belrono.unifiedepossdk.poslink

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.TeyaLoyalty
import com.belrono.unifiedepossdk.TeyaPrinting
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingSession
import com.belrono.unifiedepossdk.poslink.models.pairing.StartPairingFailure
import kotlinx.coroutines.flow.StateFlow

/**
 * This is the core interface for the SDK. It provides APIs to manage store and terminal linking,
 * handle transactions, manage tabs and print documents.
 * Will be provided by calling [initPosLinkSDKCore]
 *
 */
public interface PosLinkSDKCore {
    /** Holds information about linkedStore (if any) */
    public val linkedStore: StateFlow<Store?>

    /**
     * Holds information about linkedTerminal (if any)
     *  It is nullified when the linked Store is invalidated
     */
    public val linkedTerminal: StateFlow<Terminal?>

    /**
     * Manages processing transactions, e.g. newTransaction(...)*/
    public val transactions: PosLinkTransactions

    /** To be usually called by controllers offering documents for print*/
    public val printing: TeyaPrinting

    /** Contains APIs to manipulate tabs. For a simple of a tab (container for transactions maintenance) */
    public val tabs: PosLinkTabs

    /**
     * Marked with TeyaExperimentalApi, like loyalty below, unlike the other feature handles.
     */
    @TeyaExperimentalApi
    public val qrScanning: PosLinkQrScanning

    /**
     * Loyalty uses the shared TeyaLoyalty type rather than a PosLink-specific interface.
     */
    @TeyaExperimentalApi
    public val loyalty: TeyaLoyalty

    /**
     * Select the Store (by id) that represents the physical place in which the payments get processed.
     * If it fails that usually means that the user doesn't have permissions to access such a store
     * or doesn't exist. In such cases the linking should be interpreted as failing*/
    public suspend fun linkStore(
        storeId: String, storeDetails: Store? = null,
    ): Result<Store, LinkStoreFailure>

    /**
     * Select the Terminal (by id) that it is intended to be used. A valid Store must be set (and it
     * will result in a linkedTerminal referencing this terminal.
     * By design, terminal linking is going to offer a smooth experience. An assumption is made that
     * if the user has access to a Store with such a terminal, then the terminal should not be not
     * accessible.
     *
     * @return NoLinkedStore when it was done without prior successfully linking to a store.
     * @return InvalidTerminalId when the terminal does not belong to the linkedStore
     * */

    public suspend fun linkTerminal(terminalId: String): Result<Terminal, LinkTerminalFailure>

    /**
     * Fails with NoLinkedStore until linkStore has succeeded; a listed terminal's id is what
     * linkTerminal expects.
     */
    public suspend fun getTerminals(
        forceRefresh: Boolean,
    ): Result<List<Terminal>, GetTerminalsFailure>

    /**
     * Uses the separate StartPairingFailure type from the pairing models instead of a failure type
     * nested here like the other operations.
     */
    public suspend fun startPairing(
        clientId: String, clientSecret: String,
    ): Result<PairingSession, StartPairingFailure>

    /**
     * Cleans persisted data associated to linked Store. This will not clear data associated to
     * a terminal - to do it use [clearTerminalLink]
     */
    public suspend fun clearStoreLink(): Unit


    /** Unlink the existing linkedTerminal (if any). Data access to the Store is not removed.
     * This will not clear data associated to a store - to do it use [clearStoreLink] */
    public suspend fun clearTerminalLink(): Unit

    /**
     * Outcomes of linkStore. Because the type is sealed, an exhaustive when over it stops
     * compiling when a case is added, so adding a case breaks SDK users' code.
     */
    public sealed interface LinkStoreFailure {
        public data object NetworkError : LinkStoreFailure
        public data object UserAuthRequiredError : LinkStoreFailure // The token has expired or is wrong
        public data object PermissionDeniedForUser : LinkStoreFailure
        /**
         * Unlike PermissionDeniedForUser, this reports the id itself as not accepted, not the
         * user's access.
         */
        public data object InvalidStoreId : LinkStoreFailure
        /**
         * Covers server replies that fit no specific case; as a data class, two failures with the
         * same message compare equal.
         */
        public data class UnexpectedServerCommError(val message: String) : LinkStoreFailure
    }

    /**
     * Outcomes of linkTerminal; NoLinkedStore reports that the store-first order was not followed.
     */
    public sealed interface LinkTerminalFailure {
        public data object NoLinkedStore : LinkTerminalFailure
        public data object UserAuthRequiredError : LinkTerminalFailure // The token has expired or is wrong
        public data object NetworkError : LinkTerminalFailure
        /**
         * The terminal id did not match a terminal of the currently linked store.
         */
        public data object InvalidTerminalId : LinkTerminalFailure
        public data class UnexpectedServerCommError(val message: String) : LinkTerminalFailure
    }

    /**
     * Has no invalid-id case because the call takes no id; otherwise it has the same cases as
     * LinkTerminalFailure.
     */
    public sealed interface GetTerminalsFailure {
        public data object NoLinkedStore : GetTerminalsFailure
        public data object UserAuthRequiredError : GetTerminalsFailure
        public data object NetworkError : GetTerminalsFailure
        /**
         * Like the other UnexpectedServerCommError cases, it carries only a message string and no
         * cause.
         */
        public data class UnexpectedServerCommError(val message: String) : GetTerminalsFailure
    }

}
