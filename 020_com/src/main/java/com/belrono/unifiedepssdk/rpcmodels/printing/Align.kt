/*
 * Defines three horizontal alignment choices: left, center and right.
 */
package com.belrono.unifiedepssdk.rpcmodels.printing

enum class Align {
    LEFT, CENTER, RIGHT
}
