/*
 * Lets code scale and divide java.math.BigDecimal using the project's own RoundingMode. Each
 * constant is mapped to the same-named Java rounding mode before the JDK overload is called.
 */
@file:JvmName("BigDecimalExtensionsJvm")

package com.belrono.finance.models

import java.math.BigDecimal
import java.math.RoundingMode as JavaRoundingMode

val BigDecimalZero: BigDecimal = BigDecimal.ZERO

fun BigDecimal.setScale(scale: Int, roundingMode: RoundingMode): BigDecimal =
    setScale(scale, roundingMode.toJava())

fun BigDecimal.divide(
    other: BigDecimal,
    scale: Int,
    roundingMode: RoundingMode,
): BigDecimal = divide(other, scale, roundingMode.toJava())

/**
 * The when is exhaustive, so adding a RoundingMode constant without a branch here fails to
 * compile.
 */
private fun RoundingMode.toJava(): JavaRoundingMode =
    when (this) {
        RoundingMode.UP -> JavaRoundingMode.UP
        RoundingMode.DOWN -> JavaRoundingMode.DOWN
        RoundingMode.CEILING -> JavaRoundingMode.CEILING
        RoundingMode.FLOOR -> JavaRoundingMode.FLOOR
        RoundingMode.HALF_UP -> JavaRoundingMode.HALF_UP
        RoundingMode.HALF_EVEN -> JavaRoundingMode.HALF_EVEN
        RoundingMode.HALF_DOWN -> JavaRoundingMode.HALF_DOWN
        RoundingMode.UNNECESSARY -> JavaRoundingMode.UNNECESSARY
    }
