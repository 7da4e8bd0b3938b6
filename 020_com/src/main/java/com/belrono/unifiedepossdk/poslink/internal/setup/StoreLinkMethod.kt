package com.belrono.unifiedepossdk.poslink.internal.setup

/** How the store was linked; stored by name. */
internal enum class StoreLinkMethod { StoreSelection, Pairing }
