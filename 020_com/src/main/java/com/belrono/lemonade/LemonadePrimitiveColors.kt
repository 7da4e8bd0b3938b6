/*
 * Defines the raw color palette as nested singleton objects: a Solid branch of hue ramps and an
 * Alpha branch of translucent hue ramps, each ramp running through the steps 50, 100 to 900, then
 * 950. Every value is a Compose Color built from a packed 0xAARRGGBB literal when its hue object
 * is initialised, so touching any member of one hue object creates all eleven of that object's
 * colors together. Callers reach a value by its full path, such as
 * LemonadePrimitiveColors.Solid.Blue.blue500. The ramps hold no mutable state and need no call
 * order. Most Alpha ramps repeat the RGB of the matching Solid 500 step and vary only the alpha
 * byte.
 */
package com.belrono.lemonade

import androidx.compose.ui.graphics.Color

/**
 * ⚠️ Internal Lemonade API.
 *
 * These primitive colors are considered part of Lemonade’s *internal system* and should **not be used directly**
 * by consumers.
 *
 * ❌ Do not reference or apply these values directly in your UI.
 * ✅ Instead, use the LemonadeTheme.
 */
@InternalLemonadeApi(
    message = "This API is internal to Lemonade using it directly in general is a mistake, accessing the colors directly is not recommended, use the LemonadeTheme instead.",
)
/**
 * Sealed root of the palette that carries no colors itself. The two branches declared here, Solid
 * and Alpha, are also sealed, and every concrete value lives on one of their leaf data objects.
 */
sealed class LemonadePrimitiveColors {
    /**
     * Hue ramps in which each object prefixes its members with its own hue name (amber50, blue50
     * and so on), so within this branch no two hues share a property name. This differs from the
     * Alpha branch, where names repeat. In the chromatic hues the lightest color sits at step 50
     * and the darkest at step 950.
     */
    sealed class Solid : LemonadePrimitiveColors() {

        /**
         * As a data object, Amber equals only itself, and its toString returns its simple name.
         * Alpha.Amber has the same simple name, so printed values of the two look identical unless
         * the enclosing type is shown.
         */
        data object Amber : Solid() {
            /**
             * Compose reads this literal as 0xAARRGGBB. The leading FF byte is alpha 255 of 255,
             * which makes the color fully opaque, and FFFBEB are its red, green and blue bytes.
             */
            val amber50 = Color(0xFFFFFBEB)
            val amber100 = Color(0xFFFEF3C6)
            val amber200 = Color(0xFFFEE685)
            val amber300 = Color(0xFFFFD230)
            val amber400 = Color(0xFFFDC700)
            val amber500 = Color(0xFFFE9A00)
            val amber600 = Color(0xFFE17100)
            val amber700 = Color(0xFFBB4D00)
            val amber800 = Color(0xFF973C00)
            val amber900 = Color(0xFF7B3306)
            val amber950 = Color(0xFF461901)
        }

        /**
         * Although it sits under Solid, Black is a transparency ramp. Every step keeps RGB 000000
         * and only the alpha byte grows, so the shade actually drawn depends on what lies beneath
         * it.
         */
        data object Black : Solid() {
            /**
             * Alpha byte 0x0D is 13, and 13/255 ≈ 0.05, so this step draws black at roughly 5%
             * opacity. Each later step up to 900 rises by 25 or 26 (about 10%), reaching 0xE6 =
             * 230.
             */
            val black50 = Color(0x0D000000)
            /**
             * Literals below 0x80000000, like this one, are Int values rather than Long. Compose's
             * Color(Int) overload also reads the value as ARGB, so the resulting color is the same
             * as with the Long form.
             */
            val black100 = Color(0x1A000000)
            val black200 = Color(0x33000000)
            val black300 = Color(0x4D000000)
            val black400 = Color(0x66000000)
            /**
             * The literal 0x80000000 no longer fits in an Int, so from this step on the Long
             * overload is chosen. The packed ARGB reading is unchanged and gives alpha 128/255 ≈
             * 0.50.
             */
            val black500 = Color(0x80000000)
            val black600 = Color(0x99000000)
            val black700 = Color(0xB3000000)
            val black800 = Color(0xCC000000)
            val black900 = Color(0xE6000000)
            /**
             * Only this 950 step reaches alpha 0xFF, making it the single fully opaque black in
             * the ramp.
             */
            val black950 = Color(0xFF000000)
        }

        /**
         * Blue's 500 step, 2B7FFF, is the RGB that Alpha.Blue repeats in all of its translucent
         * steps. Those values are separate literals, so changing blue500 here leaves the Alpha
         * ramp untouched.
         */
        data object Blue : Solid() {
            val blue50 = Color(0xFFEFF6FF)
            val blue100 = Color(0xFFDBEAFE)
            val blue200 = Color(0xFFBEDBFF)
            val blue300 = Color(0xFF8EC5FF)
            val blue400 = Color(0xFF51A2FF)
            val blue500 = Color(0xFF2B7FFF)
            val blue600 = Color(0xFF155DFC)
            val blue700 = Color(0xFF1447E6)
            val blue800 = Color(0xFF193CB8)
            val blue900 = Color(0xFF1C398E)
            val blue950 = Color(0xFF162456)
        }

        data object Cyan : Solid() {
            val cyan50 = Color(0xFFECFEFF)
            val cyan100 = Color(0xFFCEFAFE)
            val cyan200 = Color(0xFFA2F4FD)
            val cyan300 = Color(0xFF53EAFD)
            val cyan400 = Color(0xFF00D3F2)
            val cyan500 = Color(0xFF00B8DB)
            val cyan600 = Color(0xFF0092B8)
            val cyan700 = Color(0xFF007595)
            val cyan800 = Color(0xFF005F78)
            val cyan900 = Color(0xFF104E64)
            val cyan950 = Color(0xFF053345)
        }

        data object Fuchsia : Solid() {
            val fuchsia50 = Color(0xFFFDF4FF)
            val fuchsia100 = Color(0xFFFAE8FF)
            val fuchsia200 = Color(0xFFF6CFFF)
            val fuchsia300 = Color(0xFFF4A8FF)
            val fuchsia400 = Color(0xFFED6AFF)
            val fuchsia500 = Color(0xFFE12AFB)
            val fuchsia600 = Color(0xFFC800DE)
            val fuchsia700 = Color(0xFFA800B7)
            val fuchsia800 = Color(0xFF8A0194)
            val fuchsia900 = Color(0xFF721378)
            val fuchsia950 = Color(0xFF4B004F)
        }

        data object Green : Solid() {
            val green50 = Color(0xFFF0FDF4)
            val green100 = Color(0xFFDCFCE7)
            val green200 = Color(0xFFB9F8CF)
            val green300 = Color(0xFF7BF1A8)
            val green400 = Color(0xFF05DF72)
            val green500 = Color(0xFF00C950)
            val green600 = Color(0xFF00A63E)
            val green700 = Color(0xFF008236)
            val green800 = Color(0xFF016630)
            val green900 = Color(0xFF0D542B)
            val green950 = Color(0xFF032E15)
        }

        /**
         * GreenLime is its own hue object with its own greenLime prefix, separate from Green. Its
         * 500 step, 7CCF00, is the RGB repeated by Alpha.GreenLime.
         */
        data object GreenLime : Solid() {
            val greenLime50 = Color(0xFFF7FEE7)
            val greenLime100 = Color(0xFFECFCCA)
            val greenLime200 = Color(0xFFD8F999)
            val greenLime300 = Color(0xFFBBF451)
            val greenLime400 = Color(0xFF9AE600)
            val greenLime500 = Color(0xFF7CCF00)
            val greenLime600 = Color(0xFF5EA500)
            val greenLime700 = Color(0xFF497D00)
            val greenLime800 = Color(0xFF3C6300)
            val greenLime900 = Color(0xFF35530E)
            val greenLime950 = Color(0xFF192E03)
        }

        data object Indigo : Solid() {
            val indigo50 = Color(0xFFEEF2FF)
            val indigo100 = Color(0xFFE0E7FF)
            val indigo200 = Color(0xFFC6D2FF)
            val indigo300 = Color(0xFFA3B3FF)
            val indigo400 = Color(0xFF7C86FF)
            val indigo500 = Color(0xFF615FFF)
            val indigo600 = Color(0xFF4F39F6)
            val indigo700 = Color(0xFF432DD7)
            val indigo800 = Color(0xFF372AAC)
            val indigo900 = Color(0xFF312C85)
            val indigo950 = Color(0xFF1E1A4D)
        }

        /**
         * Neutral is an opaque gray ramp whose red, green and blue bytes differ slightly at each
         * step (F6, F5 and F3 at step 50). Unlike Black and White, its lightness comes from the
         * RGB bytes rather than from alpha.
         */
        data object Neutral : Solid() {
            val neutral50 = Color(0xFFF6F5F3)
            val neutral100 = Color(0xFFF2F0EE)
            val neutral200 = Color(0xFFE9E7E3)
            val neutral300 = Color(0xFFD7D4D0)
            val neutral400 = Color(0xFFA6A4A0)
            val neutral500 = Color(0xFF807E79)
            val neutral600 = Color(0xFF555450)
            val neutral700 = Color(0xFF42413E)
            val neutral800 = Color(0xFF252422)
            val neutral900 = Color(0xFF201F1D)
            val neutral950 = Color(0xFF151513)
        }

        data object Orange : Solid() {
            val orange50 = Color(0xFFFFF7ED)
            val orange100 = Color(0xFFFFEDD4)
            val orange200 = Color(0xFFFFD6A7)
            val orange300 = Color(0xFFFFB86A)
            val orange400 = Color(0xFFFF8904)
            val orange500 = Color(0xFFFF6900)
            val orange600 = Color(0xFFF54900)
            val orange700 = Color(0xFFCA3500)
            val orange800 = Color(0xFF9F2D00)
            val orange900 = Color(0xFF7E2A0C)
            val orange950 = Color(0xFF441306)
        }

        data object Pink : Solid() {
            val pink50 = Color(0xFFFDF2F8)
            val pink100 = Color(0xFFFCE7F3)
            val pink200 = Color(0xFFFCCEE8)
            val pink300 = Color(0xFFFDA5D5)
            val pink400 = Color(0xFFFB64B6)
            val pink500 = Color(0xFFF6339A)
            val pink600 = Color(0xFFE60076)
            val pink700 = Color(0xFFC6005C)
            val pink800 = Color(0xFFA3004C)
            val pink900 = Color(0xFF861043)
            val pink950 = Color(0xFF510424)
        }

        data object Purple : Solid() {
            val purple50 = Color(0xFFFAF5FF)
            val purple100 = Color(0xFFF3E8FF)
            val purple200 = Color(0xFFE9D4FF)
            val purple300 = Color(0xFFDAB2FF)
            val purple400 = Color(0xFFC27AFF)
            val purple500 = Color(0xFFAD46FF)
            val purple600 = Color(0xFF9810FA)
            val purple700 = Color(0xFF8200DB)
            val purple800 = Color(0xFF6E11B0)
            val purple900 = Color(0xFF59168B)
            val purple950 = Color(0xFF330759)
        }

        /**
         * Red's 500 step, F73C48, supplies the RGB used by most steps of Alpha.Red. Edits to one
         * ramp are not carried over to the other.
         */
        data object Red : Solid() {
            val red50 = Color(0xFFFFF1F2)
            val red100 = Color(0xFFFFE1E3)
            val red200 = Color(0xFFFFC8CC)
            val red300 = Color(0xFFFFC8CC)
            val red400 = Color(0xFFFE535E)
            val red500 = Color(0xFFF73C48)
            val red600 = Color(0xFFE41E2B)
            val red700 = Color(0xFFC01520)
            val red800 = Color(0xFF9F151E)
            val red900 = Color(0xFF831920)
            val red950 = Color(0xFF48070B)
        }

        data object Rose : Solid() {
            val rose50 = Color(0xFFFFF1F2)
            val rose100 = Color(0xFFFFE4E6)
            val rose200 = Color(0xFFFFCCD3)
            val rose300 = Color(0xFFFFA1AD)
            val rose400 = Color(0xFFFF637E)
            val rose500 = Color(0xFFFF2056)
            val rose600 = Color(0xFFEC003F)
            val rose700 = Color(0xFFC70036)
            val rose800 = Color(0xFFA50036)
            val rose900 = Color(0xFF8B0836)
            val rose950 = Color(0xFF4D0218)
        }

        data object Teal : Solid() {
            val teal50 = Color(0xFFF0FDFA)
            val teal100 = Color(0xFFCBFBF1)
            val teal200 = Color(0xFF96F7E4)
            val teal300 = Color(0xFF46ECD5)
            val teal400 = Color(0xFF00D5BE)
            val teal500 = Color(0xFF00BBA7)
            val teal600 = Color(0xFF009689)
            val teal700 = Color(0xFF00786F)
            val teal800 = Color(0xFF005F5A)
            val teal900 = Color(0xFF0B4F4A)
            val teal950 = Color(0xFF022F2E)
        }

        data object Violet : Solid() {
            val violet50 = Color(0xFFF5F3FF)
            val violet100 = Color(0xFFEDE9FE)
            val violet200 = Color(0xFFDDD6FF)
            val violet300 = Color(0xFFC4B4FF)
            val violet400 = Color(0xFFA684FF)
            val violet500 = Color(0xFF8E51FF)
            val violet600 = Color(0xFF7F22FE)
            val violet700 = Color(0xFF7008E7)
            val violet800 = Color(0xFF5D0EC0)
            val violet900 = Color(0xFF4D179A)
            val violet950 = Color(0xFF2F0D68)
        }

        /**
         * White mirrors Black with RGB FFFFFF and the same alpha bytes, from 0x0D at step 50 to
         * 0xE6 at step 900. Only white950 is fully opaque, so on a white surface the lower steps
         * are almost invisible.
         */
        data object White : Solid() {
            val white50 = Color(0x0DFFFFFF)
            val white100 = Color(0x1AFFFFFF)
            val white200 = Color(0x33FFFFFF)
            val white300 = Color(0x4DFFFFFF)
            val white400 = Color(0x66FFFFFF)
            val white500 = Color(0x80FFFFFF)
            val white600 = Color(0x99FFFFFF)
            val white700 = Color(0xB3FFFFFF)
            val white800 = Color(0xCCFFFFFF)
            val white900 = Color(0xE6FFFFFF)
            val white950 = Color(0xFFFFFFFF)
        }

        data object Yellow : Solid() {
            val yellow50 = Color(0xFFFEFCE8)
            val yellow100 = Color(0xFFFEF9C2)
            val yellow200 = Color(0xFFFFF085)
            val yellow300 = Color(0xFFFFDF20)
            val yellow400 = Color(0xFFFDC700)
            val yellow500 = Color(0xFFF0B100)
            val yellow600 = Color(0xFFD08700)
            val yellow700 = Color(0xFFA65F00)
            val yellow800 = Color(0xFF894B00)
            val yellow900 = Color(0xFF733E0A)
            val yellow950 = Color(0xFF432004)
        }

        /**
         * YellowLime is the last Solid hue object and, like GreenLime, has its own name prefix.
         * Its 500 step, E1E51A, is the RGB that Alpha.YellowLime repeats.
         */
        data object YellowLime : Solid() {
            val yellowLime50 = Color(0xFFFCFCEA)
            val yellowLime100 = Color(0xFFFAFAC7)
            val yellowLime200 = Color(0xFFF7F7A6)
            val yellowLime300 = Color(0xFFF2F288)
            val yellowLime400 = Color(0xFFEAEA48)
            val yellowLime500 = Color(0xFFE1E51A)
            val yellowLime600 = Color(0xFFC7CA16)
            val yellowLime700 = Color(0xFF6D770D)
            val yellowLime800 = Color(0xFF46520F)
            val yellowLime900 = Color(0xFF29320C)
            val yellowLime950 = Color(0xFF1E2806)
        }
    }

    /**
     * Translucent ramps in which every hue object names its members alpha50 to alpha950. Because
     * the names repeat, a call site written against Alpha.Blue.alpha200 can switch hue by changing
     * only the object. The alpha bytes step 0x0D, 0x1A, 0x33 and so on, as in Solid.Black, except
     * that step 950 uses 0xF2.
     */
    sealed class Alpha : LemonadePrimitiveColors() {
        /**
         * Every step here repeats FE9A00, the RGB of Solid.Amber.amber500, so the steps differ
         * only in opacity. For example, alpha500 at 0x80 draws that amber at about half strength.
         */
        data object Amber : Alpha() {
            val alpha50 = Color(0x0DFE9A00)
            val alpha100 = Color(0x1AFE9A00)
            val alpha200 = Color(0x33FE9A00)
            val alpha300 = Color(0x4DFE9A00)
            val alpha400 = Color(0x66FE9A00)
            val alpha500 = Color(0x80FE9A00)
            val alpha600 = Color(0x99FE9A00)
            val alpha700 = Color(0xB3FE9A00)
            val alpha800 = Color(0xCCFE9A00)
            val alpha900 = Color(0xE6FE9A00)
            /**
             * 0xF2 is 242, and 242/255 ≈ 0.95, so even the darkest Alpha step stays slightly
             * see-through. By contrast, Solid.Black.black950 and Solid.White.white950 use 0xFF.
             */
            val alpha950 = Color(0xF2FE9A00)
        }

        /**
         * Blue's translucent steps repeat 2B7FFF from Solid.Blue.blue500 and follow the shared
         * alpha pattern, so any single value can be derived as that RGB with the step's alpha byte
         * in front.
         */
        data object Blue : Alpha() {
            val alpha50 = Color(0x0D2B7FFF)
            val alpha100 = Color(0x1A2B7FFF)
            val alpha200 = Color(0x332B7FFF)
            val alpha300 = Color(0x4D2B7FFF)
            val alpha400 = Color(0x662B7FFF)
            val alpha500 = Color(0x802B7FFF)
            val alpha600 = Color(0x992B7FFF)
            val alpha700 = Color(0xB32B7FFF)
            val alpha800 = Color(0xCC2B7FFF)
            val alpha900 = Color(0xE62B7FFF)
            val alpha950 = Color(0xF22B7FFF)
        }

        data object Cyan : Alpha() {
            val alpha50 = Color(0x0D00B8DB)
            val alpha100 = Color(0x1A00B8DB)
            val alpha200 = Color(0x3300B8DB)
            val alpha300 = Color(0x4D00B8DB)
            val alpha400 = Color(0x6600B8DB)
            val alpha500 = Color(0x8000B8DB)
            val alpha600 = Color(0x9900B8DB)
            val alpha700 = Color(0xB300B8DB)
            val alpha800 = Color(0xCC00B8DB)
            val alpha900 = Color(0xE600B8DB)
            val alpha950 = Color(0xF200B8DB)
        }

        data object Fuchsia : Alpha() {
            val alpha50 = Color(0x0DE12AFB)
            val alpha100 = Color(0x1AE12AFB)
            val alpha200 = Color(0x33E12AFB)
            val alpha300 = Color(0x4DE12AFB)
            val alpha400 = Color(0x66E12AFB)
            val alpha500 = Color(0x80E12AFB)
            val alpha600 = Color(0x99E12AFB)
            val alpha700 = Color(0xB2E12AFB)
            val alpha800 = Color(0xCCE12AFB)
            val alpha900 = Color(0xE5E12AFB)
            val alpha950 = Color(0xF2E12AFB)
        }

        /**
         * Green's steps repeat 00C950 from Solid.Green.green500. For example, alpha300 with alpha
         * byte 0x4D (77) comes to 77/255 ≈ 0.30 opacity.
         */
        data object Green : Alpha() {
            val alpha50 = Color(0x0D00C950)
            val alpha100 = Color(0x1A00C950)
            val alpha200 = Color(0x3300C950)
            val alpha300 = Color(0x4D00C950)
            val alpha400 = Color(0x6600C950)
            val alpha500 = Color(0x8000C950)
            val alpha600 = Color(0x9900C950)
            val alpha700 = Color(0xB300C950)
            val alpha800 = Color(0xCC00C950)
            val alpha900 = Color(0xE600C950)
            val alpha950 = Color(0xF200C950)
        }

        data object GreenLime : Alpha() {
            val alpha50 = Color(0x0D7CCF00)
            val alpha100 = Color(0x1A7CCF00)
            val alpha200 = Color(0x337CCF00)
            val alpha300 = Color(0x4D7CCF00)
            val alpha400 = Color(0x667CCF00)
            val alpha500 = Color(0x807CCF00)
            val alpha600 = Color(0x997CCF00)
            val alpha700 = Color(0xB37CCF00)
            val alpha800 = Color(0xCC7CCF00)
            val alpha900 = Color(0xE67CCF00)
            val alpha950 = Color(0xF27CCF00)
        }

        data object Indigo : Alpha() {
            val alpha50 = Color(0x0D615FFF)
            val alpha100 = Color(0x1A615FFF)
            val alpha200 = Color(0x33615FFF)
            val alpha300 = Color(0x4D615FFF)
            val alpha400 = Color(0x66615FFF)
            val alpha500 = Color(0x80615FFF)
            val alpha600 = Color(0x99615FFF)
            val alpha700 = Color(0xB3615FFF)
            val alpha800 = Color(0xCC615FFF)
            val alpha900 = Color(0xE6615FFF)
            val alpha950 = Color(0xF2615FFF)
        }

        /**
         * Neutral is the one Alpha ramp whose RGB changes at every step. Its alpha bytes also
         * leave the shared pattern from step 500 on (0x8C, 0xB5, 0xC7, 0xE2, 0xEC, 0xF5), so each
         * value here must be edited on its own rather than derived from one base color.
         */
        data object Neutral : Alpha() {
            val alpha50 = Color(0x0D5F4F30)
            val alpha100 = Color(0x1A756B57)
            val alpha200 = Color(0x338F8676)
            val alpha300 = Color(0x4D776F5F)
            val alpha400 = Color(0x66211C12)
            /**
             * Alpha byte 0x8C is 140, or about 0.55 opacity, while the other Alpha hues use 0x80
             * (≈ 0.50) at step 500.
             */
            val alpha500 = Color(0x8C16140E)
            val alpha600 = Color(0xB5100E0A)
            val alpha700 = Color(0xC70D0B08)
            val alpha800 = Color(0xE2090806)
            val alpha900 = Color(0xEC090806)
            /**
             * This step pairs alpha 0xF5 (245, ≈ 0.96) with a near-black RGB, making it the most
             * opaque value in the Alpha branch.
             */
            val alpha950 = Color(0xF5080807)
        }

        /**
         * Orange's steps repeat FF6900 from Solid.Orange.orange500 and use the shared alpha bytes
         * from 0x0D to 0xF2.
         */
        data object Orange : Alpha() {
            val alpha50 = Color(0x0DFF6900)
            val alpha100 = Color(0x1AFF6900)
            val alpha200 = Color(0x33FF6900)
            val alpha300 = Color(0x4DFF6900)
            val alpha400 = Color(0x66FF6900)
            val alpha500 = Color(0x80FF6900)
            val alpha600 = Color(0x99FF6900)
            val alpha700 = Color(0xB3FF6900)
            val alpha800 = Color(0xCCFF6900)
            val alpha900 = Color(0xE6FF6900)
            val alpha950 = Color(0xF2FF6900)
        }

        data object Pink : Alpha() {
            val alpha50 = Color(0x0DF6339A)
            val alpha100 = Color(0x1AF6339A)
            val alpha200 = Color(0x33F6339A)
            val alpha300 = Color(0x4DF6339A)
            val alpha400 = Color(0x66F6339A)
            val alpha500 = Color(0x80F6339A)
            val alpha600 = Color(0x99F6339A)
            val alpha700 = Color(0xB3F6339A)
            val alpha800 = Color(0xCCF6339A)
            val alpha900 = Color(0xE6F6339A)
            val alpha950 = Color(0xF2F6339A)
        }

        data object Purple : Alpha() {
            val alpha50 = Color(0x0DAD46FF)
            val alpha100 = Color(0x1AAD46FF)
            val alpha200 = Color(0x33AD46FF)
            val alpha300 = Color(0x4DAD46FF)
            val alpha400 = Color(0x66AD46FF)
            val alpha500 = Color(0x80AD46FF)
            val alpha600 = Color(0x99AD46FF)
            val alpha700 = Color(0xB3AD46FF)
            val alpha800 = Color(0xCCAD46FF)
            val alpha900 = Color(0xE6AD46FF)
            val alpha950 = Color(0xF2AD46FF)
        }

        data object Red : Alpha() {
            val alpha50 = Color(0x0DF73C48)
            val alpha100 = Color(0x1AF73C48)
            val alpha200 = Color(0x33F73C48)
            val alpha300 = Color(0x4DF73C48)
            val alpha400 = Color(0x66F73C48)
            val alpha500 = Color(0x80F73C48)
            val alpha600 = Color(0x99F73C48)
            val alpha700 = Color(0xB3F73C48)
            val alpha800 = Color(0xCCF73C48)
            val alpha900 = Color(0xE6F73C48)
            val alpha950 = Color(0xF2FB2C36)
        }

        /**
         * Rose's steps repeat FF2056 from Solid.Rose.rose500. For example, alpha800 at 0xCC (204)
         * comes to 204/255 = 0.80 opacity.
         */
        data object Rose : Alpha() {
            val alpha50 = Color(0x0DFF2056)
            val alpha100 = Color(0x1AFF2056)
            val alpha200 = Color(0x33FF2056)
            val alpha300 = Color(0x4DFF2056)
            val alpha400 = Color(0x66FF2056)
            val alpha500 = Color(0x80FF2056)
            val alpha600 = Color(0x99FF2056)
            val alpha700 = Color(0xB3FF2056)
            val alpha800 = Color(0xCCFF2056)
            val alpha900 = Color(0xE6FF2056)
            val alpha950 = Color(0xF2FF2056)
        }

        data object Teal : Alpha() {
            val alpha50 = Color(0x0D00BBA7)
            val alpha100 = Color(0x1A00BBA7)
            val alpha200 = Color(0x3300BBA7)
            val alpha300 = Color(0x4D00BBA7)
            val alpha400 = Color(0x6600BBA7)
            val alpha500 = Color(0x8000BBA7)
            val alpha600 = Color(0x9900BBA7)
            val alpha700 = Color(0xB300BBA7)
            val alpha800 = Color(0xCC00BBA7)
            val alpha900 = Color(0xE600BBA7)
            val alpha950 = Color(0xF200BBA7)
        }

        data object Violet : Alpha() {
            val alpha50 = Color(0x0D8E51FF)
            val alpha100 = Color(0x1A8E51FF)
            val alpha200 = Color(0x338E51FF)
            val alpha300 = Color(0x4D8E51FF)
            val alpha400 = Color(0x668E51FF)
            val alpha500 = Color(0x808E51FF)
            val alpha600 = Color(0x998E51FF)
            val alpha700 = Color(0xB38E51FF)
            val alpha800 = Color(0xCC8E51FF)
            val alpha900 = Color(0xE68E51FF)
            val alpha950 = Color(0xF28E51FF)
        }

        /**
         * Yellow's steps repeat F0B100 from Solid.Yellow.yellow500 and follow the same alpha bytes
         * as the other hues.
         */
        data object Yellow : Alpha() {
            val alpha50 = Color(0x0DF0B100)
            val alpha100 = Color(0x1AF0B100)
            val alpha200 = Color(0x33F0B100)
            val alpha300 = Color(0x4DF0B100)
            val alpha400 = Color(0x66F0B100)
            val alpha500 = Color(0x80F0B100)
            val alpha600 = Color(0x99F0B100)
            val alpha700 = Color(0xB3F0B100)
            val alpha800 = Color(0xCCF0B100)
            val alpha900 = Color(0xE6F0B100)
            val alpha950 = Color(0xF2F0B100)
        }

        /**
         * YellowLime's steps repeat E1E51A from Solid.YellowLime.yellowLime500. Its alpha950, at
         * 0xF2, is the last value in the palette.
         */
        data object YellowLime : Alpha() {
            val alpha50 = Color(0x0DE1E51A)
            val alpha100 = Color(0x1AE1E51A)
            val alpha200 = Color(0x33E1E51A)
            val alpha300 = Color(0x4DE1E51A)
            val alpha400 = Color(0x66E1E51A)
            val alpha500 = Color(0x80E1E51A)
            val alpha600 = Color(0x99E1E51A)
            val alpha700 = Color(0xB3E1E51A)
            val alpha800 = Color(0xCCE1E51A)
            val alpha900 = Color(0xE6E1E51A)
            val alpha950 = Color(0xF2E1E51A)
        }
    }
}
