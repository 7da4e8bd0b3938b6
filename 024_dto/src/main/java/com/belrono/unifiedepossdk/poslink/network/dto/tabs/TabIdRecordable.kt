package com.belrono.unifiedepossdk.poslink.network.dto.tabs

/**
 * DTOs that carry both a tab id and the merchant reference.
 */
internal interface TabIdRecordable {
    /**
     * Every TabEvent subtype must supply both values, because TabEvent extends this interface.
     */
    val tabId: String
    val merchantReference: String
}
