/*
 * Maps the primitive palette onto the light theme's color roles. For each hue it builds one
 * ThemedPrimaryColor with solid background, high background, border, content, inverse content and
 * two on-background colors. It also nests a subtle ThemedColor whose background and border come
 * from the hue's alpha scale. Every value is a fixed reference into LemonadePrimitiveColors, so
 * nothing is computed at runtime. Some properties reuse earlier ones in the same palette, so their
 * declaration order matters. The bare hue names come from the Solid imports, so Neutral alone
 * means Solid.Neutral, while alpha shades are always written with the full Alpha path.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.belrono.lemonade.LemonadePrimitiveColors.Solid
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Amber
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Blue
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Cyan
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Fuchsia
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Green
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.GreenLime
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Indigo
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Neutral
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Orange
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Pink
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Purple
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Red
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Rose
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Teal
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Violet
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.Yellow
import com.belrono.lemonade.LemonadePrimitiveColors.Solid.YellowLime

@ExperimentalLemonadeApi
@Stable
object LemonadeLightThemedColors: LemonadeThemedColors {

    /**
     * Neutral differs from the hue palettes below. Its content is a translucent alpha shade
     * instead of a solid 700, its contentInverse comes from the White scale, and both
     * on-background roles are neutral50.
     */
    override val neutral: ThemedPrimaryColor = object : ThemedPrimaryColor {
        // This uses the full Solid path. The bare Neutral on the next lines names the same
        // Solid.Neutral scale through the import, not the Alpha one.
        override val background: Color = LemonadePrimitiveColors.Solid.Neutral.neutral600

        override val backgroundHigh: Color = Neutral.neutral900

        // border reads background, which is declared just above. Kotlin runs these initializers
        // top to bottom, so moving this line above background would make it read the property
        // before it is assigned. Every palette in this object repeats the pattern, so changing
        // background also changes border.
        override val border: Color = background

        // This same Alpha.Neutral.alpha900 value is reused as onBackground by the orange, cyan and
        // teal palettes.
        override val content: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha900

        override val contentInverse: Color = LemonadePrimitiveColors.Solid.White.white800

        // onBackground and onBackgroundHigh are two separate references to neutral50, so each can
        // be changed without touching the other.
        override val onBackground: Color = Neutral.neutral50

        override val onBackgroundHigh: Color = Neutral.neutral50

        // subtle pairs a translucent alpha100 background and border with the palette's content
        // color as text, so for neutral that is alpha900 text on alpha100.
        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha100

            // Unlike the outer palette, this border repeats the alpha100 reference instead of
            // reading background. Changing one of the two does not change the other.
            override val border: Color =
                LemonadePrimitiveColors.Alpha.Neutral.alpha100
            // This reads the content value set above in the enclosing palette. subtle is declared
            // after content, so content is already assigned when this nested object is created.
            override val onBackground: Color =
                content
        }
    }

    /**
     * Green through amber share one layout: 600 background, 900 high background, 700 content, 400
     * inverse, the hue's 950 shade as onBackground and its 50 shade as onBackgroundHigh.
     */
    override val green: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Green.green600

        // Green resolves to the imported Solid.Green, so it names the same scale as the
        // Solid.Green spelling on the line above. Both spellings appear throughout the file.
        override val backgroundHigh: Color = Green.green900

        override val border: Color = background

        // content is the 700 shade here, one step past background, so it differs from border and
        // background.
        override val content: Color = Solid.Green.green700

        override val contentInverse: Color = Solid.Green.green400

        override val onBackground: Color = Green.green950

        override val onBackgroundHigh: Color = Green.green50

        // content is green700, so the subtle text below, which references content, is also
        // green700. That matches the 700 shade the red family writes out directly.
        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Green.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Green.alpha100
            override val onBackground: Color =
                content
        }
    }

    /**
     * Same layout as green, with every solid shade taken from the GreenLime scale and the subtle
     * fill from Alpha.GreenLime.
     */
    override val greenLime: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.GreenLime.greenLime600

        override val backgroundHigh: Color = GreenLime.greenLime900

        override val border: Color = background

        override val content: Color = Solid.GreenLime.greenLime700

        override val contentInverse: Color = Solid.GreenLime.greenLime400

        override val onBackground: Color = GreenLime.greenLime950

        override val onBackgroundHigh: Color = GreenLime.greenLime50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.GreenLime.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.GreenLime.alpha100
            override val onBackground: Color =
                content
        }
    }

    /**
     * Same layout as green, drawn from the YellowLime solid and alpha scales.
     */
    override val yellowLime: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.YellowLime.yellowLime600

        override val backgroundHigh: Color = YellowLime.yellowLime900

        override val border: Color = background

        override val content: Color = Solid.YellowLime.yellowLime700

        override val contentInverse: Color = Solid.YellowLime.yellowLime400

        override val onBackground: Color = YellowLime.yellowLime950

        override val onBackgroundHigh: Color = YellowLime.yellowLime50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.YellowLime.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.YellowLime.alpha100
            override val onBackground: Color =
                content
        }
    }

    /**
     * Same layout as green, drawn from the Yellow solid and alpha scales.
     */
    override val yellow: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Yellow.yellow600

        override val backgroundHigh: Color = Yellow.yellow900

        override val border: Color = background

        override val content: Color = Solid.Yellow.yellow700

        override val contentInverse: Color = Solid.Yellow.yellow400

        override val onBackground: Color = Yellow.yellow950

        override val onBackgroundHigh: Color = Yellow.yellow50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Yellow.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Yellow.alpha100
            override val onBackground: Color =
                content
        }
    }

    /**
     * Same layout as green, drawn from the Amber solid and alpha scales.
     */
    override val amber: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Amber.amber600

        override val backgroundHigh: Color = Amber.amber900

        override val border: Color = background

        override val content: Color = Solid.Amber.amber700

        override val contentInverse: Color = Solid.Amber.amber400

        override val onBackground: Color = Amber.amber950

        override val onBackgroundHigh: Color = Amber.amber50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Amber.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Amber.alpha100
            override val onBackground: Color =
                content
        }
    }

    /**
     * Orange follows the green layout except for onBackground.
     */
    override val orange: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Orange.orange600

        override val backgroundHigh: Color = Orange.orange900

        override val border: Color = background

        override val content: Color = Solid.Orange.orange700

        override val contentInverse: Color = Solid.Orange.orange400

        // Orange's onBackground is the translucent neutral alpha900 used as neutral content, not
        // an orange shade. Cyan and teal do the same.
        override val onBackground: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha900

        override val onBackgroundHigh: Color = Orange.orange50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Orange.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Orange.alpha100
            override val onBackground: Color =
                content
        }
    }

    /**
     * Red, rose, pink and fuchsia use the 600 shade for both background and content, and put
     * Solid.White.white950 on the solid background.
     */
    override val red: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Red.red600

        override val backgroundHigh: Color = Red.red900

        override val border: Color = background

        // content is red600, the same as background. So the subtle text below names red700
        // explicitly rather than reusing content, which leaves the subtle text one step further
        // along the scale than content.
        override val content: Color = Solid.Red.red600

        override val contentInverse: Color = Solid.Red.red400

        // The White scale is reached through the Solid import. The same role is filled by a hue
        // shade in the green group and by neutral alpha900 in orange.
        override val onBackground: Color = Solid.White.white950

        override val onBackgroundHigh: Color = Red.red50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Red.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Red.alpha100
            // This is a fixed reference that is not linked to content. For example, changing
            // content to red500 would still leave this at red700, unlike the palettes that read
            // content.
            override val onBackground: Color =
                Solid.Red.red700
        }
    }

    /**
     * Same layout as red, drawn from the Rose scales, with rose700 fixed for the subtle text.
     */
    override val rose: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Rose.rose600

        override val backgroundHigh: Color = Rose.rose900

        override val border: Color = background

        override val content: Color = Solid.Rose.rose600

        override val contentInverse: Color = Solid.Rose.rose400

        override val onBackground: Color = Solid.White.white950

        override val onBackgroundHigh: Color = Rose.rose50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Rose.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Rose.alpha100
            override val onBackground: Color =
                Solid.Rose.rose700
        }
    }

    /**
     * Same layout as red, drawn from the Pink scales, with pink700 fixed for the subtle text.
     */
    override val pink: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Pink.pink600

        override val backgroundHigh: Color = Pink.pink900

        override val border: Color = background

        override val content: Color = Solid.Pink.pink600

        override val contentInverse: Color = Solid.Pink.pink400

        override val onBackground: Color = Solid.White.white950

        override val onBackgroundHigh: Color = Pink.pink50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Pink.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Pink.alpha100
            override val onBackground: Color =
                Solid.Pink.pink700
        }
    }

    /**
     * Same layout as red, drawn from the Fuchsia scales, with fuchsia700 fixed for the subtle
     * text.
     */
    override val fuchsia: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Fuchsia.fuchsia600

        override val backgroundHigh: Color = Fuchsia.fuchsia900

        override val border: Color = background

        override val content: Color = Solid.Fuchsia.fuchsia600

        override val contentInverse: Color = Solid.Fuchsia.fuchsia400

        override val onBackground: Color = Solid.White.white950

        override val onBackgroundHigh: Color = Fuchsia.fuchsia50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Fuchsia.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Fuchsia.alpha100
            override val onBackground: Color =
                Solid.Fuchsia.fuchsia700
        }
    }

    /**
     * Purple, violet, indigo and blue use the hue's 50 shade for both onBackground and
     * onBackgroundHigh, as neutral does.
     */
    override val purple: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Purple.purple600

        override val backgroundHigh: Color = Purple.purple900

        override val border: Color = background

        override val content: Color = Solid.Purple.purple700

        override val contentInverse: Color = Solid.Purple.purple400

        override val onBackground: Color = Purple.purple50

        override val onBackgroundHigh: Color = Purple.purple50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Purple.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Purple.alpha100
            // Purple's content is 700, so reusing it gives purple700 for the subtle text. Violet
            // and indigo write that same shade out explicitly.
            override val onBackground: Color =
                content
        }
    }

    /**
     * Violet and indigo combine the red family's 600 content with purple's 50 on-background
     * colors. That is why their subtle text names 700 directly.
     */
    override val violet: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Violet.violet600

        override val backgroundHigh: Color = Violet.violet900

        override val border: Color = background

        // content matches background at violet600, so the subtle text below cannot pick up 700
        // through content.
        override val content: Color = Solid.Violet.violet600

        override val contentInverse: Color = Solid.Violet.violet400

        override val onBackground: Color = Violet.violet50

        override val onBackgroundHigh: Color = Violet.violet50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Violet.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Violet.alpha100
            // This is fixed at violet700 and does not follow later changes to content.
            override val onBackground: Color =
                Solid.Violet.violet700
        }
    }

    /**
     * Same layout as violet, drawn from the Indigo scales, with indigo700 fixed for the subtle
     * text.
     */
    override val indigo: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Indigo.indigo600

        override val backgroundHigh: Color = Indigo.indigo900

        override val border: Color = background

        override val content: Color = Solid.Indigo.indigo600

        override val contentInverse: Color = Solid.Indigo.indigo400

        override val onBackground: Color = Indigo.indigo50

        override val onBackgroundHigh: Color = Indigo.indigo50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Indigo.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Indigo.alpha100
            override val onBackground: Color =
                Solid.Indigo.indigo700
        }
    }

    /**
     * Blue matches purple: its 700 content is reused by the subtle text, and blue50 fills both
     * on-background roles.
     */
    override val blue: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Blue.blue600

        override val backgroundHigh: Color = Blue.blue900

        override val border: Color = background

        override val content: Color = Solid.Blue.blue700

        override val contentInverse: Color = Solid.Blue.blue400

        override val onBackground: Color = Blue.blue50

        override val onBackgroundHigh: Color = Blue.blue50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Blue.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Blue.alpha100
            override val onBackground: Color =
                content
        }
    }

    /**
     * Cyan and teal pair a 700 content shade with the neutral alpha900 onBackground, as orange
     * does.
     */
    override val cyan: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Cyan.cyan600

        override val backgroundHigh: Color = Cyan.cyan900

        override val border: Color = background

        override val content: Color = Solid.Cyan.cyan700

        override val contentInverse: Color = Solid.Cyan.cyan400

        // This is the same translucent neutral value used as neutral content, so changing that
        // primitive shifts this palette too.
        override val onBackground: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha900

        override val onBackgroundHigh: Color = Cyan.cyan50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Cyan.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Cyan.alpha100
            override val onBackground: Color =
                content
        }
    }

    /**
     * Teal has the same layout as cyan, drawn from the Teal solid and alpha scales.
     */
    override val teal: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background: Color = Solid.Teal.teal600

        override val backgroundHigh: Color = Teal.teal900

        override val border: Color = background

        override val content: Color = Solid.Teal.teal700

        override val contentInverse: Color = Solid.Teal.teal400

        // As with orange and cyan, this is a neutral alpha shade rather than a teal one, while
        // onBackgroundHigh below stays teal50.
        override val onBackground: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha900

        override val onBackgroundHigh: Color = Teal.teal50

        override val subtle: ThemedColor = object : ThemedColor {
            override val background: Color = LemonadePrimitiveColors.Alpha.Teal.alpha100

            override val border: Color =
                LemonadePrimitiveColors.Alpha.Teal.alpha100
            // As in the other palettes that reference content, this yields teal700, and a change
            // to content above carries over here.
            override val onBackground: Color =
                content
        }
    }
}
