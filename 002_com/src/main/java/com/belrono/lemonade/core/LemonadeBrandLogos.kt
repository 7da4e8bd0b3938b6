/*
 * Names the brand logos as constants that can be passed anywhere a LemonadeAsset is expected.
 */
package com.belrono.lemonade.core

enum class LemonadeBrandLogos : LemonadeAsset {
    Amazon,
    Amex,
    ApplePay,
    Dinners,
    Discover,
    Edenred,
    GenericMealOrHealthIssuer,
    GooglePay,
    Jcb,
    Mastercard,
    Multibanco,
    NfcLogo,
    PagoBancomat,
    Pluxee,
    Sepa,
    Sodexo,
    Unionpay,
    Visa,
}
