/*
 * Starts printing a template or an image, each returning a PrintHandle for following progress.
 */
package com.belrono.unifiedepossdk

import com.belrono.unifiedepossdk.models.Template

public interface TeyaPrinting {
    public fun printCustomTemplate(template: Template): PrintHandle
    public fun printCustomImage(image: Image): PrintHandle
}
