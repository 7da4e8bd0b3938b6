/*
 * Declares printing entry points for a template or an image, each returning a
 * PrintingStatusSubscription through which the caller follows the job.
 */
package com.belrono.unifiedepossdk

import com.belrono.unifiedepossdk.models.IntegrationType
import com.belrono.unifiedepossdk.models.Template

interface TeyaCommonPrintingApi {
    val type: IntegrationType

    fun printCustomTemplate(template: Template): PrintingStatusSubscription

    fun printCustomImage(image: Image): PrintingStatusSubscription
}
