package com.belrono.unifiedepossdk.poslink.internal.tabs

/** The payment cloud's own id of a tab (the caller's id is its TabId). */
internal data class BackendTabId(val value: String)
