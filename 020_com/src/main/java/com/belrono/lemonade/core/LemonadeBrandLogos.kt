/*
 * Payment and wallet brand marks, each a LemonadeAsset alongside the general icon set.
 */
package com.belrono.lemonade.core

enum class LemonadeBrandLogos : LemonadeAsset {
    Amazon,
    Amex,
    ApplePay,
    Bancomat,
    CartesBancaires,
    Diners,
    DirectDebit,
    Discover,
    Edenred,
    GenericMealOrHealthIssuer,
    Girocard,
    GooglePay,
    Jcb,
    Maestro,
    Mastercard,
    MbWay,
    Multibanco,
    /**
     * NfcLogo here is separate from the Nfc entry in LemonadeIcons.
     */
    NfcLogo,
    PagoBancomat,
    Paypal,
    Pluxee,
    Sepa,
    Sodexo,
    Unionpay,
    Visa
}
