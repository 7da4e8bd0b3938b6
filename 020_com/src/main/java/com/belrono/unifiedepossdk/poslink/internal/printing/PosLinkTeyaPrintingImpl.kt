/*
 * Sends custom print jobs, either a template or a raw image, to the linked store and terminal
 * through the cloud API, and reports progress through a PrintingStatusDispatcher handle. Each
 * print call records analytics, creates the handle and returns it at once, while the request runs
 * in a coroutine on the shared scope. That coroutine reads the linked store and terminal first. If
 * either is missing, the handle gets a validation failure and nothing is sent; otherwise the API
 * outcome, success or caught exception, is passed to the handle.
 */
package com.belrono.unifiedepossdk.poslink.internal.printing

import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.coroutinesx.supervisorChildScope
import com.belrono.unifiedepossdk.Image
import com.belrono.unifiedepossdk.PrintHandle
import com.belrono.unifiedepossdk.TeyaPrinting
import com.belrono.unifiedepossdk.internal.InternalPlatformImage
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKCoreAnalytics
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PosLinkTeyaPrintingImpl(
    private val posLinkApi: PosLinkCloudApi,
    private val scope: CoroutineScope,
    private val analytics: PosLinkSDKCoreAnalytics,
    private val linkingDetailsStore: PosLinkLinkingDetailsStore,
) : TeyaPrinting {

    override fun printCustomTemplate(template: Template): PrintHandle {
        analytics.customPrintRequested(PrintingStatusDispatcher.PrintType.TEMPLATE)
        // Each handle gets its own child scope, built by supervisorChildScope from the shared
        // scope's context, for its status work.
        val handleScope = scope.supervisorChildScope(scope.coroutineContext)
        val handle = PrintingStatusDispatcher(posLinkApi, handleScope, analytics = analytics, printType = PrintingStatusDispatcher.PrintType.TEMPLATE)

        scope.launch {
            // Null means validation already failed and the handle was told, so the coroutine just
            // ends.
            val (store, terminal) = getLinkedDetailsOrFail(handle, "printCustomTemplate") ?: return@launch
            // runSuspendCatching turns any exception from building the DTO or from the API call
            // into a failure Result, so the error reaches the handle instead of propagating into
            // the scope.
            val result = runSuspendCatching {
                posLinkApi.printCustomReceipt(
                    template.toPrintRequestDto(
                        storeId = store.id,
                        terminalId = terminal.id,
                    )
                )
            }
            handle.onCreationCompleted(result)
        }
        return handle
    }

    override fun printCustomImage(image: Image): PrintHandle {
        analytics.customPrintRequested(PrintingStatusDispatcher.PrintType.IMAGE)
        val handleScope = scope.supervisorChildScope(scope.coroutineContext)
        val handle = PrintingStatusDispatcher(posLinkApi, handleScope, analytics = analytics, printType = PrintingStatusDispatcher.PrintType.IMAGE)

        scope.launch {
            val (store, terminal) = getLinkedDetailsOrFail(handle, "printCustomImage") ?: return@launch
            val result = runSuspendCatching {
                // If the Image is not an InternalPlatformImage, this cast throws;
                // runSuspendCatching catches that, and it is reported to the handle as a failed
                // creation.
                val imageByteArray = (image as InternalPlatformImage).asByteArray()

                posLinkApi.printImage(store.id, terminal.id, imageByteArray)
            }
            handle.onCreationCompleted(result)
        }
        return handle
    }

    private fun getLinkedDetailsOrFail(handle: PrintingStatusDispatcher, callerName: String): Pair<Store, Terminal>? {
        // Reads the values current when the coroutine runs, not when the print was requested.
        val store = linkingDetailsStore.linkedStore.value
        val terminal = linkingDetailsStore.linkedTerminal.value
        if (store == null || terminal == null) {
            logger.i("PosLinkEposIntegration | $callerName: store or terminal cannot be null. Call setup.")
            handle.onInitialValidationFailure("Failed to get store or terminal details")
            return null
        }
        return Pair(store, terminal)
    }
}
