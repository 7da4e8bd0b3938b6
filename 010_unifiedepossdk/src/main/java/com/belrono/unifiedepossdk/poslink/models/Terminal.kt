package com.belrono.unifiedepossdk.poslink.models

/**
 * Public contract containing terminal information
 */
interface Terminal {
    /**
     * Terminal id
     */
    val id: String

    /**
     * Terminal name
     */
    val name: String

    /**
     * Terminal serial number
     */
    val serialNumber: String
}
