package com.belrono.unifiedepossdk.poslink.network.dto.tabs

/** Marker for the SSE event payloads that carry [tabId]/[merchantReference]. */
internal sealed interface TabEvent : TabIdRecordable
