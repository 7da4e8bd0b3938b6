/*
 * Declares one lazily built DrawableResource for each vector XML file, as an extension property on
 * LemonadeRes.drawable, plus a collector that registers all of them by bare name. Each property
 * joins the MD prefix, the drawable folder and its own name into one file path. It wraps that path
 * in a single unqualified ResourceItem and tags it with a "drawable:" id. Nothing is built when
 * the file loads: each DrawableResource is created on its first read and reused after that.
 * _collectCommonMainDrawable5Resources reads every property in turn, so one call creates all
 * sixty-eight objects and puts each into the caller's map under its name.
 */
package com.belrono.lemonade

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Shared root for every path in this file. It already ends with a slash, so each ResourceItem
 * appends "drawable/<name>.xml" with no extra separator. For gen_pluxee the result is
 * "composeResources/com.belrono.lemonade/drawable/gen_pluxee.xml". Because it is private and top
 * level, only this file sees it. Changing it moves every path built below at once.
 */
private val MD: String = "composeResources/com.belrono.lemonade/"

/**
 * The annotation targets the lazy delegate, not the getter, and carries an integer that the
 * resource library reads. Every property here has its own value except gen_wallet_solid and
 * gen_wallet_solid_1. The by lazy delegate builds the DrawableResource on the first read and
 * returns that same instance on every later read. Kotlin's default lazy mode synchronizes the
 * first build, so two threads reading at once still share one object.
 */
@delegate:ResourceContentHash(99027613)
public val LemonadeRes.drawable.gen_pluxee: DrawableResource by lazy {
      // Three strings must agree for each entry: the id after "drawable:", the file name before
      // ".xml", and the key used in the collector below. For this entry all three are gen_pluxee.
      // The single ResourceItem has an empty qualifier set, so there is no locale, theme or
      // density variant to choose between, and this one file serves every environment. This code
      // only names the XML file; nothing in this file reads its content.
      DrawableResource("drawable:gen_pluxee", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_pluxee.xml", -1, -1),
      ))
    }

/**
 * Same shape as gen_pluxee. Only the annotation value, the id and the path differ. Renaming the
 * resource means changing the id, the file name in the path and the collector key together. The
 * property name is only how Kotlin code reaches the object.
 */
@delegate:ResourceContentHash(-780799930)
public val LemonadeRes.drawable.gen_pound: DrawableResource by lazy {
      DrawableResource("drawable:gen_pound", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_pound.xml", -1, -1),
      ))
    }

/**
 * Separate from gen_pound, with its own delegate, id and file. No property in this file reads
 * another, so reading one never builds a neighbour.
 */
@delegate:ResourceContentHash(-1262019480)
public val LemonadeRes.drawable.gen_pound_plus: DrawableResource by lazy {
      DrawableResource("drawable:gen_pound_plus", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_pound_plus.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-226109301)
public val LemonadeRes.drawable.gen_printer: DrawableResource by lazy {
      DrawableResource("drawable:gen_printer", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_printer.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-643885756)
public val LemonadeRes.drawable.gen_puzzle: DrawableResource by lazy {
      DrawableResource("drawable:gen_puzzle", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_puzzle.xml", -1, -1),
      ))
    }

/**
 * Built from the path "composeResources/com.belrono.lemonade/drawable/gen_qr_code.xml" and the id
 * "drawable:gen_qr_code". The name keeps its underscore unchanged in all three strings.
 */
@delegate:ResourceContentHash(-250571241)
public val LemonadeRes.drawable.gen_qr_code: DrawableResource by lazy {
      DrawableResource("drawable:gen_qr_code", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_qr_code.xml", -1, -1),
      ))
    }

/**
 * The next two properties share this name as a prefix, but each has its own file, id and delegate.
 * Reading gen_receipt does not create gen_receipt_plus or gen_receipt_tax.
 */
@delegate:ResourceContentHash(262934877)
public val LemonadeRes.drawable.gen_receipt: DrawableResource by lazy {
      DrawableResource("drawable:gen_receipt", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_receipt.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1865862835)
public val LemonadeRes.drawable.gen_receipt_plus: DrawableResource by lazy {
      DrawableResource("drawable:gen_receipt_plus", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_receipt_plus.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(429862201)
public val LemonadeRes.drawable.gen_receipt_tax: DrawableResource by lazy {
      DrawableResource("drawable:gen_receipt_tax", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_receipt_tax.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-2140776163)
public val LemonadeRes.drawable.gen_rescue_ring: DrawableResource by lazy {
      DrawableResource("drawable:gen_rescue_ring", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_rescue_ring.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-239233750)
public val LemonadeRes.drawable.gen_rotate_money: DrawableResource by lazy {
      DrawableResource("drawable:gen_rotate_money", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_rotate_money.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1283679504)
public val LemonadeRes.drawable.gen_scan_face: DrawableResource by lazy {
      DrawableResource("drawable:gen_scan_face", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_scan_face.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(806809758)
public val LemonadeRes.drawable.gen_script_sparkle: DrawableResource by lazy {
      DrawableResource("drawable:gen_script_sparkle", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_script_sparkle.xml", -1, -1),
      ))
    }

/**
 * As with the receipt entries, gen_search_ai below is an independent resource and not a variant
 * chosen by qualifiers. Qualifier variants would appear as extra ResourceItems inside one set, and
 * every set in this file has exactly one item.
 */
@delegate:ResourceContentHash(-669606424)
public val LemonadeRes.drawable.gen_search: DrawableResource by lazy {
      DrawableResource("drawable:gen_search", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_search.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(98231580)
public val LemonadeRes.drawable.gen_search_ai: DrawableResource by lazy {
      DrawableResource("drawable:gen_search_ai", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_search_ai.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-770086642)
public val LemonadeRes.drawable.gen_send: DrawableResource by lazy {
      DrawableResource("drawable:gen_send", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_send.xml", -1, -1),
      ))
    }

/**
 * Declaration order has no effect on initialization. Each lazy delegate is built on its own first
 * access, whatever order the properties are listed in.
 */
@delegate:ResourceContentHash(787115415)
public val LemonadeRes.drawable.gen_sepa: DrawableResource by lazy {
      DrawableResource("drawable:gen_sepa", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_sepa.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1347299513)
public val LemonadeRes.drawable.gen_settings_slider: DrawableResource by lazy {
      DrawableResource("drawable:gen_settings_slider", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_settings_slider.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1118815836)
public val LemonadeRes.drawable.gen_share: DrawableResource by lazy {
      DrawableResource("drawable:gen_share", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_share.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1698217535)
public val LemonadeRes.drawable.gen_shield: DrawableResource by lazy {
      DrawableResource("drawable:gen_shield", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_shield.xml", -1, -1),
      ))
    }

/**
 * The id is "drawable:gen_shield_keyhole" and the collector key is "gen_shield_keyhole". The key
 * is the id with its "drawable:" prefix removed, the same rule every entry follows.
 */
@delegate:ResourceContentHash(1147715742)
public val LemonadeRes.drawable.gen_shield_keyhole: DrawableResource by lazy {
      DrawableResource("drawable:gen_shield_keyhole", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_shield_keyhole.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1009445897)
public val LemonadeRes.drawable.gen_shopping_bag: DrawableResource by lazy {
      DrawableResource("drawable:gen_shopping_bag", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_shopping_bag.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(425410823)
public val LemonadeRes.drawable.gen_smartphone: DrawableResource by lazy {
      DrawableResource("drawable:gen_smartphone", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_smartphone.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(488980552)
public val LemonadeRes.drawable.gen_snowflake: DrawableResource by lazy {
      DrawableResource("drawable:gen_snowflake", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_snowflake.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1387671267)
public val LemonadeRes.drawable.gen_sodexo: DrawableResource by lazy {
      DrawableResource("drawable:gen_sodexo", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_sodexo.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-560471982)
public val LemonadeRes.drawable.gen_sparkles: DrawableResource by lazy {
      DrawableResource("drawable:gen_sparkles", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_sparkles.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1465456442)
public val LemonadeRes.drawable.gen_sparkles_soft: DrawableResource by lazy {
      DrawableResource("drawable:gen_sparkles_soft", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_sparkles_soft.xml", -1, -1),
      ))
    }

/**
 * The longest name in this group. All three strings still derive from the same name, giving the
 * path "composeResources/com.belrono.lemonade/drawable/gen_sparkles_soft_solid.xml".
 */
@delegate:ResourceContentHash(1318060169)
public val LemonadeRes.drawable.gen_sparkles_soft_solid: DrawableResource by lazy {
      DrawableResource("drawable:gen_sparkles_soft_solid", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_sparkles_soft_solid.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1392302645)
public val LemonadeRes.drawable.gen_square_pencil: DrawableResource by lazy {
      DrawableResource("drawable:gen_square_pencil", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_square_pencil.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-824175538)
public val LemonadeRes.drawable.gen_square_plus: DrawableResource by lazy {
      DrawableResource("drawable:gen_square_plus", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_square_plus.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1385883839)
public val LemonadeRes.drawable.gen_square_plus_solid: DrawableResource by lazy {
      DrawableResource("drawable:gen_square_plus_solid", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_square_plus_solid.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1271013825)
public val LemonadeRes.drawable.gen_squares: DrawableResource by lazy {
      DrawableResource("drawable:gen_squares", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_squares.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(387884247)
public val LemonadeRes.drawable.gen_stack_three: DrawableResource by lazy {
      DrawableResource("drawable:gen_stack_three", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_stack_three.xml", -1, -1),
      ))
    }

/**
 * gen_star and gen_star_solid below are two files and two objects. Nothing here links an outline
 * form to a filled form, so callers choose one by property or by map key.
 */
@delegate:ResourceContentHash(1058088656)
public val LemonadeRes.drawable.gen_star: DrawableResource by lazy {
      DrawableResource("drawable:gen_star", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_star.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1257424707)
public val LemonadeRes.drawable.gen_star_solid: DrawableResource by lazy {
      DrawableResource("drawable:gen_star_solid", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_star_solid.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1033981295)
public val LemonadeRes.drawable.gen_stocks: DrawableResource by lazy {
      DrawableResource("drawable:gen_stocks", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_stocks.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1118592322)
public val LemonadeRes.drawable.gen_store: DrawableResource by lazy {
      DrawableResource("drawable:gen_store", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_store.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1058962998)
public val LemonadeRes.drawable.gen_store_check: DrawableResource by lazy {
      DrawableResource("drawable:gen_store_check", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_store_check.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-538900041)
public val LemonadeRes.drawable.gen_stores: DrawableResource by lazy {
      DrawableResource("drawable:gen_stores", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_stores.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-507932794)
public val LemonadeRes.drawable.gen_support_chat: DrawableResource by lazy {
      DrawableResource("drawable:gen_support_chat", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_support_chat.xml", -1, -1),
      ))
    }

/**
 * gen_thumb_down and gen_thumb_up use "thumb". The solid versions further down use "thumbs".
 * Lookups by string key must use each name exactly as written.
 */
@delegate:ResourceContentHash(1766799983)
public val LemonadeRes.drawable.gen_thumb_down: DrawableResource by lazy {
      DrawableResource("drawable:gen_thumb_down", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_thumb_down.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1870538015)
public val LemonadeRes.drawable.gen_thumb_up: DrawableResource by lazy {
      DrawableResource("drawable:gen_thumb_up", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_thumb_up.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(957018235)
public val LemonadeRes.drawable.gen_thumbs_down_solid: DrawableResource by lazy {
      DrawableResource("drawable:gen_thumbs_down_solid", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_thumbs_down_solid.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1304108536)
public val LemonadeRes.drawable.gen_thumbs_up_solid: DrawableResource by lazy {
      DrawableResource("drawable:gen_thumbs_up_solid", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_thumbs_up_solid.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1792395875)
public val LemonadeRes.drawable.gen_thumbtack: DrawableResource by lazy {
      DrawableResource("drawable:gen_thumbtack", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_thumbtack.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-232340222)
public val LemonadeRes.drawable.gen_times: DrawableResource by lazy {
      DrawableResource("drawable:gen_times", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_times.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1482993859)
public val LemonadeRes.drawable.gen_translate: DrawableResource by lazy {
      DrawableResource("drawable:gen_translate", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_translate.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1135101583)
public val LemonadeRes.drawable.gen_trash: DrawableResource by lazy {
      DrawableResource("drawable:gen_trash", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_trash.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-779868903)
public val LemonadeRes.drawable.gen_triangle_alert: DrawableResource by lazy {
      DrawableResource("drawable:gen_triangle_alert", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_triangle_alert.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(2008698659)
public val LemonadeRes.drawable.gen_trophy: DrawableResource by lazy {
      DrawableResource("drawable:gen_trophy", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_trophy.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-334775589)
public val LemonadeRes.drawable.gen_truck: DrawableResource by lazy {
      DrawableResource("drawable:gen_truck", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_truck.xml", -1, -1),
      ))
    }

/**
 * Same pattern as the others. The annotation value differs from every other entry, and only the id
 * and path strings depend on the name.
 */
@delegate:ResourceContentHash(2136740)
public val LemonadeRes.drawable.gen_undo: DrawableResource by lazy {
      DrawableResource("drawable:gen_undo", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_undo.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-380194889)
public val LemonadeRes.drawable.gen_unionpay: DrawableResource by lazy {
      DrawableResource("drawable:gen_unionpay", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_unionpay.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(298135032)
public val LemonadeRes.drawable.gen_unlink: DrawableResource by lazy {
      DrawableResource("drawable:gen_unlink", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_unlink.xml", -1, -1),
      ))
    }

/**
 * The user group runs from here through gen_users. Each one is a separate lazy property with its
 * own single-item set.
 */
@delegate:ResourceContentHash(1320050806)
public val LemonadeRes.drawable.gen_user: DrawableResource by lazy {
      DrawableResource("drawable:gen_user", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_user.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1434692470)
public val LemonadeRes.drawable.gen_user_coins: DrawableResource by lazy {
      DrawableResource("drawable:gen_user_coins", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_user_coins.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(265191446)
public val LemonadeRes.drawable.gen_user_gear: DrawableResource by lazy {
      DrawableResource("drawable:gen_user_gear", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_user_gear.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(477220827)
public val LemonadeRes.drawable.gen_user_key: DrawableResource by lazy {
      DrawableResource("drawable:gen_user_key", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_user_key.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1699911735)
public val LemonadeRes.drawable.gen_user_plus: DrawableResource by lazy {
      DrawableResource("drawable:gen_user_plus", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_user_plus.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1012455307)
public val LemonadeRes.drawable.gen_user_remove: DrawableResource by lazy {
      DrawableResource("drawable:gen_user_remove", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_user_remove.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(347821112)
public val LemonadeRes.drawable.gen_user_success: DrawableResource by lazy {
      DrawableResource("drawable:gen_user_success", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_user_success.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(716095467)
public val LemonadeRes.drawable.gen_users: DrawableResource by lazy {
      DrawableResource("drawable:gen_users", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_users.xml", -1, -1),
      ))
    }

/**
 * The id "drawable:gen_visa" and the file "gen_visa.xml" follow the same naming rule as the icons
 * around it. Nothing in this file treats brand or payment marks differently from other drawables.
 */
@delegate:ResourceContentHash(-1356456956)
public val LemonadeRes.drawable.gen_visa: DrawableResource by lazy {
      DrawableResource("drawable:gen_visa", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_visa.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-878633860)
public val LemonadeRes.drawable.gen_voice_wave_high: DrawableResource by lazy {
      DrawableResource("drawable:gen_voice_wave_high", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_voice_wave_high.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1761235129)
public val LemonadeRes.drawable.gen_wallet: DrawableResource by lazy {
      DrawableResource("drawable:gen_wallet", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_wallet.xml", -1, -1),
      ))
    }

/**
 * This property and the next carry the same annotation value. Its id, path and map key have no
 * suffix.
 */
@delegate:ResourceContentHash(-1461042881)
public val LemonadeRes.drawable.gen_wallet_solid: DrawableResource by lazy {
      DrawableResource("drawable:gen_wallet_solid", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_wallet_solid.xml", -1, -1),
      ))
    }

/**
 * Its annotation value equals gen_wallet_solid's, but the id, path and map key all end in _1. The
 * two are separate DrawableResource objects with separate lazy delegates and separate entries in
 * the collector's map.
 */
@delegate:ResourceContentHash(-1461042881)
public val LemonadeRes.drawable.gen_wallet_solid_1: DrawableResource by lazy {
      DrawableResource("drawable:gen_wallet_solid_1", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_wallet_solid_1.xml", -1, -1),
      ))
    }

/**
 * Last property in this file. Any new drawable added after it needs its own delegate, id, path and
 * a matching put in the collector.
 */
@delegate:ResourceContentHash(-730204042)
public val LemonadeRes.drawable.gen_wifi: DrawableResource by lazy {
      DrawableResource("drawable:gen_wifi", setOf(
        ResourceItem(setOf(), "${MD}drawable/gen_wifi.xml", -1, -1),
      ))
    }

/**
 * Callers must opt in to InternalResourceApi. Each map.put reads one property, so a call forces
 * all sixty-eight lazy delegates to build their DrawableResource. A second call builds nothing new
 * and puts the same instances again. The function only adds or replaces entries and never removes
 * keys. put replaces any value the caller stored earlier under one of these names. The keys in
 * this list are all distinct, so no put here overwrites another from this list.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable5Resources(map: MutableMap<String, DrawableResource>) {
  // Keys are bare names without the "drawable:" prefix, so "gen_pluxee" maps to the resource whose
  // id is "drawable:gen_pluxee". The map's iteration order depends on the MutableMap
  // implementation the caller passes, not on the alphabetical order of these lines.
  map.put("gen_pluxee", LemonadeRes.drawable.gen_pluxee)
  map.put("gen_pound", LemonadeRes.drawable.gen_pound)
  map.put("gen_pound_plus", LemonadeRes.drawable.gen_pound_plus)
  map.put("gen_printer", LemonadeRes.drawable.gen_printer)
  map.put("gen_puzzle", LemonadeRes.drawable.gen_puzzle)
  map.put("gen_qr_code", LemonadeRes.drawable.gen_qr_code)
  map.put("gen_receipt", LemonadeRes.drawable.gen_receipt)
  map.put("gen_receipt_plus", LemonadeRes.drawable.gen_receipt_plus)
  map.put("gen_receipt_tax", LemonadeRes.drawable.gen_receipt_tax)
  map.put("gen_rescue_ring", LemonadeRes.drawable.gen_rescue_ring)
  map.put("gen_rotate_money", LemonadeRes.drawable.gen_rotate_money)
  map.put("gen_scan_face", LemonadeRes.drawable.gen_scan_face)
  map.put("gen_script_sparkle", LemonadeRes.drawable.gen_script_sparkle)
  map.put("gen_search", LemonadeRes.drawable.gen_search)
  map.put("gen_search_ai", LemonadeRes.drawable.gen_search_ai)
  map.put("gen_send", LemonadeRes.drawable.gen_send)
  // The string key and the property are written separately on each line. A typo in the key would
  // compile and store the right resource under a name that lookups by "gen_sepa" would not find.
  map.put("gen_sepa", LemonadeRes.drawable.gen_sepa)
  map.put("gen_settings_slider", LemonadeRes.drawable.gen_settings_slider)
  map.put("gen_share", LemonadeRes.drawable.gen_share)
  map.put("gen_shield", LemonadeRes.drawable.gen_shield)
  map.put("gen_shield_keyhole", LemonadeRes.drawable.gen_shield_keyhole)
  map.put("gen_shopping_bag", LemonadeRes.drawable.gen_shopping_bag)
  map.put("gen_smartphone", LemonadeRes.drawable.gen_smartphone)
  map.put("gen_snowflake", LemonadeRes.drawable.gen_snowflake)
  map.put("gen_sodexo", LemonadeRes.drawable.gen_sodexo)
  map.put("gen_sparkles", LemonadeRes.drawable.gen_sparkles)
  map.put("gen_sparkles_soft", LemonadeRes.drawable.gen_sparkles_soft)
  map.put("gen_sparkles_soft_solid", LemonadeRes.drawable.gen_sparkles_soft_solid)
  map.put("gen_square_pencil", LemonadeRes.drawable.gen_square_pencil)
  map.put("gen_square_plus", LemonadeRes.drawable.gen_square_plus)
  map.put("gen_square_plus_solid", LemonadeRes.drawable.gen_square_plus_solid)
  map.put("gen_squares", LemonadeRes.drawable.gen_squares)
  map.put("gen_stack_three", LemonadeRes.drawable.gen_stack_three)
  map.put("gen_star", LemonadeRes.drawable.gen_star)
  map.put("gen_star_solid", LemonadeRes.drawable.gen_star_solid)
  map.put("gen_stocks", LemonadeRes.drawable.gen_stocks)
  map.put("gen_store", LemonadeRes.drawable.gen_store)
  map.put("gen_store_check", LemonadeRes.drawable.gen_store_check)
  map.put("gen_stores", LemonadeRes.drawable.gen_stores)
  map.put("gen_support_chat", LemonadeRes.drawable.gen_support_chat)
  map.put("gen_thumb_down", LemonadeRes.drawable.gen_thumb_down)
  map.put("gen_thumb_up", LemonadeRes.drawable.gen_thumb_up)
  map.put("gen_thumbs_down_solid", LemonadeRes.drawable.gen_thumbs_down_solid)
  map.put("gen_thumbs_up_solid", LemonadeRes.drawable.gen_thumbs_up_solid)
  map.put("gen_thumbtack", LemonadeRes.drawable.gen_thumbtack)
  map.put("gen_times", LemonadeRes.drawable.gen_times)
  map.put("gen_translate", LemonadeRes.drawable.gen_translate)
  map.put("gen_trash", LemonadeRes.drawable.gen_trash)
  map.put("gen_triangle_alert", LemonadeRes.drawable.gen_triangle_alert)
  map.put("gen_trophy", LemonadeRes.drawable.gen_trophy)
  map.put("gen_truck", LemonadeRes.drawable.gen_truck)
  map.put("gen_undo", LemonadeRes.drawable.gen_undo)
  map.put("gen_unionpay", LemonadeRes.drawable.gen_unionpay)
  map.put("gen_unlink", LemonadeRes.drawable.gen_unlink)
  map.put("gen_user", LemonadeRes.drawable.gen_user)
  map.put("gen_user_coins", LemonadeRes.drawable.gen_user_coins)
  map.put("gen_user_gear", LemonadeRes.drawable.gen_user_gear)
  map.put("gen_user_key", LemonadeRes.drawable.gen_user_key)
  map.put("gen_user_plus", LemonadeRes.drawable.gen_user_plus)
  map.put("gen_user_remove", LemonadeRes.drawable.gen_user_remove)
  map.put("gen_user_success", LemonadeRes.drawable.gen_user_success)
  map.put("gen_users", LemonadeRes.drawable.gen_users)
  map.put("gen_visa", LemonadeRes.drawable.gen_visa)
  map.put("gen_voice_wave_high", LemonadeRes.drawable.gen_voice_wave_high)
  map.put("gen_wallet", LemonadeRes.drawable.gen_wallet)
  // These two puts store distinct objects under distinct keys, even though their properties share
  // an annotation value.
  map.put("gen_wallet_solid", LemonadeRes.drawable.gen_wallet_solid)
  map.put("gen_wallet_solid_1", LemonadeRes.drawable.gen_wallet_solid_1)
  // Final entry. A drawable property declared above without a matching put stays reachable through
  // LemonadeRes.drawable but is missing from the collected map.
  map.put("gen_wifi", LemonadeRes.drawable.gen_wifi)
}
