/*
 * Gives callers a constructor-like function that wraps a file as an image.
 */
package com.belrono.unifiedepossdk.models

import com.belrono.unifiedepossdk.Image
import com.belrono.unifiedepossdk.internal.JvmImage
import java.io.File

@Suppress("FunctionName")
fun Image(file: File): Image = JvmImage(file = file)
