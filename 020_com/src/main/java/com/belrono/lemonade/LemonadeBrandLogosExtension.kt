/*
 * Maps each brand logo to a light-theme and a dark-theme drawable from the generated LemonadeRes.
 * Both getters are when expressions with no else branch, so they compile only while every
 * LemonadeBrandLogos constant has a branch. A new logo therefore needs an entry in both
 * properties. Each getter is evaluated on every read.
 */
package com.belrono.lemonade

import com.belrono.lemonade.core.LemonadeBrandLogos
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi

/**
 * OptIn is required because the DrawableResource API from Compose Multiplatform resources is
 * marked experimental.
 */
@OptIn(ExperimentalResourceApi::class)
public val LemonadeBrandLogos.drawableResource: DrawableResource
    get() = when (this) {
        // Each logo points to a gen_ drawable named after the logo in snake case. For example,
        // PagoBancomat maps to gen_pago_bancomat.
        LemonadeBrandLogos.Bancomat -> LemonadeRes.drawable.gen_bancomat
        LemonadeBrandLogos.Amazon -> LemonadeRes.drawable.gen_amazon
        LemonadeBrandLogos.Amex -> LemonadeRes.drawable.gen_amex
        LemonadeBrandLogos.ApplePay -> LemonadeRes.drawable.gen_apple_pay
        LemonadeBrandLogos.CartesBancaires -> LemonadeRes.drawable.gen_cartes_bancaires
        LemonadeBrandLogos.Diners -> LemonadeRes.drawable.gen_diners
        LemonadeBrandLogos.DirectDebit -> LemonadeRes.drawable.gen_direct_debit
        LemonadeBrandLogos.Discover -> LemonadeRes.drawable.gen_discover
        LemonadeBrandLogos.Edenred -> LemonadeRes.drawable.gen_edenred
        LemonadeBrandLogos.Girocard -> LemonadeRes.drawable.gen_girocard
        LemonadeBrandLogos.GooglePay -> LemonadeRes.drawable.gen_google_pay
        LemonadeBrandLogos.Jcb -> LemonadeRes.drawable.gen_jcb
        LemonadeBrandLogos.Maestro -> LemonadeRes.drawable.gen_maestro
        LemonadeBrandLogos.Mastercard -> LemonadeRes.drawable.gen_mastercard
        LemonadeBrandLogos.MbWay -> LemonadeRes.drawable.gen_mb_way
        LemonadeBrandLogos.Multibanco -> LemonadeRes.drawable.gen_multibanco
        LemonadeBrandLogos.NfcLogo -> LemonadeRes.drawable.gen_nfc_logo
        LemonadeBrandLogos.Paypal -> LemonadeRes.drawable.gen_paypal
        LemonadeBrandLogos.PagoBancomat -> LemonadeRes.drawable.gen_pago_bancomat
        LemonadeBrandLogos.Sepa -> LemonadeRes.drawable.gen_sepa

        // Branch order has no effect on the result, because each constant matches exactly one
        // branch.
        LemonadeBrandLogos.Visa -> LemonadeRes.drawable.gen_visa
        LemonadeBrandLogos.Sodexo -> LemonadeRes.drawable.gen_sodexo
        LemonadeBrandLogos.Pluxee -> LemonadeRes.drawable.gen_pluxee
        LemonadeBrandLogos.Unionpay -> LemonadeRes.drawable.gen_unionpay
        LemonadeBrandLogos.GenericMealOrHealthIssuer -> LemonadeRes.drawable.gen_generic_meal_or_health_issuer

    }


/**
 * Returns the _dark variant of a logo where the mapping names one, and the light drawable
 * otherwise.
 */
@OptIn(ExperimentalResourceApi::class)
public val LemonadeBrandLogos.darkDrawableResource: DrawableResource
    get() = when (this) {
        // Eleven logos reuse their light drawable here, so darkDrawableResource equals
        // drawableResource for them: Bancomat, Amex, CartesBancaires, Diners, Edenred, Maestro,
        // Mastercard, PagoBancomat, Sodexo, Unionpay and GenericMealOrHealthIssuer.
        LemonadeBrandLogos.Bancomat -> LemonadeRes.drawable.gen_bancomat
        // Amazon switches from gen_amazon to gen_amazon_dark. Giving another logo a dark asset
        // means changing only its branch in this property.
        LemonadeBrandLogos.Amazon -> LemonadeRes.drawable.gen_amazon_dark
        LemonadeBrandLogos.Amex -> LemonadeRes.drawable.gen_amex
        LemonadeBrandLogos.ApplePay -> LemonadeRes.drawable.gen_apple_pay_dark
        LemonadeBrandLogos.CartesBancaires -> LemonadeRes.drawable.gen_cartes_bancaires
        LemonadeBrandLogos.Diners -> LemonadeRes.drawable.gen_diners
        LemonadeBrandLogos.DirectDebit -> LemonadeRes.drawable.gen_direct_debit_dark
        LemonadeBrandLogos.Discover -> LemonadeRes.drawable.gen_discover_dark
        LemonadeBrandLogos.Edenred -> LemonadeRes.drawable.gen_edenred
        LemonadeBrandLogos.Girocard -> LemonadeRes.drawable.gen_girocard_dark
        LemonadeBrandLogos.GooglePay -> LemonadeRes.drawable.gen_google_pay_dark
        LemonadeBrandLogos.Jcb -> LemonadeRes.drawable.gen_jcb_dark
        LemonadeBrandLogos.Maestro -> LemonadeRes.drawable.gen_maestro
        LemonadeBrandLogos.Mastercard -> LemonadeRes.drawable.gen_mastercard
        LemonadeBrandLogos.MbWay -> LemonadeRes.drawable.gen_mb_way_dark
        LemonadeBrandLogos.Multibanco -> LemonadeRes.drawable.gen_multibanco_dark
        LemonadeBrandLogos.NfcLogo -> LemonadeRes.drawable.gen_nfc_logo_dark
        LemonadeBrandLogos.Paypal -> LemonadeRes.drawable.gen_paypal_dark
        LemonadeBrandLogos.PagoBancomat -> LemonadeRes.drawable.gen_pago_bancomat
        LemonadeBrandLogos.Sepa -> LemonadeRes.drawable.gen_sepa_dark
        LemonadeBrandLogos.Visa -> LemonadeRes.drawable.gen_visa_dark
        LemonadeBrandLogos.Sodexo -> LemonadeRes.drawable.gen_sodexo
        LemonadeBrandLogos.Pluxee -> LemonadeRes.drawable.gen_pluxee_dark
        LemonadeBrandLogos.Unionpay -> LemonadeRes.drawable.gen_unionpay
        LemonadeBrandLogos.GenericMealOrHealthIssuer -> LemonadeRes.drawable.gen_generic_meal_or_health_issuer
    }
