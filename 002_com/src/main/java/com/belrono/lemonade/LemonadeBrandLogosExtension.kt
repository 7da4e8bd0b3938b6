/*
 * Translates a LemonadeBrandLogos value into the generated LemonadeRes drawable for that logo, so
 * composables can hand the result to the Compose resources loaders to draw it. The mapping is one
 * when expression and keeps no state.
 */
package com.belrono.lemonade

import com.belrono.lemonade.core.LemonadeBrandLogos
import org.jetbrains.compose.resources.DrawableResource

/**
 * The getter runs on every read and returns only a resource handle, not a loaded image. With no
 * else branch, the when must cover every LemonadeBrandLogos case, so a new case fails to compile
 * until it is mapped here.
 */
val LemonadeBrandLogos.drawableResource: DrawableResource
    get() = when (this) {
        LemonadeBrandLogos.Amazon -> LemonadeRes.drawable.gen_amazon
        LemonadeBrandLogos.Amex -> LemonadeRes.drawable.gen_amex
        LemonadeBrandLogos.ApplePay -> LemonadeRes.drawable.gen_apple_pay
        LemonadeBrandLogos.Dinners -> LemonadeRes.drawable.gen_dinners
        LemonadeBrandLogos.Discover -> LemonadeRes.drawable.gen_discover
        LemonadeBrandLogos.Edenred -> LemonadeRes.drawable.gen_edenred
        LemonadeBrandLogos.GenericMealOrHealthIssuer -> LemonadeRes.drawable.gen_generic_meal_or_health_issuer
        LemonadeBrandLogos.GooglePay -> LemonadeRes.drawable.gen_google_pay
        LemonadeBrandLogos.Jcb -> LemonadeRes.drawable.gen_jcb
        LemonadeBrandLogos.Mastercard -> LemonadeRes.drawable.gen_mastercard
        LemonadeBrandLogos.Multibanco -> LemonadeRes.drawable.gen_multibanco
        LemonadeBrandLogos.NfcLogo -> LemonadeRes.drawable.gen_nfc_logo
        LemonadeBrandLogos.PagoBancomat -> LemonadeRes.drawable.gen_pago_bancomat
        LemonadeBrandLogos.Pluxee -> LemonadeRes.drawable.gen_pluxee
        LemonadeBrandLogos.Sepa -> LemonadeRes.drawable.gen_sepa
        LemonadeBrandLogos.Sodexo -> LemonadeRes.drawable.gen_sodexo
        LemonadeBrandLogos.Unionpay -> LemonadeRes.drawable.gen_unionpay
        LemonadeBrandLogos.Visa -> LemonadeRes.drawable.gen_visa
    }
