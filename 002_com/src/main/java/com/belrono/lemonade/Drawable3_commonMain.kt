/*
 * Declares one hundred drawable resources, each a single XML file under
 * composeResources/com.belrono.lemonade/drawable/ with no qualifiers, and exposes them by stem
 * name. Data passes through three layers. A private Lazy delegate builds a DrawableResource the
 * first time it is read. A public extension property on LemonadeRes.drawable hands out that cached
 * object by delegation. _collectCommonMainDrawable3Resources reads every property into a caller's
 * map keyed by stem. Because each delegate caches its object, a direct property read and a later
 * collection return the same instance. The file-level opt-in lets this file use the library's
 * internal resource API.
 */
@file:OptIn(InternalResourceApi::class)

package com.belrono.lemonade

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Prefix that each resource path in this file begins with: composeResources/, then the package
 * name, then a slash, which comes to 38 characters. Each path adds drawable/ (9 characters), the
 * stem and .xml (4 characters). For stem gen_bell (8 characters) the path is 38 + 9 + 8 + 4 = 59
 * characters long.
 */
private val MD: String = "composeResources/com.belrono.lemonade/"

/**
 * Every delegate below follows this pattern. lazy with no mode argument uses synchronized
 * initialization, so the block runs at most once even when first reads race on several threads,
 * and every later read gets the same DrawableResource. The item set holds exactly one ResourceItem
 * with an empty qualifier set, so whatever environment the library matches against, this file is
 * the only candidate. Offset and size are -1 in every entry of this file.
 */
@ResourceContentHash(hash = 1866524177)
private val gen_backspaceDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_backspace", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_backspace.xml", -1, -1))) }

/**
 * The id and the path repeat the same stem, with "drawable:" in front of the id and ".xml" after
 * the path. For example, stem gen_bank gives id "drawable:gen_bank" and path
 * "composeResources/com.belrono.lemonade/drawable/gen_bank.xml".
 */
@ResourceContentHash(hash = 1326579739)
private val gen_bankDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_bank", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_bank.xml", -1, -1))) }

/**
 * Differs from the gen_bank entry only by the _solid suffix, which must appear in four places at
 * once: the id, the file name in the path, the property name and the map key further down.
 * Dropping it from just the path would make this id load gen_bank.xml, and two ids would then
 * resolve to one file.
 */
@ResourceContentHash(hash = 1795635765)
private val gen_bank_solidDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_bank_solid", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_bank_solid.xml", -1, -1))) }

/**
 * The hash is negative because the annotation takes a signed 32-bit Int, so -1265652738 is as
 * ordinary as any positive value. The annotation sits on the private delegate rather than on the
 * public property, and no code in this file reads or compares it.
 */
@ResourceContentHash(hash = -1265652738)
private val gen_basketDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_basket", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_basket.xml", -1, -1))) }

/**
 * Stems run in ascending character order. gen_basket sorts before gen_basket_plus because a stem
 * that is a prefix of another comes first, and gen_basket_plus sorts before gen_basket_remove
 * because p precedes r. Keeping that order when adding an entry keeps the delegates, properties
 * and puts lined up entry for entry.
 */
@ResourceContentHash(hash = -1153429743)
private val gen_basket_plusDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_basket_plus", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_basket_plus.xml", -1, -1))) }

@ResourceContentHash(hash = -1575562866)
private val gen_basket_removeDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_basket_remove", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_basket_remove.xml", -1, -1))) }

@ResourceContentHash(hash = -2017958497)
private val gen_battery_halfDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_battery_half", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_battery_half.xml", -1, -1))) }

@ResourceContentHash(hash = -1845121464)
private val gen_bellDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_bell", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_bell.xml", -1, -1))) }

@ResourceContentHash(hash = -702914017)
private val gen_blocks_fittingDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_blocks_fitting", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_blocks_fitting.xml", -1, -1))) }

@ResourceContentHash(hash = -1091399734)
private val gen_boardDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_board", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_board.xml", -1, -1))) }

@ResourceContentHash(hash = 869404539)
private val gen_brand_androidDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_brand_android", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_brand_android.xml", -1, -1))) }

@ResourceContentHash(hash = 1367527351)
private val gen_brand_appleDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_brand_apple", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_brand_apple.xml", -1, -1))) }

/**
 * This hash, 178440409, also appears on the next delegate, even though the two ids and paths
 * differ. Nothing here compares hashes, so the two still build separate DrawableResource objects
 * pointing at separate files; an equal number does not merge them.
 */
@ResourceContentHash(hash = 178440409)
private val gen_brand_teyaDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_brand_teya", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_brand_teya.xml", -1, -1))) }

@ResourceContentHash(hash = 178440409)
private val gen_brand_teya_squareDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_brand_teya_square", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_brand_teya_square.xml", -1, -1))) }

@ResourceContentHash(hash = 1189434564)
private val gen_brand_teya_symbolDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_brand_teya_symbol", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_brand_teya_symbol.xml", -1, -1))) }

@ResourceContentHash(hash = 142182111)
private val gen_briefcaseDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_briefcase", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_briefcase.xml", -1, -1))) }

@ResourceContentHash(hash = 1146739887)
private val gen_bubbleDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_bubble", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_bubble.xml", -1, -1))) }

/**
 * Differs from the gen_bubble entry above by a single trailing s, in the id, path, property and
 * key alike. A slip between the two would compile without complaint and show the other file,
 * because both ids are valid.
 */
@ResourceContentHash(hash = -533253456)
private val gen_bubblesDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_bubbles", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_bubbles.xml", -1, -1))) }

@ResourceContentHash(hash = 61105058)
private val gen_bugDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_bug", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_bug.xml", -1, -1))) }

@ResourceContentHash(hash = -1540773129)
private val gen_building_blocksDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_building_blocks", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_building_blocks.xml", -1, -1))) }

/**
 * gen_buildings sorts after gen_building_blocks because the underscore (code 95) precedes s (code
 * 115). The same rule places gen_card_restricted before gen_cards and gen_chevron_up_down before
 * gen_chevrons_down_up.
 */
@ResourceContentHash(hash = -350819455)
private val gen_buildingsDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_buildings", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_buildings.xml", -1, -1))) }

@ResourceContentHash(hash = 1424882272)
private val gen_buildings_checkDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_buildings_check", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_buildings_check.xml", -1, -1))) }

@ResourceContentHash(hash = 434009200)
private val gen_calculatorDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calculator", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calculator.xml", -1, -1))) }

@ResourceContentHash(hash = -1559294294)
private val gen_calendarDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar.xml", -1, -1))) }

/**
 * Carries the same hash, 1254815311, as the gen_calendar_arrow_right_1 delegate that follows. The
 * two keep distinct ids and paths, so they build separate resources.
 */
@ResourceContentHash(hash = 1254815311)
private val gen_calendar_arrow_rightDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_arrow_right", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_arrow_right.xml", -1, -1))) }

/**
 * The _1 suffix is part of the stem everywhere: the id is drawable:gen_calendar_arrow_right_1, the
 * file is gen_calendar_arrow_right_1.xml and the map key is gen_calendar_arrow_right_1. It sorts
 * before _down because the digit 1 (code 49) precedes d (code 100).
 */
@ResourceContentHash(hash = 1254815311)
private val gen_calendar_arrow_right_1Delegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_arrow_right_1", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_arrow_right_1.xml", -1, -1))) }

@ResourceContentHash(hash = -412603369)
private val gen_calendar_arrow_right_downDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_arrow_right_down", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_arrow_right_down.xml", -1, -1))) }

@ResourceContentHash(hash = 1574872637)
private val gen_calendar_arrow_right_upDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_arrow_right_up", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_arrow_right_up.xml", -1, -1))) }

@ResourceContentHash(hash = 1675246529)
private val gen_calendar_arrow_upDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_arrow_up", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_arrow_up.xml", -1, -1))) }

@ResourceContentHash(hash = 794758757)
private val gen_calendar_checkDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_check", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_check.xml", -1, -1))) }

/**
 * The _solid suffix appears on six stems in this file: bank, calendar_check, chart, chart_stats,
 * circle_check and circle_x. Each is its own file with its own id; no entry switches between
 * variants at runtime.
 */
@ResourceContentHash(hash = -988347039)
private val gen_calendar_check_solidDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_check_solid", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_check_solid.xml", -1, -1))) }

@ResourceContentHash(hash = -830787154)
private val gen_calendar_clockDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_clock", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_clock.xml", -1, -1))) }

@ResourceContentHash(hash = 1402889669)
private val gen_calendar_dayDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_day", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_day.xml", -1, -1))) }

/**
 * Longer stems follow the same pattern. gen_calendar_day_timeline has 25 characters, so its id is
 * 9 + 25 = 34 characters and its path is 38 + 9 + 25 + 4 = 76.
 */
@ResourceContentHash(hash = -710907387)
private val gen_calendar_day_timelineDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_day_timeline", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_day_timeline.xml", -1, -1))) }

@ResourceContentHash(hash = 1675439961)
private val gen_calendar_editDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_edit", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_edit.xml", -1, -1))) }

@ResourceContentHash(hash = -677758273)
private val gen_calendar_lightningDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_lightning", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_lightning.xml", -1, -1))) }

@ResourceContentHash(hash = -1920187553)
private val gen_calendar_repeatDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_repeat", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_repeat.xml", -1, -1))) }

@ResourceContentHash(hash = -1251136593)
private val gen_calendar_searchDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_calendar_search", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_calendar_search.xml", -1, -1))) }

@ResourceContentHash(hash = -1269382002)
private val gen_cameraDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_camera", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_camera.xml", -1, -1))) }

@ResourceContentHash(hash = 1348217194)
private val gen_carDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_car", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_car.xml", -1, -1))) }

/**
 * gen_card and gen_cards differ by one s. Four entries sit between them in sorted order (card_cog,
 * card_machine, card_plus and card_restricted), so the two near-identical names are not adjacent
 * when scanning the file.
 */
@ResourceContentHash(hash = -362365026)
private val gen_cardDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_card", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_card.xml", -1, -1))) }

@ResourceContentHash(hash = 789870839)
private val gen_card_cogDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_card_cog", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_card_cog.xml", -1, -1))) }

@ResourceContentHash(hash = -243737738)
private val gen_card_machineDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_card_machine", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_card_machine.xml", -1, -1))) }

@ResourceContentHash(hash = 528041080)
private val gen_card_plusDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_card_plus", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_card_plus.xml", -1, -1))) }

@ResourceContentHash(hash = -865601232)
private val gen_card_restrictedDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_card_restricted", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_card_restricted.xml", -1, -1))) }

@ResourceContentHash(hash = 1449865554)
private val gen_cardsDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_cards", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_cards.xml", -1, -1))) }

@ResourceContentHash(hash = 559036522)
private val gen_chartDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chart", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chart.xml", -1, -1))) }

@ResourceContentHash(hash = -275980527)
private val gen_chart_solidDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chart_solid", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chart_solid.xml", -1, -1))) }

@ResourceContentHash(hash = 2064288423)
private val gen_chart_statsDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chart_stats", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chart_stats.xml", -1, -1))) }

@ResourceContentHash(hash = -788766668)
private val gen_chart_stats_solidDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chart_stats_solid", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chart_stats_solid.xml", -1, -1))) }

@ResourceContentHash(hash = 2060077515)
private val gen_chart_trendingDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chart_trending", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chart_trending.xml", -1, -1))) }

/**
 * gen_chat_bubble_plus comes after gen_chart_trending because their fourth letters are r and t,
 * and r sorts first.
 */
@ResourceContentHash(hash = 988952689)
private val gen_chat_bubble_plusDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chat_bubble_plus", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chat_bubble_plus.xml", -1, -1))) }

/**
 * gen_check starts a group of four stems that share it as a prefix. Each suffix only changes the
 * id and the file name; no entry is built from another.
 */
@ResourceContentHash(hash = -578551819)
private val gen_checkDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_check", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_check.xml", -1, -1))) }

@ResourceContentHash(hash = -340827108)
private val gen_check_doubleDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_check_double", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_check_double.xml", -1, -1))) }

@ResourceContentHash(hash = -935002391)
private val gen_check_partialDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_check_partial", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_check_partial.xml", -1, -1))) }

@ResourceContentHash(hash = -1792459554)
private val gen_check_smallDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_check_small", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_check_small.xml", -1, -1))) }

/**
 * Each chevron direction here (down, left, right and top) has a _small partner with its own id and
 * file. A partner is a separate resource, not a parameter on this one.
 */
@ResourceContentHash(hash = -2120518665)
private val gen_chevron_downDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chevron_down", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chevron_down.xml", -1, -1))) }

@ResourceContentHash(hash = -1868461365)
private val gen_chevron_down_smallDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chevron_down_small", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chevron_down_small.xml", -1, -1))) }

@ResourceContentHash(hash = 1511686383)
private val gen_chevron_leftDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chevron_left", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chevron_left.xml", -1, -1))) }

@ResourceContentHash(hash = -20443970)
private val gen_chevron_left_smallDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chevron_left_small", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chevron_left_small.xml", -1, -1))) }

@ResourceContentHash(hash = -1588008190)
private val gen_chevron_rightDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chevron_right", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chevron_right.xml", -1, -1))) }

@ResourceContentHash(hash = -1008716164)
private val gen_chevron_right_smallDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chevron_right_small", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chevron_right_small.xml", -1, -1))) }

@ResourceContentHash(hash = 1422729948)
private val gen_chevron_topDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chevron_top", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chevron_top.xml", -1, -1))) }

@ResourceContentHash(hash = -764344733)
private val gen_chevron_top_smallDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chevron_top_small", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chevron_top_small.xml", -1, -1))) }

/**
 * Three stems that follow have nearly the same letters: gen_chevron_up_down, gen_chevrons_down_up
 * and gen_chevrons_up_down. They differ in the s after chevron and in whether up or down comes
 * first. Any edit must keep all four places of an entry (id, path, property, key) on one spelling.
 */
@ResourceContentHash(hash = 1549897765)
private val gen_chevron_up_downDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chevron_up_down", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chevron_up_down.xml", -1, -1))) }

@ResourceContentHash(hash = -1215709110)
private val gen_chevrons_down_upDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chevrons_down_up", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chevrons_down_up.xml", -1, -1))) }

@ResourceContentHash(hash = 1216908599)
private val gen_chevrons_up_downDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_chevrons_up_down", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_chevrons_up_down.xml", -1, -1))) }

@ResourceContentHash(hash = 104054580)
private val gen_circle_alertDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_circle_alert", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_circle_alert.xml", -1, -1))) }

@ResourceContentHash(hash = -2064128684)
private val gen_circle_checkDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_circle_check", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_circle_check.xml", -1, -1))) }

@ResourceContentHash(hash = -61764109)
private val gen_circle_check_lockDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_circle_check_lock", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_circle_check_lock.xml", -1, -1))) }

@ResourceContentHash(hash = -463444259)
private val gen_circle_check_solidDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_circle_check_solid", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_circle_check_solid.xml", -1, -1))) }

@ResourceContentHash(hash = -806142343)
private val gen_circle_ellipsisDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_circle_ellipsis", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_circle_ellipsis.xml", -1, -1))) }

@ResourceContentHash(hash = -591993513)
private val gen_circle_helpDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_circle_help", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_circle_help.xml", -1, -1))) }

@ResourceContentHash(hash = -1291072135)
private val gen_circle_infoDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_circle_info", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_circle_info.xml", -1, -1))) }

/**
 * gen_circle_x and gen_circle_x_solid are separate files under separate ids. Each DrawableResource
 * here holds exactly one item with no qualifiers, so no variant is chosen inside a single
 * resource.
 */
@ResourceContentHash(hash = -551204762)
private val gen_circle_xDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_circle_x", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_circle_x.xml", -1, -1))) }

@ResourceContentHash(hash = -1896554851)
private val gen_circle_x_solidDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_circle_x_solid", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_circle_x_solid.xml", -1, -1))) }

/**
 * gen_clock heads six more clock stems. gen_clock_arrow_down sorts before
 * gen_clock_arrow_down_right, and gen_clock_arrow_up before gen_clock_arrow_up_right, because a
 * stem that is a prefix of another sorts first.
 */
@ResourceContentHash(hash = -1909297301)
private val gen_clockDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_clock", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_clock.xml", -1, -1))) }

@ResourceContentHash(hash = 558509709)
private val gen_clock_arrow_downDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_clock_arrow_down", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_clock_arrow_down.xml", -1, -1))) }

@ResourceContentHash(hash = -586113899)
private val gen_clock_arrow_down_rightDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_clock_arrow_down_right", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_clock_arrow_down_right.xml", -1, -1))) }

@ResourceContentHash(hash = -1410198532)
private val gen_clock_arrow_upDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_clock_arrow_up", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_clock_arrow_up.xml", -1, -1))) }

@ResourceContentHash(hash = -475783195)
private val gen_clock_arrow_up_rightDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_clock_arrow_up_right", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_clock_arrow_up_right.xml", -1, -1))) }

@ResourceContentHash(hash = -1904087693)
private val gen_clock_crossDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_clock_cross", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_clock_cross.xml", -1, -1))) }

@ResourceContentHash(hash = -557508791)
private val gen_clock_timerDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_clock_timer", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_clock_timer.xml", -1, -1))) }

@ResourceContentHash(hash = -135271356)
private val gen_cloud_offlineDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_cloud_offline", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_cloud_offline.xml", -1, -1))) }

@ResourceContentHash(hash = -887779779)
private val gen_coinsDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_coins", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_coins.xml", -1, -1))) }

/**
 * gen_coins_double_stack sorts before gen_coins_stack because d precedes s. Both come after
 * gen_coins, whose stem is a prefix of theirs.
 */
@ResourceContentHash(hash = 582099755)
private val gen_coins_double_stackDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_coins_double_stack", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_coins_double_stack.xml", -1, -1))) }

@ResourceContentHash(hash = 1883703133)
private val gen_coins_stackDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_coins_stack", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_coins_stack.xml", -1, -1))) }

@ResourceContentHash(hash = 217394292)
private val gen_compassDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_compass", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_compass.xml", -1, -1))) }

@ResourceContentHash(hash = 1570407646)
private val gen_computerDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_computer", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_computer.xml", -1, -1))) }

@ResourceContentHash(hash = 1059662532)
private val gen_contactsDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_contacts", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_contacts.xml", -1, -1))) }

@ResourceContentHash(hash = 1560028636)
private val gen_cookieDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_cookie", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_cookie.xml", -1, -1))) }

@ResourceContentHash(hash = -1144170955)
private val gen_copyDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_copy", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_copy.xml", -1, -1))) }

@ResourceContentHash(hash = 526921882)
private val gen_corner_up_leftDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_corner_up_left", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_corner_up_left.xml", -1, -1))) }

@ResourceContentHash(hash = -269901723)
private val gen_dinnersDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_dinners", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_dinners.xml", -1, -1))) }

@ResourceContentHash(hash = 1882262804)
private val gen_discoverDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_discover", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_discover.xml", -1, -1))) }

@ResourceContentHash(hash = -876424447)
private val gen_downloadDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_download", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_download.xml", -1, -1))) }

@ResourceContentHash(hash = 1316465091)
private val gen_edenredDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_edenred", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_edenred.xml", -1, -1))) }

/**
 * The horizontal and vertical ellipsis are two files, differing from the 10th character of the
 * suffix onward. Swapping the ids would swap which file each property loads.
 */
@ResourceContentHash(hash = -413430983)
private val gen_ellipsis_horizontalDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_ellipsis_horizontal", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_ellipsis_horizontal.xml", -1, -1))) }

@ResourceContentHash(hash = -1737366066)
private val gen_ellipsis_verticalDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_ellipsis_vertical", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_ellipsis_vertical.xml", -1, -1))) }

/**
 * This is the last delegate. Adding a drawable takes three matching edits: a delegate here, a
 * public property below, and a map.put in _collectCommonMainDrawable3Resources. A property without
 * its put is reachable by name but missing from the collected map. A put without its property does
 * not compile.
 */
@ResourceContentHash(hash = -1774957448)
private val gen_emoji_annoyedDelegate: Lazy<DrawableResource> =
    lazy { DrawableResource("drawable:gen_emoji_annoyed", setOf(ResourceItem(emptySet(), "composeResources/com.belrono.lemonade/drawable/gen_emoji_annoyed.xml", -1, -1))) }

/**
 * Extension properties cannot hold a backing field, so each one delegates to a private Lazy above.
 * Kotlin's getValue for Lazy returns its value, building the DrawableResource on the first read,
 * whether that read comes from this property or from the map collection. Only DrawableResource is
 * public, so callers can neither see nor check the Lazy.
 */
public val LemonadeRes.drawable.gen_backspace: DrawableResource by gen_backspaceDelegate

/**
 * Properties are declared in the same sorted order as the delegates, so the nth property pairs
 * with the nth delegate above and the nth map.put below.
 */
public val LemonadeRes.drawable.gen_bank: DrawableResource by gen_bankDelegate

public val LemonadeRes.drawable.gen_bank_solid: DrawableResource by gen_bank_solidDelegate

public val LemonadeRes.drawable.gen_basket: DrawableResource by gen_basketDelegate

public val LemonadeRes.drawable.gen_basket_plus: DrawableResource by gen_basket_plusDelegate

public val LemonadeRes.drawable.gen_basket_remove: DrawableResource by gen_basket_removeDelegate

public val LemonadeRes.drawable.gen_battery_half: DrawableResource by gen_battery_halfDelegate

public val LemonadeRes.drawable.gen_bell: DrawableResource by gen_bellDelegate

public val LemonadeRes.drawable.gen_blocks_fitting: DrawableResource by gen_blocks_fittingDelegate

public val LemonadeRes.drawable.gen_board: DrawableResource by gen_boardDelegate

public val LemonadeRes.drawable.gen_brand_android: DrawableResource by gen_brand_androidDelegate

public val LemonadeRes.drawable.gen_brand_apple: DrawableResource by gen_brand_appleDelegate

public val LemonadeRes.drawable.gen_brand_teya: DrawableResource by gen_brand_teyaDelegate

public val LemonadeRes.drawable.gen_brand_teya_square: DrawableResource by gen_brand_teya_squareDelegate

public val LemonadeRes.drawable.gen_brand_teya_symbol: DrawableResource by gen_brand_teya_symbolDelegate

public val LemonadeRes.drawable.gen_briefcase: DrawableResource by gen_briefcaseDelegate

public val LemonadeRes.drawable.gen_bubble: DrawableResource by gen_bubbleDelegate

public val LemonadeRes.drawable.gen_bubbles: DrawableResource by gen_bubblesDelegate

public val LemonadeRes.drawable.gen_bug: DrawableResource by gen_bugDelegate

public val LemonadeRes.drawable.gen_building_blocks: DrawableResource by gen_building_blocksDelegate

public val LemonadeRes.drawable.gen_buildings: DrawableResource by gen_buildingsDelegate

public val LemonadeRes.drawable.gen_buildings_check: DrawableResource by gen_buildings_checkDelegate

public val LemonadeRes.drawable.gen_calculator: DrawableResource by gen_calculatorDelegate

public val LemonadeRes.drawable.gen_calendar: DrawableResource by gen_calendarDelegate

public val LemonadeRes.drawable.gen_calendar_arrow_right: DrawableResource by gen_calendar_arrow_rightDelegate

/**
 * This reads the _1 delegate, not the one without a suffix. Because both carry the same hash
 * value, pointing it at the wrong one would not show up as a difference in the annotations.
 */
public val LemonadeRes.drawable.gen_calendar_arrow_right_1: DrawableResource by gen_calendar_arrow_right_1Delegate

public val LemonadeRes.drawable.gen_calendar_arrow_right_down: DrawableResource by gen_calendar_arrow_right_downDelegate

public val LemonadeRes.drawable.gen_calendar_arrow_right_up: DrawableResource by gen_calendar_arrow_right_upDelegate

public val LemonadeRes.drawable.gen_calendar_arrow_up: DrawableResource by gen_calendar_arrow_upDelegate

public val LemonadeRes.drawable.gen_calendar_check: DrawableResource by gen_calendar_checkDelegate

public val LemonadeRes.drawable.gen_calendar_check_solid: DrawableResource by gen_calendar_check_solidDelegate

public val LemonadeRes.drawable.gen_calendar_clock: DrawableResource by gen_calendar_clockDelegate

public val LemonadeRes.drawable.gen_calendar_day: DrawableResource by gen_calendar_dayDelegate

/**
 * The declaration wraps after by, and Kotlin reads both lines as one statement, so this property
 * is delegated like the rest.
 */
public val LemonadeRes.drawable.gen_calendar_day_timeline: DrawableResource by
        gen_calendar_day_timelineDelegate

public val LemonadeRes.drawable.gen_calendar_edit: DrawableResource by gen_calendar_editDelegate

public val LemonadeRes.drawable.gen_calendar_lightning: DrawableResource by gen_calendar_lightningDelegate

public val LemonadeRes.drawable.gen_calendar_repeat: DrawableResource by gen_calendar_repeatDelegate

public val LemonadeRes.drawable.gen_calendar_search: DrawableResource by gen_calendar_searchDelegate

public val LemonadeRes.drawable.gen_camera: DrawableResource by gen_cameraDelegate

public val LemonadeRes.drawable.gen_car: DrawableResource by gen_carDelegate

public val LemonadeRes.drawable.gen_card: DrawableResource by gen_cardDelegate

public val LemonadeRes.drawable.gen_card_cog: DrawableResource by gen_card_cogDelegate

public val LemonadeRes.drawable.gen_card_machine: DrawableResource by gen_card_machineDelegate

public val LemonadeRes.drawable.gen_card_plus: DrawableResource by gen_card_plusDelegate

public val LemonadeRes.drawable.gen_card_restricted: DrawableResource by gen_card_restrictedDelegate

/**
 * Reads its own delegate only. Reading gen_card first does not initialize this one, because each
 * Lazy is independent.
 */
public val LemonadeRes.drawable.gen_cards: DrawableResource by gen_cardsDelegate

public val LemonadeRes.drawable.gen_chart: DrawableResource by gen_chartDelegate

public val LemonadeRes.drawable.gen_chart_solid: DrawableResource by gen_chart_solidDelegate

public val LemonadeRes.drawable.gen_chart_stats: DrawableResource by gen_chart_statsDelegate

public val LemonadeRes.drawable.gen_chart_stats_solid: DrawableResource by gen_chart_stats_solidDelegate

public val LemonadeRes.drawable.gen_chart_trending: DrawableResource by gen_chart_trendingDelegate

public val LemonadeRes.drawable.gen_chat_bubble_plus: DrawableResource by gen_chat_bubble_plusDelegate

public val LemonadeRes.drawable.gen_check: DrawableResource by gen_checkDelegate

public val LemonadeRes.drawable.gen_check_double: DrawableResource by gen_check_doubleDelegate

public val LemonadeRes.drawable.gen_check_partial: DrawableResource by gen_check_partialDelegate

public val LemonadeRes.drawable.gen_check_small: DrawableResource by gen_check_smallDelegate

public val LemonadeRes.drawable.gen_chevron_down: DrawableResource by gen_chevron_downDelegate

public val LemonadeRes.drawable.gen_chevron_down_small: DrawableResource by gen_chevron_down_smallDelegate

public val LemonadeRes.drawable.gen_chevron_left: DrawableResource by gen_chevron_leftDelegate

public val LemonadeRes.drawable.gen_chevron_left_small: DrawableResource by gen_chevron_left_smallDelegate

public val LemonadeRes.drawable.gen_chevron_right: DrawableResource by gen_chevron_rightDelegate

public val LemonadeRes.drawable.gen_chevron_right_small: DrawableResource by gen_chevron_right_smallDelegate

public val LemonadeRes.drawable.gen_chevron_top: DrawableResource by gen_chevron_topDelegate

public val LemonadeRes.drawable.gen_chevron_top_small: DrawableResource by gen_chevron_top_smallDelegate

public val LemonadeRes.drawable.gen_chevron_up_down: DrawableResource by gen_chevron_up_downDelegate

public val LemonadeRes.drawable.gen_chevrons_down_up: DrawableResource by gen_chevrons_down_upDelegate

public val LemonadeRes.drawable.gen_chevrons_up_down: DrawableResource by gen_chevrons_up_downDelegate

/**
 * Concurrent first reads of a property still construct a single DrawableResource, because the
 * underlying lazy is synchronized.
 */
public val LemonadeRes.drawable.gen_circle_alert: DrawableResource by gen_circle_alertDelegate

public val LemonadeRes.drawable.gen_circle_check: DrawableResource by gen_circle_checkDelegate

public val LemonadeRes.drawable.gen_circle_check_lock: DrawableResource by gen_circle_check_lockDelegate

public val LemonadeRes.drawable.gen_circle_check_solid: DrawableResource by gen_circle_check_solidDelegate

public val LemonadeRes.drawable.gen_circle_ellipsis: DrawableResource by gen_circle_ellipsisDelegate

public val LemonadeRes.drawable.gen_circle_help: DrawableResource by gen_circle_helpDelegate

public val LemonadeRes.drawable.gen_circle_info: DrawableResource by gen_circle_infoDelegate

public val LemonadeRes.drawable.gen_circle_x: DrawableResource by gen_circle_xDelegate

public val LemonadeRes.drawable.gen_circle_x_solid: DrawableResource by gen_circle_x_solidDelegate

public val LemonadeRes.drawable.gen_clock: DrawableResource by gen_clockDelegate

public val LemonadeRes.drawable.gen_clock_arrow_down: DrawableResource by gen_clock_arrow_downDelegate

public val LemonadeRes.drawable.gen_clock_arrow_down_right: DrawableResource by gen_clock_arrow_down_rightDelegate

public val LemonadeRes.drawable.gen_clock_arrow_up: DrawableResource by gen_clock_arrow_upDelegate

public val LemonadeRes.drawable.gen_clock_arrow_up_right: DrawableResource by  gen_clock_arrow_up_rightDelegate

public val LemonadeRes.drawable.gen_clock_cross: DrawableResource by gen_clock_crossDelegate

public val LemonadeRes.drawable.gen_clock_timer: DrawableResource by gen_clock_timerDelegate

public val LemonadeRes.drawable.gen_cloud_offline: DrawableResource by gen_cloud_offlineDelegate

public val LemonadeRes.drawable.gen_coins: DrawableResource by gen_coinsDelegate

public val LemonadeRes.drawable.gen_coins_double_stack: DrawableResource by gen_coins_double_stackDelegate

public val LemonadeRes.drawable.gen_coins_stack: DrawableResource by gen_coins_stackDelegate

public val LemonadeRes.drawable.gen_compass: DrawableResource by gen_compassDelegate

public val LemonadeRes.drawable.gen_computer: DrawableResource by gen_computerDelegate

public val LemonadeRes.drawable.gen_contacts: DrawableResource by gen_contactsDelegate

public val LemonadeRes.drawable.gen_cookie: DrawableResource by gen_cookieDelegate

public val LemonadeRes.drawable.gen_copy: DrawableResource by gen_copyDelegate

public val LemonadeRes.drawable.gen_corner_up_left: DrawableResource by gen_corner_up_leftDelegate

public val LemonadeRes.drawable.gen_dinners: DrawableResource by gen_dinnersDelegate

public val LemonadeRes.drawable.gen_discover: DrawableResource by gen_discoverDelegate

public val LemonadeRes.drawable.gen_download: DrawableResource by gen_downloadDelegate

public val LemonadeRes.drawable.gen_edenred: DrawableResource by gen_edenredDelegate

public val LemonadeRes.drawable.gen_ellipsis_horizontal: DrawableResource by gen_ellipsis_horizontalDelegate

public val LemonadeRes.drawable.gen_ellipsis_vertical: DrawableResource by gen_ellipsis_verticalDelegate

/**
 * This is the last public property. The collector below reads every one of the 100 properties, so
 * one call to it initializes all 100 delegates.
 */
public val LemonadeRes.drawable.gen_emoji_annoyed: DrawableResource by gen_emoji_annoyedDelegate

@InternalResourceApi
internal fun _collectCommonMainDrawable3Resources(map: MutableMap<String, DrawableResource>) {
  // Each key is the id with its 9-character drawable: prefix removed. drawable:gen_backspace (22
  // characters) becomes gen_backspace (13). Every key also equals the property name on the same
  // line.
  map.put("gen_backspace", LemonadeRes.drawable.gen_backspace)
  // put replaces any value already stored under its key. These properties return cached instances,
  // so calling the function twice on one map leaves it with the same 100 pairs.
  map.put("gen_bank", LemonadeRes.drawable.gen_bank)
  map.put("gen_bank_solid", LemonadeRes.drawable.gen_bank_solid)
  map.put("gen_basket", LemonadeRes.drawable.gen_basket)
  map.put("gen_basket_plus", LemonadeRes.drawable.gen_basket_plus)
  map.put("gen_basket_remove", LemonadeRes.drawable.gen_basket_remove)
  map.put("gen_battery_half", LemonadeRes.drawable.gen_battery_half)
  map.put("gen_bell", LemonadeRes.drawable.gen_bell)
  map.put("gen_blocks_fitting", LemonadeRes.drawable.gen_blocks_fitting)
  map.put("gen_board", LemonadeRes.drawable.gen_board)
  map.put("gen_brand_android", LemonadeRes.drawable.gen_brand_android)
  map.put("gen_brand_apple", LemonadeRes.drawable.gen_brand_apple)
  map.put("gen_brand_teya", LemonadeRes.drawable.gen_brand_teya)
  map.put("gen_brand_teya_square", LemonadeRes.drawable.gen_brand_teya_square)
  map.put("gen_brand_teya_symbol", LemonadeRes.drawable.gen_brand_teya_symbol)
  map.put("gen_briefcase", LemonadeRes.drawable.gen_briefcase)
  map.put("gen_bubble", LemonadeRes.drawable.gen_bubble)
  map.put("gen_bubbles", LemonadeRes.drawable.gen_bubbles)
  map.put("gen_bug", LemonadeRes.drawable.gen_bug)
  map.put("gen_building_blocks", LemonadeRes.drawable.gen_building_blocks)
  map.put("gen_buildings", LemonadeRes.drawable.gen_buildings)
  map.put("gen_buildings_check", LemonadeRes.drawable.gen_buildings_check)
  map.put("gen_calculator", LemonadeRes.drawable.gen_calculator)
  map.put("gen_calendar", LemonadeRes.drawable.gen_calendar)
  map.put("gen_calendar_arrow_right", LemonadeRes.drawable.gen_calendar_arrow_right)
  // This key keeps the _1 suffix. Without it, the entry would overwrite the
  // gen_calendar_arrow_right value put on the line above.
  map.put("gen_calendar_arrow_right_1", LemonadeRes.drawable.gen_calendar_arrow_right_1)
  map.put("gen_calendar_arrow_right_down", LemonadeRes.drawable.gen_calendar_arrow_right_down)
  map.put("gen_calendar_arrow_right_up", LemonadeRes.drawable.gen_calendar_arrow_right_up)
  map.put("gen_calendar_arrow_up", LemonadeRes.drawable.gen_calendar_arrow_up)
  map.put("gen_calendar_check", LemonadeRes.drawable.gen_calendar_check)
  map.put("gen_calendar_check_solid", LemonadeRes.drawable.gen_calendar_check_solid)
  map.put("gen_calendar_clock", LemonadeRes.drawable.gen_calendar_clock)
  map.put("gen_calendar_day", LemonadeRes.drawable.gen_calendar_day)
  map.put("gen_calendar_day_timeline", LemonadeRes.drawable.gen_calendar_day_timeline)
  map.put("gen_calendar_edit", LemonadeRes.drawable.gen_calendar_edit)
  map.put("gen_calendar_lightning", LemonadeRes.drawable.gen_calendar_lightning)
  map.put("gen_calendar_repeat", LemonadeRes.drawable.gen_calendar_repeat)
  map.put("gen_calendar_search", LemonadeRes.drawable.gen_calendar_search)
  map.put("gen_camera", LemonadeRes.drawable.gen_camera)
  // All keys in this function are distinct, so the order of the puts does not change which value a
  // key ends with. Order only shapes iteration when the caller's map keeps insertion order, as
  // LinkedHashMap does.
  map.put("gen_car", LemonadeRes.drawable.gen_car)
  map.put("gen_card", LemonadeRes.drawable.gen_card)
  map.put("gen_card_cog", LemonadeRes.drawable.gen_card_cog)
  map.put("gen_card_machine", LemonadeRes.drawable.gen_card_machine)
  map.put("gen_card_plus", LemonadeRes.drawable.gen_card_plus)
  map.put("gen_card_restricted", LemonadeRes.drawable.gen_card_restricted)
  map.put("gen_cards", LemonadeRes.drawable.gen_cards)
  map.put("gen_chart", LemonadeRes.drawable.gen_chart)
  map.put("gen_chart_solid", LemonadeRes.drawable.gen_chart_solid)
  map.put("gen_chart_stats", LemonadeRes.drawable.gen_chart_stats)
  map.put("gen_chart_stats_solid", LemonadeRes.drawable.gen_chart_stats_solid)
  map.put("gen_chart_trending", LemonadeRes.drawable.gen_chart_trending)
  map.put("gen_chat_bubble_plus", LemonadeRes.drawable.gen_chat_bubble_plus)
  map.put("gen_check", LemonadeRes.drawable.gen_check)
  map.put("gen_check_double", LemonadeRes.drawable.gen_check_double)
  map.put("gen_check_partial", LemonadeRes.drawable.gen_check_partial)
  map.put("gen_check_small", LemonadeRes.drawable.gen_check_small)
  map.put("gen_chevron_down", LemonadeRes.drawable.gen_chevron_down)
  map.put("gen_chevron_down_small", LemonadeRes.drawable.gen_chevron_down_small)
  map.put("gen_chevron_left", LemonadeRes.drawable.gen_chevron_left)
  map.put("gen_chevron_left_small", LemonadeRes.drawable.gen_chevron_left_small)
  map.put("gen_chevron_right", LemonadeRes.drawable.gen_chevron_right)
  map.put("gen_chevron_right_small", LemonadeRes.drawable.gen_chevron_right_small)
  map.put("gen_chevron_top", LemonadeRes.drawable.gen_chevron_top)
  map.put("gen_chevron_top_small", LemonadeRes.drawable.gen_chevron_top_small)
  map.put("gen_chevron_up_down", LemonadeRes.drawable.gen_chevron_up_down)
  // The map holds one value per key. If two lines here shared a key, the later put would win, and
  // an empty map would end with 99 entries instead of 100.
  map.put("gen_chevrons_down_up", LemonadeRes.drawable.gen_chevrons_down_up)
  map.put("gen_chevrons_up_down", LemonadeRes.drawable.gen_chevrons_up_down)
  map.put("gen_circle_alert", LemonadeRes.drawable.gen_circle_alert)
  map.put("gen_circle_check", LemonadeRes.drawable.gen_circle_check)
  map.put("gen_circle_check_lock", LemonadeRes.drawable.gen_circle_check_lock)
  map.put("gen_circle_check_solid", LemonadeRes.drawable.gen_circle_check_solid)
  map.put("gen_circle_ellipsis", LemonadeRes.drawable.gen_circle_ellipsis)
  map.put("gen_circle_help", LemonadeRes.drawable.gen_circle_help)
  map.put("gen_circle_info", LemonadeRes.drawable.gen_circle_info)
  map.put("gen_circle_x", LemonadeRes.drawable.gen_circle_x)
  map.put("gen_circle_x_solid", LemonadeRes.drawable.gen_circle_x_solid)
  map.put("gen_clock", LemonadeRes.drawable.gen_clock)
  map.put("gen_clock_arrow_down", LemonadeRes.drawable.gen_clock_arrow_down)
  map.put("gen_clock_arrow_down_right", LemonadeRes.drawable.gen_clock_arrow_down_right)
  map.put("gen_clock_arrow_up", LemonadeRes.drawable.gen_clock_arrow_up)
  map.put("gen_clock_arrow_up_right", LemonadeRes.drawable.gen_clock_arrow_up_right)
  map.put("gen_clock_cross", LemonadeRes.drawable.gen_clock_cross)
  map.put("gen_clock_timer", LemonadeRes.drawable.gen_clock_timer)
  map.put("gen_cloud_offline", LemonadeRes.drawable.gen_cloud_offline)
  map.put("gen_coins", LemonadeRes.drawable.gen_coins)
  map.put("gen_coins_double_stack", LemonadeRes.drawable.gen_coins_double_stack)
  map.put("gen_coins_stack", LemonadeRes.drawable.gen_coins_stack)
  map.put("gen_compass", LemonadeRes.drawable.gen_compass)
  map.put("gen_computer", LemonadeRes.drawable.gen_computer)
  map.put("gen_contacts", LemonadeRes.drawable.gen_contacts)
  map.put("gen_cookie", LemonadeRes.drawable.gen_cookie)
  map.put("gen_copy", LemonadeRes.drawable.gen_copy)
  map.put("gen_corner_up_left", LemonadeRes.drawable.gen_corner_up_left)
  map.put("gen_dinners", LemonadeRes.drawable.gen_dinners)
  map.put("gen_discover", LemonadeRes.drawable.gen_discover)
  map.put("gen_download", LemonadeRes.drawable.gen_download)
  map.put("gen_edenred", LemonadeRes.drawable.gen_edenred)
  // The call spans two lines as one argument list and behaves exactly like the single-line puts.
  map.put("gen_ellipsis_horizontal",
      LemonadeRes.drawable.gen_ellipsis_horizontal)
  map.put("gen_ellipsis_vertical", LemonadeRes.drawable.gen_ellipsis_vertical)
  // This is the last put. Starting from an empty map, the map holds 100 entries after this line.
  // Starting from a map that already holds k of these keys, it grows by 100 - k; for example, with
  // k = 30 it gains 70 keys.
  map.put("gen_emoji_annoyed", LemonadeRes.drawable.gen_emoji_annoyed)
}
