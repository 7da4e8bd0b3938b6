/*
 * Wraps a PosLinkApi so that tabs returned by opening, listing, fetching or streaming tabs have
 * their ids passed to a TabIdRegistry before the caller sees them. All other calls go straight to
 * the delegate through Kotlin interface delegation.
 */
package com.belrono.unifiedepossdk.poslink.internal.tabs

import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.TabStreamMessage
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.GetTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabIdRecordable
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabsListResponseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * [PosLinkApi] decorator that records the `(backend tabId, merchantReference)` pair every time a
 * tab-bearing response/event carries one.
 *
 * Every operation delegates to [delegate]; tab-bearing ones additionally feed [tabIdRegistry].
 */
internal class TabIdRecordingPosLinkApi(
    private val delegate: PosLinkApi,
    private val tabIdRegistry: TabIdRegistry,
) : PosLinkApi by delegate {

    /**
     * Recording runs only after the delegate returns, so a call that throws records nothing. The
     * response is returned unchanged.
     */
    override suspend fun openTab(openTabRequestDto: OpenTabRequestDto, idempotencyKey: String): OpenTabResponseDto =
        delegate.openTab(openTabRequestDto, idempotencyKey).also { record(it) }

    /**
     * Each tab on the returned page is recorded in list order. An empty page records nothing.
     */
    override suspend fun listTabs(
        storeId: String,
        merchantReference: String?,
        statuses: List<String>?,
        after: String?,
        before: String?,
        limit: Int?,
    ): TabsListResponseDto =
        delegate.listTabs(storeId, merchantReference, statuses, after, before, limit).also { response ->
            response.tabs.forEach { record(it) }
        }

    override suspend fun getTab(tabId: BackendTabId): GetTabResponseDto =
        delegate.getTab(tabId).also { record(it) }

    /**
     * onEach is lazy, so each event is recorded only when a collector pulls it, and before it goes
     * downstream. Other message kinds pass through unrecorded.
     */
    override fun tabEventStream(storeId: String, lastEventId: String?): Flow<TabStreamMessage> =
        delegate.tabEventStream(storeId, lastEventId).onEach { message ->
            if (message is TabStreamMessage.EventEnvelope) {
                record(message.event)
            }
        }

    /**
     * Any exception thrown by the registry reaches the caller, failing the API call even though
     * the delegate succeeded.
     */
    private suspend fun record(recordable: TabIdRecordable) {
        tabIdRegistry.record(
            BackendTabId(recordable.tabId),
            TabId(recordable.merchantReference),
        )
    }
}
