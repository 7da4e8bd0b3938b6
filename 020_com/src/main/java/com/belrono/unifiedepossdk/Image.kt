package com.belrono.unifiedepossdk

/**
 * An image the SDK can send to a terminal, e.g. to print. Made with `Image(file)`
 * ([com.belrono.unifiedepossdk.models.Image]).
 */
interface Image
