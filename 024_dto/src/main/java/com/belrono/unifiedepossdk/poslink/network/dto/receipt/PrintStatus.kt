/*
 * Public print-state enum with PrintStatusDto's five states plus UNKNOWN.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.receipt

enum class PrintStatus {
    NOT_PRINTED,
    ENQUEUED,
    PRINTING,
    PRINTED,
    FAILED,
    UNKNOWN,
}
