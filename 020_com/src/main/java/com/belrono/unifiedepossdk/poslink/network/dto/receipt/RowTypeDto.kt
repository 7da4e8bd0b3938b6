package com.belrono.unifiedepossdk.poslink.network.dto.receipt

/**
 * Wire-level row type.
 */
enum class RowTypeDto { Items, Divider, Spacer, Table }
