package com.belrono.unifiedepossdk.poslink.models.tabs

/** The caller's own id of a tab (its merchant reference). */
data class TabId(val value: String)
