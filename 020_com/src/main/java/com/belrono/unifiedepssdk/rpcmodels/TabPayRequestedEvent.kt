package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.TabPaymentMethod
import com.belrono.unifiedepssdk.rpcmodels.tabs.TabPaymentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * El TPP quiere pagar un tab. Invocado sobre `subscribeTabEvents()`.
 *
 * @property tabId ID del tab.
 * @property terminalId ID del terminal.
 * @property paymentType Tipo de pago del tab.
 * @property paymentMethod Método de pago.
 * @property amount Importe a pagar.
 * @property currency Código de moneda.
 */
@Serializable
@SerialName("subscribeTabEvents->onPayRequested")
public data class TabPayRequestedEvent(
    val tabId: String,
    val terminalId: String,
    val paymentType: TabPaymentType,
    val paymentMethod: TabPaymentMethod,
    val amount: Int,
    val currency: String,
) : PosLinkRpcResult
