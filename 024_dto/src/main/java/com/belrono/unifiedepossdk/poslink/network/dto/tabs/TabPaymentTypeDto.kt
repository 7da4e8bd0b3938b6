/*
 * Tab payment modes, FULL or SPLIT, serialized by kotlinx under their constant names.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.Serializable

@Serializable
enum class TabPaymentTypeDto { FULL, SPLIT }
