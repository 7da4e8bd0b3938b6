/*
 * Declares lazily built drawable handles, one extension property per XML file under the package's
 * drawable resource folder, plus a function that copies them into a caller-supplied map keyed by
 * bare name. Each property builds a DrawableResource from a "drawable:"-prefixed id and one
 * ResourceItem whose path joins the private MD prefix with the file name. Nothing is built until a
 * property is first read or the collector runs, and the collector reads every property it
 * registers. The file-level opt-in lets this code call constructors and annotations marked as
 * internal resource API without each declaration opting in.
 */
@file:OptIn(InternalResourceApi::class)

package com.belrono.lemonade

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * This is the prefix for every ResourceItem path in this file. It ends in "/" because the paths
 * are built as "${MD}drawable/...", with no separator of their own. Dropping the slash would make
 * every path read ".../com.belrono.lemonade" directly followed by "drawable/". This constant is
 * private, so only the properties in this file use it. Changing it moves all 100 paths at once.
 */
private const val MD: String = "composeResources/com.belrono.lemonade/"

/**
 * The delegate use-site target puts the content hash on the lazy delegate's backing field, not on
 * the getter. The number is a signed Int kept exactly as written. Nothing else in this file reads
 * it, so the path and id below do not depend on it.
 */
@delegate:ResourceContentHash(-1819552723)
val LemonadeRes.drawable.gen_emoji_sad: DrawableResource by lazy {
      // The lazy block runs on the first read of LemonadeRes.drawable.gen_emoji_sad, and its
      // result is cached. Kotlin's default lazy mode synchronizes that first run, so two threads
      // reading at once still share one instance. The property is an extension backed by a
      // top-level delegate, so there is one cached value for the whole program rather than one per
      // receiver.
      DrawableResource(
    "drawable:gen_emoji_sad",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_emoji_sad.xml", -1, -1),
        )
      )
    }

/**
 * Every property here follows one pattern. The property name, the id after "drawable:", the file
 * stem in the path and the collector key all spell the same name, here gen_emoji_smile. They are
 * written out separately, so a rename has to touch all four places.
 */
@delegate:ResourceContentHash(-695925347)
val LemonadeRes.drawable.gen_emoji_smile: DrawableResource by lazy {
      // The empty qualifier set makes this item match any environment, so it is both the only
      // variant and the fallback. Offset and size of -1 ask for the whole file instead of a byte
      // range within it.
      DrawableResource(
    "drawable:gen_emoji_smile",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_emoji_smile.xml", -1, -1),
        )
      )
    }

/**
 * Negative hash values such as -1023963116 are ordinary signed Ints and need no special handling.
 */
@delegate:ResourceContentHash(-1023963116)
val LemonadeRes.drawable.gen_envelope: DrawableResource by lazy {
      // Worked path: MD plus "drawable/gen_envelope.xml" gives
      // composeResources/com.belrono.lemonade/drawable/gen_envelope.xml. The id stays
      // drawable:gen_envelope, with no folder and no extension.
      DrawableResource(
    "drawable:gen_envelope",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_envelope.xml", -1, -1),
        )
      )
    }

/**
 * This hash value, 1243309023, also appears on gen_math_equal further down. The two properties
 * still differ in id and file path, so they stay separate handles and get separate map entries.
 */
@delegate:ResourceContentHash(1243309023)
val LemonadeRes.drawable.gen_equal: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_equal",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_equal.xml", -1, -1),
        )
      )
    }

/**
 * Underscores in long names pass through unchanged. equal_approximately goes into the id, the file
 * name and the key exactly as spelled, with no case conversion anywhere.
 */
@delegate:ResourceContentHash(1230802425)
val LemonadeRes.drawable.gen_equal_approximately: DrawableResource by lazy {
      // The block builds only a descriptor from strings and numbers. It opens no file, so a file
      // missing at this path would not show up here.
      DrawableResource(
    "drawable:gen_equal_approximately",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_equal_approximately.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1165393779)
val LemonadeRes.drawable.gen_external_link: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_external_link",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_external_link.xml", -1, -1),
        )
      )
    }

/**
 * Each lazy delegate is independent. Reading gen_eye_closed builds only this handle and leaves
 * gen_eye_open, declared next, unbuilt until it is read itself.
 */
@delegate:ResourceContentHash(1585702581)
val LemonadeRes.drawable.gen_eye_closed: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_eye_closed",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_eye_closed.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1272680370)
val LemonadeRes.drawable.gen_eye_open: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_eye_open",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_eye_open.xml", -1, -1),
        )
      )
    }

/**
 * The shared gen_file prefix groups names only. The base gen_file handle and each gen_file_*
 * variant below carry their own id, path and hash, and no code links them.
 */
@delegate:ResourceContentHash(-833210211)
val LemonadeRes.drawable.gen_file: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_file",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_file.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-791594691)
val LemonadeRes.drawable.gen_file_chart: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_file_chart",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_file_chart.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(416651833)
val LemonadeRes.drawable.gen_file_check: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_file_check",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_file_check.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(169481272)
val LemonadeRes.drawable.gen_file_gear: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_file_gear",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_file_gear.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-766378188)
val LemonadeRes.drawable.gen_file_money: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_file_money",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_file_money.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1539852650)
val LemonadeRes.drawable.gen_file_pdf: DrawableResource by lazy {
      // Despite the pdf in its name, this item points to gen_file_pdf.xml like every other entry
      // here. The property name plays no part in what file is read.
      DrawableResource(
    "drawable:gen_file_pdf",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_file_pdf.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(248664994)
val LemonadeRes.drawable.gen_file_spreadsheet: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_file_spreadsheet",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_file_spreadsheet.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1767320657)
val LemonadeRes.drawable.gen_file_text: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_file_text",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_file_text.xml", -1, -1),
        )
      )
    }

/**
 * gen_filter and gen_funnel below are separate files with separate hashes. Replacing one does not
 * affect the other.
 */
@delegate:ResourceContentHash(278333088)
val LemonadeRes.drawable.gen_filter: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_filter",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_filter.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1032045454)
val LemonadeRes.drawable.gen_finger_print: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_finger_print",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_finger_print.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(485453420)
val LemonadeRes.drawable.gen_floppy_disk: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_floppy_disk",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_floppy_disk.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(2133628927)
val LemonadeRes.drawable.gen_forbidden: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_forbidden",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_forbidden.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(575669516)
val LemonadeRes.drawable.gen_fork_knife: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_fork_knife",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_fork_knife.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-21798192)
val LemonadeRes.drawable.gen_funnel: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_funnel",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_funnel.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(350646335)
val LemonadeRes.drawable.gen_gauge: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_gauge",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_gauge.xml", -1, -1),
        )
      )
    }

/**
 * gen_gear and gen_gear_solid are distinct ids with different hashes. The _solid suffix is just
 * part of the name, and no code derives one from the other.
 */
@delegate:ResourceContentHash(-1345118323)
val LemonadeRes.drawable.gen_gear: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_gear",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_gear.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(542156539)
val LemonadeRes.drawable.gen_gear_solid: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_gear_solid",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_gear_solid.xml", -1, -1),
        )
      )
    }

/**
 * The longest name in this file still fits the same scheme. The id is
 * drawable:gen_generic_meal_or_health_issuer and the path ends in
 * drawable/gen_generic_meal_or_health_issuer.xml, built from the same MD prefix.
 */
@delegate:ResourceContentHash(-1749349259)
val LemonadeRes.drawable.gen_generic_meal_or_health_issuer: DrawableResource by lazy {
      // Each set built here holds exactly one ResourceItem. Adding a second item with a non-empty
      // qualifier set would add a variant without changing the id or the collector key.
      DrawableResource(
    "drawable:gen_generic_meal_or_health_issuer",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_generic_meal_or_health_issuer.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1643042674)
val LemonadeRes.drawable.gen_gift: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_gift",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_gift.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(295129584)
val LemonadeRes.drawable.gen_globe: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_globe",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_globe.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1044319206)
val LemonadeRes.drawable.gen_google_pay: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_google_pay",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_google_pay.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1543837571)
val LemonadeRes.drawable.gen_grid: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_grid",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_grid.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1579470629)
val LemonadeRes.drawable.gen_group: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_group",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_group.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1892994864)
val LemonadeRes.drawable.gen_hammer: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_hammer",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_hammer.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1003789104)
val LemonadeRes.drawable.gen_hand_coins: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_hand_coins",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_hand_coins.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1404931071)
val LemonadeRes.drawable.gen_handshake: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_handshake",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_handshake.xml", -1, -1),
        )
      )
    }

/**
 * gen_heart and gen_heart_solid follow the same outline/solid naming as the gear and home pairs.
 * Each is its own lazy handle with its own file.
 */
@delegate:ResourceContentHash(-1200545601)
val LemonadeRes.drawable.gen_heart: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_heart",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_heart.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(884144552)
val LemonadeRes.drawable.gen_heart_solid: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_heart_solid",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_heart_solid.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1441578970)
val LemonadeRes.drawable.gen_home: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_home",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_home.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-103270173)
val LemonadeRes.drawable.gen_home_solid: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_home_solid",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_home_solid.xml", -1, -1),
        )
      )
    }

/**
 * Reading this property twice returns the same object, because the lazy delegate stores the first
 * result. Code comparing handles by reference therefore sees one instance per name.
 */
@delegate:ResourceContentHash(1223391334)
val LemonadeRes.drawable.gen_hourglass: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_hourglass",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_hourglass.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1703519722)
val LemonadeRes.drawable.gen_image: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_image",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_image.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1212163734)
val LemonadeRes.drawable.gen_inbox: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_inbox",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_inbox.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1898495191)
val LemonadeRes.drawable.gen_incognito: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_incognito",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_incognito.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(13712819)
val LemonadeRes.drawable.gen_jcb: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_jcb",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_jcb.xml", -1, -1),
        )
      )
    }

/**
 * The trailing comma after the ResourceItem is allowed by Kotlin and has no effect on the set's
 * contents.
 */
@delegate:ResourceContentHash(-577233099)
val LemonadeRes.drawable.gen_key: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_key",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_key.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-2094222230)
val LemonadeRes.drawable.gen_laptop: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_laptop",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_laptop.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1868967257)
val LemonadeRes.drawable.gen_lightbulb: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_lightbulb",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_lightbulb.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1721295987)
val LemonadeRes.drawable.gen_lightning: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_lightning",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_lightning.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1654300477)
val LemonadeRes.drawable.gen_limit: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_limit",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_limit.xml", -1, -1),
        )
      )
    }

/**
 * gen_link and gen_link_gear below have different hashes and different files. The shared prefix
 * does not make them variants of one resource.
 */
@delegate:ResourceContentHash(363857321)
val LemonadeRes.drawable.gen_link: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_link",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_link.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-876899488)
val LemonadeRes.drawable.gen_link_gear: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_link_gear",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_link_gear.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1300539066)
val LemonadeRes.drawable.gen_list: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_list",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_list.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1864398023)
val LemonadeRes.drawable.gen_loader: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_loader",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_loader.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(838434501)
val LemonadeRes.drawable.gen_log_in: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_log_in",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_log_in.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1472889269)
val LemonadeRes.drawable.gen_log_out: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_log_out",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_log_out.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1560484667)
val LemonadeRes.drawable.gen_map_pin: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_map_pin",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_map_pin.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(836904058)
val LemonadeRes.drawable.gen_mastercard: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_mastercard",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_mastercard.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1768360228)
val LemonadeRes.drawable.gen_math_divide: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_math_divide",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_math_divide.xml", -1, -1),
        )
      )
    }

/**
 * Same hash as gen_equal above, yet the id drawable:gen_math_equal and the file gen_math_equal.xml
 * differ. Each loads on its own and has its own key in the collector.
 */
@delegate:ResourceContentHash(1243309023)
val LemonadeRes.drawable.gen_math_equal: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_math_equal",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_math_equal.xml", -1, -1),
        )
      )
    }

/**
 * gen_math_minus and gen_minus further down carry different hashes and paths. They are two
 * separate resources, not aliases.
 */
@delegate:ResourceContentHash(1654173637)
val LemonadeRes.drawable.gen_math_minus: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_math_minus",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_math_minus.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1767597194)
val LemonadeRes.drawable.gen_math_plus: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_math_plus",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_math_plus.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1492860715)
val LemonadeRes.drawable.gen_math_times: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_math_times",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_math_times.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1280320081)
val LemonadeRes.drawable.gen_maximize: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_maximize",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_maximize.xml", -1, -1),
        )
      )
    }

/**
 * The _mini suffix is part of the name only. The handle is built exactly like gen_maximize's, with
 * its own file.
 */
@delegate:ResourceContentHash(-456848344)
val LemonadeRes.drawable.gen_maximize_mini: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_maximize_mini",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_maximize_mini.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-355977530)
val LemonadeRes.drawable.gen_megaphone: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_megaphone",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_megaphone.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1652412430)
val LemonadeRes.drawable.gen_menu: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_menu",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_menu.xml", -1, -1),
        )
      )
    }

/**
 * The hash 2128974792 is repeated on gen_menu_two_lines_1 below. Both names are still kept as
 * distinct ids and keys.
 */
@delegate:ResourceContentHash(2128974792)
val LemonadeRes.drawable.gen_menu_two_lines: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_menu_two_lines",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_menu_two_lines.xml", -1, -1),
        )
      )
    }

/**
 * The _1 suffix keeps this name distinct from gen_menu_two_lines. Without it, the collector's put
 * would overwrite one entry with the other under a single key.
 */
@delegate:ResourceContentHash(2128974792)
val LemonadeRes.drawable.gen_menu_two_lines_1: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_menu_two_lines_1",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_menu_two_lines_1.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-1629183951)
val LemonadeRes.drawable.gen_microphone: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_microphone",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_microphone.xml", -1, -1),
        )
      )
    }

/**
 * gen_microphone_slash is a separate file from gen_microphone. Nothing here composes one from the
 * other.
 */
@delegate:ResourceContentHash(1948024125)
val LemonadeRes.drawable.gen_microphone_slash: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_microphone_slash",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_microphone_slash.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1710544872)
val LemonadeRes.drawable.gen_minus: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_minus",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_minus.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-872237574)
val LemonadeRes.drawable.gen_money: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_money",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_money.xml", -1, -1),
        )
      )
    }

/**
 * gen_money_arrow_down and gen_money_arrow_up are independent entries. Each direction has its own
 * file and hash.
 */
@delegate:ResourceContentHash(420378597)
val LemonadeRes.drawable.gen_money_arrow_down: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_money_arrow_down",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_money_arrow_down.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(-702829724)
val LemonadeRes.drawable.gen_money_arrow_up: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_money_arrow_up",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_money_arrow_up.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(1671445779)
val LemonadeRes.drawable.gen_money_bag: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_money_bag",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_money_bag.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(939399174)
val LemonadeRes.drawable.gen_money_check: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_money_check",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_money_check.xml", -1, -1),
        )
      )
    }

@delegate:ResourceContentHash(410512303)
val LemonadeRes.drawable.gen_money_dollar: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_money_dollar",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_money_dollar.xml", -1, -1),
        )
      )
    }

/**
 * Longer compound names such as gen_money_dollar_plus map one-to-one onto their file stem,
 * drawable/gen_money_dollar_plus.xml.
 */
@delegate:ResourceContentHash(-184537721)
val LemonadeRes.drawable.gen_money_dollar_plus: DrawableResource by lazy {
      DrawableResource(
    "drawable:gen_money_dollar_plus",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_money_dollar_plus.xml", -1, -1),
        )
      )
    }

/**
 * Like every property here, this one is top-level. It can be reached wherever LemonadeRes.drawable
 * can, and its cached handle lasts for the life of the process once built.
 */
@delegate:ResourceContentHash(-1569505135)
val LemonadeRes.drawable.gen_money_euro: DrawableResource by lazy {
      // The same construction applies here. The id is drawable:gen_money_euro, and the single
      // qualifier-free item points at drawable/gen_money_euro.xml under MD.
      DrawableResource(
    "drawable:gen_money_euro",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_money_euro.xml", -1, -1),
        )
      )
    }

/**
 * Fills the given map with bare-name-to-handle pairs. Reading each property here forces its lazy
 * block, so one call builds every handle it registers. Keys drop the "drawable:" prefix of the
 * ids. Because put replaces any earlier value for a key, entries already in the map under these
 * names are overwritten. The map is never cleared, so several calls can add to the same map. The
 * InternalResourceApi marker means callers must opt in as well.
 */
@InternalResourceApi
fun _collectCommonMainDrawable4Resources(map: MutableMap<String, DrawableResource>) {
  // The key is the id with its prefix removed: drawable:gen_emoji_sad becomes gen_emoji_sad.
  map.put("gen_emoji_sad", LemonadeRes.drawable.gen_emoji_sad)
  map.put("gen_emoji_smile", LemonadeRes.drawable.gen_emoji_smile)
  map.put("gen_envelope", LemonadeRes.drawable.gen_envelope)
  // Reading gen_equal here triggers its lazy construction if nothing has read it yet. Later direct
  // reads get this same instance.
  map.put("gen_equal", LemonadeRes.drawable.gen_equal)
  map.put("gen_equal_approximately", LemonadeRes.drawable.gen_equal_approximately)
  map.put("gen_external_link", LemonadeRes.drawable.gen_external_link)
  map.put("gen_eye_closed", LemonadeRes.drawable.gen_eye_closed)
  map.put("gen_eye_open", LemonadeRes.drawable.gen_eye_open)
  map.put("gen_file", LemonadeRes.drawable.gen_file)
  map.put("gen_file_chart", LemonadeRes.drawable.gen_file_chart)
  map.put("gen_file_check", LemonadeRes.drawable.gen_file_check)
  map.put("gen_file_gear", LemonadeRes.drawable.gen_file_gear)
  map.put("gen_file_money", LemonadeRes.drawable.gen_file_money)
  map.put("gen_file_pdf", LemonadeRes.drawable.gen_file_pdf)
  map.put("gen_file_spreadsheet", LemonadeRes.drawable.gen_file_spreadsheet)
  map.put("gen_file_text", LemonadeRes.drawable.gen_file_text)
  map.put("gen_filter", LemonadeRes.drawable.gen_filter)
  map.put("gen_finger_print", LemonadeRes.drawable.gen_finger_print)
  map.put("gen_floppy_disk", LemonadeRes.drawable.gen_floppy_disk)
  map.put("gen_forbidden", LemonadeRes.drawable.gen_forbidden)
  map.put("gen_fork_knife", LemonadeRes.drawable.gen_fork_knife)
  map.put("gen_funnel", LemonadeRes.drawable.gen_funnel)
  map.put("gen_gauge", LemonadeRes.drawable.gen_gauge)
  map.put("gen_gear", LemonadeRes.drawable.gen_gear)
  map.put("gen_gear_solid", LemonadeRes.drawable.gen_gear_solid)
  // The key has to match the property name character for character, since nothing here derives one
  // from the other.
  map.put("gen_generic_meal_or_health_issuer", LemonadeRes.drawable.gen_generic_meal_or_health_issuer)
  map.put("gen_gift", LemonadeRes.drawable.gen_gift)
  map.put("gen_globe", LemonadeRes.drawable.gen_globe)
  map.put("gen_google_pay", LemonadeRes.drawable.gen_google_pay)
  map.put("gen_grid", LemonadeRes.drawable.gen_grid)
  map.put("gen_group", LemonadeRes.drawable.gen_group)
  map.put("gen_hammer", LemonadeRes.drawable.gen_hammer)
  map.put("gen_hand_coins", LemonadeRes.drawable.gen_hand_coins)
  map.put("gen_handshake", LemonadeRes.drawable.gen_handshake)
  map.put("gen_heart", LemonadeRes.drawable.gen_heart)
  map.put("gen_heart_solid", LemonadeRes.drawable.gen_heart_solid)
  map.put("gen_home", LemonadeRes.drawable.gen_home)
  map.put("gen_home_solid", LemonadeRes.drawable.gen_home_solid)
  map.put("gen_hourglass", LemonadeRes.drawable.gen_hourglass)
  map.put("gen_image", LemonadeRes.drawable.gen_image)
  map.put("gen_inbox", LemonadeRes.drawable.gen_inbox)
  map.put("gen_incognito", LemonadeRes.drawable.gen_incognito)
  map.put("gen_jcb", LemonadeRes.drawable.gen_jcb)
  map.put("gen_key", LemonadeRes.drawable.gen_key)
  map.put("gen_laptop", LemonadeRes.drawable.gen_laptop)
  map.put("gen_lightbulb", LemonadeRes.drawable.gen_lightbulb)
  map.put("gen_lightning", LemonadeRes.drawable.gen_lightning)
  map.put("gen_limit", LemonadeRes.drawable.gen_limit)
  map.put("gen_link", LemonadeRes.drawable.gen_link)
  map.put("gen_link_gear", LemonadeRes.drawable.gen_link_gear)
  map.put("gen_list", LemonadeRes.drawable.gen_list)
  map.put("gen_loader", LemonadeRes.drawable.gen_loader)
  map.put("gen_log_in", LemonadeRes.drawable.gen_log_in)
  map.put("gen_log_out", LemonadeRes.drawable.gen_log_out)
  map.put("gen_map_pin", LemonadeRes.drawable.gen_map_pin)
  map.put("gen_mastercard", LemonadeRes.drawable.gen_mastercard)
  map.put("gen_math_divide", LemonadeRes.drawable.gen_math_divide)
  // gen_math_equal shares a content hash with gen_equal but is stored under its own key and points
  // to its own handle.
  map.put("gen_math_equal", LemonadeRes.drawable.gen_math_equal)
  map.put("gen_math_minus", LemonadeRes.drawable.gen_math_minus)
  map.put("gen_math_plus", LemonadeRes.drawable.gen_math_plus)
  map.put("gen_math_times", LemonadeRes.drawable.gen_math_times)
  map.put("gen_maximize", LemonadeRes.drawable.gen_maximize)
  map.put("gen_maximize_mini", LemonadeRes.drawable.gen_maximize_mini)
  map.put("gen_megaphone", LemonadeRes.drawable.gen_megaphone)
  map.put("gen_menu", LemonadeRes.drawable.gen_menu)
  map.put("gen_menu_two_lines", LemonadeRes.drawable.gen_menu_two_lines)
  // The distinct suffixed key keeps this entry from replacing gen_menu_two_lines in the map.
  map.put("gen_menu_two_lines_1", LemonadeRes.drawable.gen_menu_two_lines_1)
  map.put("gen_microphone", LemonadeRes.drawable.gen_microphone)
  map.put("gen_microphone_slash", LemonadeRes.drawable.gen_microphone_slash)
  map.put("gen_minus", LemonadeRes.drawable.gen_minus)
  map.put("gen_money", LemonadeRes.drawable.gen_money)
  map.put("gen_money_arrow_down", LemonadeRes.drawable.gen_money_arrow_down)
  map.put("gen_money_arrow_up", LemonadeRes.drawable.gen_money_arrow_up)
  map.put("gen_money_bag", LemonadeRes.drawable.gen_money_bag)
  map.put("gen_money_check", LemonadeRes.drawable.gen_money_check)
  map.put("gen_money_dollar", LemonadeRes.drawable.gen_money_dollar)
  map.put("gen_money_dollar_plus", LemonadeRes.drawable.gen_money_dollar_plus)
  map.put("gen_money_euro", LemonadeRes.drawable.gen_money_euro)
  // Order of the puts matters only when a key repeats. No key in this list appears twice, so every
  // put adds a new name unless the map already held it.
  map.put("gen_money_hand_solid", LemonadeRes.drawable.gen_money_hand_solid)
  map.put("gen_money_pounds", LemonadeRes.drawable.gen_money_pounds)
  map.put("gen_multibanco", LemonadeRes.drawable.gen_multibanco)
  map.put("gen_nfc", LemonadeRes.drawable.gen_nfc)
  map.put("gen_nfc_logo", LemonadeRes.drawable.gen_nfc_logo)
  map.put("gen_numpad", LemonadeRes.drawable.gen_numpad)
  map.put("gen_package", LemonadeRes.drawable.gen_package)
  map.put("gen_padlock", LemonadeRes.drawable.gen_padlock)
  map.put("gen_padlock_open", LemonadeRes.drawable.gen_padlock_open)
  map.put("gen_pago_bancomat", LemonadeRes.drawable.gen_pago_bancomat)
  map.put("gen_paperclip", LemonadeRes.drawable.gen_paperclip)
  map.put("gen_passport", LemonadeRes.drawable.gen_passport)
  map.put("gen_pen_signature", LemonadeRes.drawable.gen_pen_signature)
  map.put("gen_pencil_line", LemonadeRes.drawable.gen_pencil_line)
  map.put("gen_percentage", LemonadeRes.drawable.gen_percentage)
  map.put("gen_phone", LemonadeRes.drawable.gen_phone)
  map.put("gen_pig", LemonadeRes.drawable.gen_pig)
  map.put("gen_pig_money", LemonadeRes.drawable.gen_pig_money)
  map.put("gen_pig_plus", LemonadeRes.drawable.gen_pig_plus)
  map.put("gen_pin", LemonadeRes.drawable.gen_pin)
  map.put("gen_plus", LemonadeRes.drawable.gen_plus)
  // After this last put, the map holds an entry for each key listed. Every handle read here stays
  // cached for later direct property reads.
  map.put("gen_plus_small", LemonadeRes.drawable.gen_plus_small)
}
