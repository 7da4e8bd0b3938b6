/*
 * Loads every resource the listed generated-resources packages expose and checks that each one
 * really resolves. Accessors are found by reflection per package, the core package's collected
 * maps are added, and the whole set is deduplicated. Each string is then read in every language
 * found under composeResources, each drawable at every density, and each font once. Strings must
 * be non-blank with no control or replacement characters, drawables must parse as vectors or
 * non-empty bitmaps, and fonts must load with a glyph for 'A'. Closing counts catch a scan that
 * finds too little.
 */
@file:OptIn(InternalResourceApi::class)

package com.belrono.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.Resource
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.ThemeQualifier
import org.jetbrains.compose.resources.decodeToImageBitmap
import org.jetbrains.compose.resources.decodeToImageVector
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getFontResourceBytes
import org.jetbrains.compose.resources.getString
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import androidx.compose.ui.unit.Density
import java.io.ByteArrayInputStream
import java.io.File
import java.lang.reflect.Modifier
import lemonade.expressive.generated.resources.Res as ExpressiveRes
import lemonade.expressive.generated.resources.allDrawableResources as expressiveDrawables
import lemonade.expressive.generated.resources.allFontResources as expressiveFonts
import lemonade.expressive.generated.resources.allStringResources as expressiveStrings
import telteza.unified_epos_sdk.core.generated.resources.Res as CoreRes
import telteza.unified_epos_sdk.core.generated.resources.allDrawableResources as coreDrawables
import telteza.unified_epos_sdk.core.generated.resources.allFontResources as coreFonts
import telteza.unified_epos_sdk.core.generated.resources.allStringResources as coreStrings

/**
 * Every string, drawable and font accessor of every generated-resource package resolves to its file
 * at run time, in every language and density the package has files for. Needs a display (Xvfb).
 */
class ResourceAccessorsTest {

    /**
     * A name with no directory on the class path makes accessors throw at getResource's !!; a
     * package whose classes carry no accessors fails the non-empty check below, and only the
     * expressive package is exempt from it.
     */
    private val packages = listOf(
        "telteza.unified_epos_sdk.core.generated.resources",
        "telteza.unified_epos_sdk.poslink.generated.resources",
        "telteza.teya_auth.ui_compose_impl.generated.resources",
        "telteza.teya_design_system.generated.resources",
        "telteza.shared_feature.stores.impl.presentation.generated.resources",
        "com.belrono.kmp.uicontroller.resources",
        "com.belrono.lemonade",
        "lemonade.expressive.generated.resources",
    )

    /** The accessors of a package: every static `Res.kind.name` getter of its file classes. */
    private fun accessors(pkg: String): List<Resource> {
        // File(URI) only accepts a file: URI, so the package must be loaded from a directory on
        // the class path, not from inside a jar.
        val dir = File(javaClass.classLoader.getResource(pkg.replace('.', '/'))!!.toURI())
        return dir.listFiles { f -> f.name.endsWith(".class") }!!.flatMap { file ->
            val cls = Class.forName("$pkg.${file.name.removeSuffix(".class")}", false, javaClass.classLoader)
            // Keeps the static one-argument methods that return a Resource and whose parameter is
            // a nested class of this package ending in $string, $drawable or $font, which are the
            // Res.kind.name getters; every other method of the file classes is skipped.
            cls.declaredMethods.filter { m ->
                Modifier.isStatic(m.modifiers) && m.parameterCount == 1 &&
                    Resource::class.java.isAssignableFrom(m.returnType) &&
                    m.parameterTypes[0].name.let { it.startsWith("$pkg.") && it.substringAfterLast('$') in setOf("string", "drawable", "font") }
            }.map { m ->
                m.isAccessible = true
                // The receiver argument is the kind's Kotlin object, read from its static INSTANCE
                // field; isAccessible lets the call reach getters that are not public.
                m.invoke(null, m.parameterTypes[0].getField("INSTANCE").get(null)) as Resource
            }
        }
    }

    // The constructor is internal to the library in Kotlin, public on the JVM.
    private fun env(language: String = "", density: DensityQualifier = DensityQualifier.MDPI): ResourceEnvironment =
        ResourceEnvironment::class.java
            .getConstructor(LanguageQualifier::class.java, RegionQualifier::class.java, ThemeQualifier::class.java, DensityQualifier::class.java)
            .newInstance(LanguageQualifier(language), RegionQualifier(""), ThemeQualifier.LIGHT, density)

    /** Languages with string files anywhere in the resources, plus the default. */
    private val languages: List<String> by lazy {
        // composeResources must also be a directory on the class path; every values-xx folder
        // beneath it, in any package, contributes language xx.
        val root = File(javaClass.classLoader.getResource("composeResources")!!.toURI())
        // For example, values-de in two packages and values-hr in one give ["", "de", "hr"]; the
        // leading empty code is the default language, and distinct stops a language from being
        // repeated.
        listOf("") + root.walk().filter { it.isDirectory && it.name.startsWith("values-") }.map { it.name.removePrefix("values-") }.distinct().sorted()
    }

    @Test
    fun everyStringDrawableAndFontAccessorResolves() = runBlocking {
        // Keyed by package so that the core entry can be extended with more resources before
        // checking.
        val all = packages.associateWith { accessors(it) }.toMutableMap()
        // The core package also exposes collected maps of all its strings, drawables and fonts;
        // their values are appended here, and distinct below drops those already found by
        // reflection.
        all["telteza.unified_epos_sdk.core.generated.resources"] = all.getValue("telteza.unified_epos_sdk.core.generated.resources") +
            CoreRes.coreStrings.values + CoreRes.coreDrawables.values + CoreRes.coreFonts.values
        // The expressive package's collected maps must all be empty, which is why only that
        // package is allowed to have no accessors.
        assertTrue(ExpressiveRes.expressiveStrings.isEmpty() && ExpressiveRes.expressiveDrawables.isEmpty() && ExpressiveRes.expressiveFonts.isEmpty())
        for ((pkg, resources) in all) {
            if (pkg != "lemonade.expressive.generated.resources") assertTrue(resources.isNotEmpty(), "no accessors found in $pkg")
        }
        // distinct drops repeats by equals, so a resource reached both by reflection and through
        // the maps is checked once.
        val resources = all.values.flatten().distinct()
        val strings = resources.filterIsInstance<StringResource>()
        val drawables = resources.filterIsInstance<DrawableResource>()
        val fonts = resources.filterIsInstance<FontResource>()

        var texts = 0
        // Every string is read once per language, so texts ends as strings times languages; for
        // example, 120 strings in 5 languages give 600.
        for (string in strings) for (language in languages) {
            val text = getString(env(language), string)
            assertTrue(text.isNotBlank(), "$string ($language) is empty")
            // isISOControl also rules out newline and tab, so any of them inside a translation
            // fails the test.
            assertTrue(text.none { it == '\u0000' || it == '\uFFFD' || it.isISOControl() }, "$string ($language) has stray bytes: $text")
            texts++
        }
        // Every DensityQualifier entry is tried for each drawable, so the drawables are read that
        // many times over.
        for (drawable in drawables) for (density in DensityQualifier.entries) {
            val bytes = getDrawableResourceBytes(env(density = density), drawable)
            // Only the first 64 bytes at most are sniffed, and minOf keeps shorter files readable;
            // text starting with '<' after leading whitespace is treated as vector XML, anything
            // else as a raster image.
            if (bytes.decodeToString(endIndex = minOf(bytes.size, 64)).trimStart().startsWith("<")) {
                // A vector has no pixel size to check, so the check is only that parsing does not
                // throw.
                bytes.decodeToImageVector(Density(1f))
            } else {
                val image = bytes.decodeToImageBitmap()
                assertTrue(image.width > 0 && image.height > 0, "$drawable decodes to an empty image")
            }
        }
        for (font in fonts) {
            // createFont throws on bytes it cannot parse, which fails the test before canDisplay
            // is reached.
            val awtFont = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, ByteArrayInputStream(getFontResourceBytes(env(), font)))
            assertTrue(awtFont.canDisplay('A'), "$font has no glyphs")
        }
        // Exactly two fonts across all the packages, so adding or removing a font file means
        // updating this count.
        assertEquals(2, fonts.size)
        // These lower bounds fail the test when the reflection scan quietly finds far fewer
        // accessors than the packages hold.
        assertTrue(strings.size > 100 && drawables.size > 600, "found ${strings.size} strings, ${drawables.size} drawables")
        println("resolved ${strings.size} strings ($texts texts in ${languages.size} languages), ${drawables.size} drawables, ${fonts.size} fonts")
    }
}
