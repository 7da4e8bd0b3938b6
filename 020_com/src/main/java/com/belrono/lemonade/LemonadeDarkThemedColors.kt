/*
 * Builds the dark-theme palette as a single object that maps seventeen hue names to
 * ThemedPrimaryColor values taken from LemonadePrimitiveColors. Every hue follows one layout. The
 * solid 400 step fills background, border and content, the 700 step fills contentInverse, and a
 * nested subtle ThemedColor pairs the hue's Alpha alpha100 tint for background and border with the
 * solid 400 step for text. Every value is a read-only reference fixed when the object initialises,
 * so all readers share the same instances and nothing here changes at runtime. Neutral and
 * yellowLime are the only hues that depart from the layout, as noted where they are declared.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Stable

@Stable
@ExperimentalLemonadeApi
public object LemonadeDarkThemedColors : LemonadeThemedColors {
    /**
     * Each hue is an anonymous object whose declared type is ThemedPrimaryColor. To change a hue's
     * colors, edit the primitive references inside its block; the block's layout is the same one
     * repeated for every hue below.
     */
    override val amber: ThemedPrimaryColor = object : ThemedPrimaryColor {
        // Background, border and content all point at the same solid 400 step. A filled element,
        // its outline and plain text in this hue therefore share one shade, and changing only one
        // of the three breaks that match.
        override val background = LemonadePrimitiveColors.Solid.Amber.amber400
        // backgroundHigh uses the 200 step rather than background's 400. Every hue except
        // yellowLime keeps this 200 choice.
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Amber.amber200
        override val border = LemonadePrimitiveColors.Solid.Amber.amber400
        override val content = LemonadePrimitiveColors.Solid.Amber.amber400
        // contentInverse takes the 700 step, so it differs from content's 400 by three steps on
        // the same Amber scale.
        override val contentInverse = LemonadePrimitiveColors.Solid.Amber.amber700
        // onBackground and onBackgroundHigh use the 950 and 900 steps, pairing by position with
        // background at 400 and backgroundHigh at 200.
        override val onBackground = LemonadePrimitiveColors.Solid.Amber.amber950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Amber.amber900
        // subtle is a nested ThemedColor created once, together with its parent. Its background
        // and border come from the Alpha family rather than Solid. Its onBackground reuses the
        // parent's solid 400 step, so text on a subtle surface has the same color as the parent's
        // content.
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Amber.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Amber.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Amber.amber400
        }
    }

    /**
     * Same layout as amber, with every slot moved onto the Blue scale. For example, contentInverse
     * resolves to Solid.Blue.blue700 and subtle.background to Alpha.Blue.alpha100.
     */
    override val blue: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Blue.blue400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Blue.blue200
        override val border = LemonadePrimitiveColors.Solid.Blue.blue400
        override val content = LemonadePrimitiveColors.Solid.Blue.blue400
        override val contentInverse = LemonadePrimitiveColors.Solid.Blue.blue700
        override val onBackground = LemonadePrimitiveColors.Solid.Blue.blue950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Blue.blue900
        // Blue's subtle set keeps the rule that background and border share one alpha100 value, so
        // a subtle surface and its outline carry the same tint.
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Blue.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Blue.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Blue.blue400
        }
    }

    /**
     * Cyan follows the common layout, with each step taken from the Cyan scale.
     */
    override val cyan: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Cyan.cyan400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Cyan.cyan200
        override val border = LemonadePrimitiveColors.Solid.Cyan.cyan400
        override val content = LemonadePrimitiveColors.Solid.Cyan.cyan400
        override val contentInverse = LemonadePrimitiveColors.Solid.Cyan.cyan700
        override val onBackground = LemonadePrimitiveColors.Solid.Cyan.cyan950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Cyan.cyan900
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Cyan.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Cyan.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Cyan.cyan400
        }
    }

    /**
     * Fuchsia follows the common layout on its own Fuchsia scale, including 950 and 900 for the
     * two on-colors.
     */
    override val fuchsia: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia200
        override val border = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia400
        override val content = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia400
        override val contentInverse = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia700
        override val onBackground = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia900
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Fuchsia.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Fuchsia.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia400
        }
    }

    /**
     * Green uses the common layout. Its steps come from the Green scale, which is separate from
     * the GreenLime scale used two blocks below.
     */
    override val green: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Green.green400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Green.green200
        override val border = LemonadePrimitiveColors.Solid.Green.green400
        override val content = LemonadePrimitiveColors.Solid.Green.green400
        override val contentInverse = LemonadePrimitiveColors.Solid.Green.green700
        override val onBackground = LemonadePrimitiveColors.Solid.Green.green950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Green.green900
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Green.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Green.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Green.green400
        }
    }

    /**
     * greenLime draws only from the GreenLime primitives. Editing Green leaves it unchanged, and
     * the reverse also holds.
     */
    override val greenLime: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.GreenLime.greenLime400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.GreenLime.greenLime200
        override val border = LemonadePrimitiveColors.Solid.GreenLime.greenLime400
        override val content = LemonadePrimitiveColors.Solid.GreenLime.greenLime400
        override val contentInverse = LemonadePrimitiveColors.Solid.GreenLime.greenLime700
        override val onBackground = LemonadePrimitiveColors.Solid.GreenLime.greenLime950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.GreenLime.greenLime900
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.GreenLime.alpha100
            override val border = LemonadePrimitiveColors.Alpha.GreenLime.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.GreenLime.greenLime400
        }
    }

    /**
     * Indigo follows the common layout on the Indigo scale.
     */
    override val indigo: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Indigo.indigo400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Indigo.indigo200
        override val border = LemonadePrimitiveColors.Solid.Indigo.indigo400
        override val content = LemonadePrimitiveColors.Solid.Indigo.indigo400
        override val contentInverse = LemonadePrimitiveColors.Solid.Indigo.indigo700
        override val onBackground = LemonadePrimitiveColors.Solid.Indigo.indigo950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Indigo.indigo900
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Indigo.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Indigo.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Indigo.indigo400
        }
    }

    /**
     * Neutral is the first exception to the layout. Background, border, backgroundHigh and the two
     * on-colors still use neutral steps, 400, 200, 950 and 900, but the content slots below take
     * values from other families.
     */
    override val neutral: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Neutral.neutral400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Neutral.neutral200
        override val border = LemonadePrimitiveColors.Solid.Neutral.neutral400
        // content is Solid.White.white900 rather than neutral400, so neutral text does not match
        // neutral fills. contentInverse comes from the Alpha family, Alpha.Neutral.alpha900,
        // instead of a solid 700 step.
        override val content = LemonadePrimitiveColors.Solid.White.white900
        override val contentInverse = LemonadePrimitiveColors.Alpha.Neutral.alpha900
        override val onBackground = LemonadePrimitiveColors.Solid.Neutral.neutral950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Neutral.neutral900
        // Neutral's subtle set uses no Neutral primitives. It takes white100 for background and
        // border and white900 for text, so its onBackground equals the parent's content (white900)
        // rather than the parent's 400 step.
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Solid.White.white100
            override val border = LemonadePrimitiveColors.Solid.White.white100
            override val onBackground = LemonadePrimitiveColors.Solid.White.white900
        }
    }

    /**
     * Orange returns to the common layout, using the Orange scale.
     */
    override val orange: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Orange.orange400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Orange.orange200
        override val border = LemonadePrimitiveColors.Solid.Orange.orange400
        override val content = LemonadePrimitiveColors.Solid.Orange.orange400
        override val contentInverse = LemonadePrimitiveColors.Solid.Orange.orange700
        override val onBackground = LemonadePrimitiveColors.Solid.Orange.orange950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Orange.orange900
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Orange.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Orange.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Orange.orange400
        }
    }

    /**
     * Pink follows the common layout on the Pink scale.
     */
    override val pink: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Pink.pink400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Pink.pink200
        override val border = LemonadePrimitiveColors.Solid.Pink.pink400
        override val content = LemonadePrimitiveColors.Solid.Pink.pink400
        override val contentInverse = LemonadePrimitiveColors.Solid.Pink.pink700
        override val onBackground = LemonadePrimitiveColors.Solid.Pink.pink950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Pink.pink900
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Pink.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Pink.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Pink.pink400
        }
    }

    /**
     * Purple follows the common layout on the Purple scale. Violet, further down, has its own
     * separate scale.
     */
    override val purple: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Purple.purple400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Purple.purple200
        override val border = LemonadePrimitiveColors.Solid.Purple.purple400
        override val content = LemonadePrimitiveColors.Solid.Purple.purple400
        override val contentInverse = LemonadePrimitiveColors.Solid.Purple.purple700
        override val onBackground = LemonadePrimitiveColors.Solid.Purple.purple950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Purple.purple900
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Purple.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Purple.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Purple.purple400
        }
    }

    /**
     * Red follows the common layout. For example, contentInverse resolves to red700 and
     * subtle.onBackground to red400, the same value as content.
     */
    override val red: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Red.red400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Red.red200
        override val border = LemonadePrimitiveColors.Solid.Red.red400
        override val content = LemonadePrimitiveColors.Solid.Red.red400
        override val contentInverse = LemonadePrimitiveColors.Solid.Red.red700
        override val onBackground = LemonadePrimitiveColors.Solid.Red.red950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Red.red900
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Red.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Red.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Red.red400
        }
    }

    /**
     * Rose follows the common layout on its own Rose scale, which is separate from Red and Pink.
     */
    override val rose: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Rose.rose400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Rose.rose200
        override val border = LemonadePrimitiveColors.Solid.Rose.rose400
        override val content = LemonadePrimitiveColors.Solid.Rose.rose400
        override val contentInverse = LemonadePrimitiveColors.Solid.Rose.rose700
        override val onBackground = LemonadePrimitiveColors.Solid.Rose.rose950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Rose.rose900
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Rose.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Rose.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Rose.rose400
        }
    }

    /**
     * Teal follows the common layout on the Teal scale.
     */
    override val teal: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Teal.teal400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Teal.teal200
        override val border = LemonadePrimitiveColors.Solid.Teal.teal400
        override val content = LemonadePrimitiveColors.Solid.Teal.teal400
        override val contentInverse = LemonadePrimitiveColors.Solid.Teal.teal700
        override val onBackground = LemonadePrimitiveColors.Solid.Teal.teal950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Teal.teal900
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Teal.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Teal.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Teal.teal400
        }
    }

    /**
     * Violet follows the common layout on the Violet scale.
     */
    override val violet: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Violet.violet400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Violet.violet200
        override val border = LemonadePrimitiveColors.Solid.Violet.violet400
        override val content = LemonadePrimitiveColors.Solid.Violet.violet400
        override val contentInverse = LemonadePrimitiveColors.Solid.Violet.violet700
        override val onBackground = LemonadePrimitiveColors.Solid.Violet.violet950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Violet.violet900
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Violet.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Violet.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Violet.violet400
        }
    }

    /**
     * Yellow follows the common layout. yellowLime, below, uses a separate YellowLime scale and
     * differs in one slot.
     */
    override val yellow: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.Yellow.yellow400
        override val backgroundHigh = LemonadePrimitiveColors.Solid.Yellow.yellow200
        override val border = LemonadePrimitiveColors.Solid.Yellow.yellow400
        override val content = LemonadePrimitiveColors.Solid.Yellow.yellow400
        override val contentInverse = LemonadePrimitiveColors.Solid.Yellow.yellow700
        override val onBackground = LemonadePrimitiveColors.Solid.Yellow.yellow950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.Yellow.yellow900
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.Yellow.alpha100
            override val border = LemonadePrimitiveColors.Alpha.Yellow.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.Yellow.yellow400
        }
    }

    /**
     * yellowLime is the second exception to the layout, and the difference is limited to
     * backgroundHigh.
     */
    override val yellowLime: ThemedPrimaryColor = object : ThemedPrimaryColor {
        override val background = LemonadePrimitiveColors.Solid.YellowLime.yellowLime400
        // backgroundHigh here is yellowLime500, not the 200 step that every other hue uses. Its
        // pair, onBackgroundHigh, still uses 900 as elsewhere.
        override val backgroundHigh = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500
        override val border = LemonadePrimitiveColors.Solid.YellowLime.yellowLime400
        override val content = LemonadePrimitiveColors.Solid.YellowLime.yellowLime400
        override val contentInverse = LemonadePrimitiveColors.Solid.YellowLime.yellowLime700
        override val onBackground = LemonadePrimitiveColors.Solid.YellowLime.yellowLime950
        override val onBackgroundHigh = LemonadePrimitiveColors.Solid.YellowLime.yellowLime900
        // The subtle set for yellowLime keeps the common layout: alpha100 for background and
        // border, and yellowLime400 for text, which again equals the parent's content.
        override val subtle: ThemedColor = object : ThemedColor {
            override val background = LemonadePrimitiveColors.Alpha.YellowLime.alpha100
            override val border = LemonadePrimitiveColors.Alpha.YellowLime.alpha100
            override val onBackground = LemonadePrimitiveColors.Solid.YellowLime.yellowLime400
        }
    }
}
