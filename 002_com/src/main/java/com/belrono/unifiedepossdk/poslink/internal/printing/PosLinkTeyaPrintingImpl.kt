/*
 * Sends custom print jobs, either a template or an image, to the linked terminal through the POS
 * link API and returns a handle that reports their progress. Each request records analytics,
 * builds a PrintingStatusDispatcher on a child of the injected scope, and returns it at once while
 * the API call runs in a coroutine. That coroutine first reads the linked store and terminal; if
 * either is missing, the dispatcher gets a validation failure and nothing is sent. Otherwise the
 * call's outcome, as a Result, goes to onCreationCompleted.
 */
package com.belrono.unifiedepossdk.poslink.internal.printing

import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.coroutinesx.supervisorChildScope
import com.belrono.unifiedepossdk.Image
import com.belrono.unifiedepossdk.PrintHandle
import com.belrono.unifiedepossdk.TeyaPrinting
import com.belrono.unifiedepossdk.internal.InternalPlatformImage
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKCoreAnalytics
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PosLinkTeyaPrintingImpl(
    private val posLinkApi: PosLinkApi,
    private val scope: CoroutineScope,
    private val analytics: PosLinkSDKCoreAnalytics,
    private val linkingDetailsStore: PosLinkLinkingDetailsStore,
) : TeyaPrinting {

    override fun printCustomTemplate(template: Template): PrintHandle {
        analytics.customPrintRequested(PrintingStatusDispatcher.PrintType.TEMPLATE)
        // This local scope shadows the field: the dispatcher is given the child scope, while the
        // launch below uses this.scope, the injected one.
        val scope = scope.supervisorChildScope(scope.coroutineContext)
        val printingStatusDispatcher = PrintingStatusDispatcher(
            posLinkApi = posLinkApi,
            scope = scope,
            analytics = analytics,
            printType = PrintingStatusDispatcher.PrintType.TEMPLATE,
        )
        // The handle is returned before this coroutine runs, so callers can hold it before any
        // request is sent.
        this.scope.launch {
            val (store, terminal) = getLinkedDetailsOrFail(printingStatusDispatcher, callerName = "printCustomTemplate")
                ?: return@launch
            // Exceptions from building or sending the request become an Err result, so failures
            // reach the dispatcher instead of escaping the launched coroutine.
            val creationResult = runSuspendCatching {
                val printReceiptRequest = template.toPrintRequestDto(storeId = store.id, terminalId = terminal.id)
                posLinkApi.printCustomReceipt(printReceiptRequest)
            }
            printingStatusDispatcher.onCreationCompleted(creationResult)
        }
        return printingStatusDispatcher
    }

    override fun printCustomImage(image: Image): PrintHandle {
        analytics.customPrintRequested(PrintingStatusDispatcher.PrintType.IMAGE)
        val scope = scope.supervisorChildScope(scope.coroutineContext)
        val printingStatusDispatcher = PrintingStatusDispatcher(
            posLinkApi = posLinkApi,
            scope = scope,
            analytics = analytics,
            printType = PrintingStatusDispatcher.PrintType.IMAGE,
        )
        this.scope.launch {
            val (store, terminal) = getLinkedDetailsOrFail(printingStatusDispatcher, callerName = "printCustomImage")
                ?: return@launch
            val creationResult = runSuspendCatching {
                posLinkApi.printImage(
                    storeId = store.id,
                    terminalId = terminal.id,
                    image = (image as InternalPlatformImage).asByteArray(),
                )
            }
            printingStatusDispatcher.onCreationCompleted(creationResult)
        }
        return printingStatusDispatcher
    }

    /**
     * Reads the current values once; a null return tells the caller to stop, because the
     * dispatcher has already been told of the failure.
     */
    private fun getLinkedDetailsOrFail(
        dispatcher: PrintingStatusDispatcher,
        callerName: String,
    ): Pair<Store, Terminal>? {
        val store = linkingDetailsStore.linkedStore.value
        val terminal = linkingDetailsStore.linkedTerminal.value
        if (store == null || terminal == null) {
            logger.i("PosLinkEposIntegration | $callerName: store or terminal cannot be null. Call setup.")
            dispatcher.onInitialValidationFailure("Failed to get store or terminal details")
            return null
        }
        return store to terminal
    }
}
