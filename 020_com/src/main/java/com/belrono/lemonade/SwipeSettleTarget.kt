package com.belrono.lemonade

/**
 * Where a release left the row: shut, open behind its actions, or carried past
 * the commit line.
 */
internal enum class SwipeSettleTarget { Closed, Open, Committed }
