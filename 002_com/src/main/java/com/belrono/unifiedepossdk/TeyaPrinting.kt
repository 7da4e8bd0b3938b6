/*
 * Declares printing of a custom template or image, each returning a PrintHandle.
 */
package com.belrono.unifiedepossdk

import com.belrono.unifiedepossdk.models.Template

interface TeyaPrinting {
    fun printCustomTemplate(template: Template): PrintHandle
    fun printCustomImage(image: Image): PrintHandle
}
