/*
 * Which integration a common API (TeyaCommonTransactionsApi, TeyaCommonPrintingApi) belongs to.
 */
package com.belrono.unifiedepossdk.models

/**
 * @property PosLink The till talks to a Teya terminal through the PosLink cloud.
 * @property AllInOne The till runs on the payment device itself.
 */
enum class IntegrationType {
  PosLink,
  AllInOne
}
