/*
 * Declares the public surface of the POS link SDK: the linked store and terminal as StateFlows,
 * feature areas such as transactions, printing and tabs, and suspend operations that report
 * failures as typed Result values.
 */
package com.belrono.unifiedepossdk.poslink

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.TeyaLoyalty
import com.belrono.unifiedepossdk.TeyaPrinting
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFailure
import kotlinx.coroutines.flow.StateFlow

public interface TeyaPosLinkSDK {
    /**
     * This StateFlow is nullable, so collectors must handle a missing store; the same holds for
     * linkedTerminal below.
     */
    public val linkedStore: StateFlow<Store?>
    public val linkedTerminal: StateFlow<Terminal?>
    public val transactions: PosLinkTransactions
    public val printing: TeyaPrinting
    public val tabs: PosLinkTabs

    /**
     * Callers must opt in to TeyaExperimentalApi to use this member and loyalty.
     */
    @TeyaExperimentalApi
    public val qrScanning: PosLinkQrScanning

    @TeyaExperimentalApi
    public val loyalty: TeyaLoyalty

    public suspend fun setup(
        preselectedStore: Store? = null,
    ): Result<Unit, PosLinkSetupFailure>

    public suspend fun setupAuthAndStore(
        preselectedStore: Store? = null,
    ): Result<Unit, PosLinkSetupFailure>

    public suspend fun linkTerminal(terminalId: String? = null): Result<Terminal, PosLinkLinkTerminalFailure>
    public suspend fun getTerminals(forceRefresh: Boolean = false): Result<List<Terminal>, PosLinkGetTerminalsFailure>
    /**
     * Unlike the calls above, these return Unit and report no failure through Result.
     */
    public suspend fun clearDeviceLink()
    public suspend fun clearUserAuth()
}
