package com.belrono.feature.basketdata

import com.belrono.feature.basketdata.experimental.TeyaExperimentalApi

/**
 * Allocates the whole line: its full quantity, total and tax.
 */
@OptIn(TeyaExperimentalApi::class)
fun LineItem.toAllocatedLineItem(): AllocatedLineItem =
    AllocatedLineItem(product.externalProductId, quantity, lineTotalAmount, lineTaxAmount)
