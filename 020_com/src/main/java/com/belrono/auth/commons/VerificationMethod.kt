/*
 * How the person approves the device code: by scanning the QR code or by typing the user code on
 * the verification page in a browser.
 */
package com.belrono.auth.commons

enum class VerificationMethod {
    ByScan,
    ByBrowser,
}
