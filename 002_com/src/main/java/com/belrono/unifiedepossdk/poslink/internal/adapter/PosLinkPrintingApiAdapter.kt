/*
 * Exposes TeyaPrinting as a printing API of type PosLink. Each print call hands its template or
 * image to printing and wraps the returned handle in a PrintingStatusSubscriptionAdapter. That
 * adapter shares this class's scope and dispatchers, so callers receive a subscription instead of
 * the raw handle.
 */
package com.belrono.unifiedepossdk.poslink.internal.adapter

import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.unifiedepossdk.Image
import com.belrono.unifiedepossdk.PrintingStatusSubscription
import com.belrono.unifiedepossdk.TeyaCommonPrintingApi
import com.belrono.unifiedepossdk.TeyaPrinting
import com.belrono.unifiedepossdk.models.IntegrationType
import com.belrono.unifiedepossdk.models.Template
import kotlinx.coroutines.CoroutineScope

internal class PosLinkPrintingApiAdapter(
    private val printing: TeyaPrinting,
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
) : TeyaCommonPrintingApi {
    override val type: IntegrationType = IntegrationType.PosLink

    override fun printCustomTemplate(
        template: Template,
    ): PrintingStatusSubscription {
        // A new subscription object is created for every call, and the two print methods differ
        // only in which printing call produces the handle.
        return PrintingStatusSubscriptionAdapter(
            handle = printing.printCustomTemplate(template),
            scope = scope,
            dispatchers = dispatchers,
        )
    }

    override fun printCustomImage(
        image: Image,
    ): PrintingStatusSubscription {
        return PrintingStatusSubscriptionAdapter(
            handle = printing.printCustomImage(image),
            scope = scope,
            dispatchers = dispatchers,
        )
    }
}
