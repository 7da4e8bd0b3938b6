/*
 * Declares 100 drawable resources for the common source set. Each one is reached through a public
 * extension property on LemonadeRes.drawable, which reads a private lazy value built on first
 * access. Every DrawableResource pairs an id "drawable:<name>" with exactly one ResourceItem,
 * whose path is MD followed by "drawable/<name>.xml", with an empty qualifier set and -1 for both
 * trailing arguments. Reading a property forwards to its delegate, so each object is created once
 * and then shared by every reader. The internal collector at the end reads all 100 properties and
 * stores them, under their bare names, in a map the caller supplies, which forces every delegate
 * to initialize.
 */
@file:OptIn(InternalResourceApi::class)

package com.belrono.lemonade

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * This prefix is shared by every file path in this file. Each path is the prefix, then
 * "drawable/", then the resource name and ".xml". For example, gen_QA_qatar resolves to
 * "composeResources/com.belrono.lemonade/drawable/gen_QA_qatar.xml". Editing this one value moves
 * every lookup at once, so it has to match where the XML files are packaged.
 */
private val MD: String = "composeResources/com.belrono.lemonade/"
/**
 * The initializer runs only on the first read of gen_QA_qatar. Kotlin's default lazy mode is
 * synchronized, so several threads making that first read together still end up with one
 * DrawableResource, and every later read returns that same instance. The lambda captures nothing,
 * so MD is the only outside value it depends on.
 */
private val gen_QA_qatar_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_QA_qatar", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_QA_qatar.xml", -1, -1),
      ), ) }

/**
 * The annotation sits on the public property, not on the private delegate, and holds a fixed Int
 * for this resource alone. Nothing in this file reads it. The getter returns the same object
 * whatever the number is, so changing it alters nothing in the code shown here.
 */
@ResourceContentHash(1913962339)
public val LemonadeRes.drawable.gen_QA_qatar: DrawableResource
  get() = gen_QA_qatar_delegate.value

/**
 * Traced for this entry, the id becomes "drawable:gen_RE_reunion" and the path becomes
 * "composeResources/com.belrono.lemonade/drawable/gen_RE_reunion.xml". The collector stores it
 * under "gen_RE_reunion". The id keeps the nine-character "drawable:" prefix while the map key
 * drops it, so code that converts one into the other has to add or strip exactly that prefix.
 */
private val gen_RE_reunion_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_RE_reunion", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_RE_reunion.xml", -1, -1),
      ), ) }

/**
 * As an extension on LemonadeRes.drawable, it is written LemonadeRes.drawable.gen_RE_reunion at
 * call sites. An extension property cannot have a backing field, so the getter forwards to the
 * delegate on every read, and the Lazy holds the only stored reference.
 */
@ResourceContentHash(-468486900)
public val LemonadeRes.drawable.gen_RE_reunion: DrawableResource
  get() = gen_RE_reunion_delegate.value

/**
 * The inner setOf() is the qualifier set and is empty, so this single ResourceItem is tied to no
 * qualifier and is the only variant the DrawableResource has to choose from. The outer set holds
 * exactly one item here, as it does for every resource in this file, giving one XML file per
 * resource.
 */
private val gen_RO_romania_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_RO_romania", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_RO_romania.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1618172814)
public val LemonadeRes.drawable.gen_RO_romania: DrawableResource
  get() = gen_RO_romania_delegate.value

/**
 * The trailing pair of -1 values fills the offset and size arguments. Every item in this file uses
 * the same pair, so none of them names a byte range, and the path alone says what is to be loaded.
 */
private val gen_RS_serbia_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_RS_serbia", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_RS_serbia.xml", -1, -1),
      ), ) }

@ResourceContentHash(-541611625)
public val LemonadeRes.drawable.gen_RS_serbia: DrawableResource
  get() = gen_RS_serbia_delegate.value

/**
 * Three spellings of one name must agree by hand: the id after "drawable:", the file name before
 * ".xml", and the property name. The code only assembles strings, so a misspelled path is not
 * caught when the property is read. It shows up only when something tries to load the file from
 * that location.
 */
private val gen_RU_russia_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_RU_russia", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_RU_russia.xml", -1, -1),
      ), ) }

@ResourceContentHash(1763000823)
public val LemonadeRes.drawable.gen_RU_russia: DrawableResource
  get() = gen_RU_russia_delegate.value

/**
 * MD is read inside the lazy block, so the template is evaluated on first access. By then every
 * top-level value in this file has been initialized, so the order in which MD and the delegates
 * are written cannot make a path see an uninitialized prefix.
 */
private val gen_RW_rwanda_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_RW_rwanda", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_RW_rwanda.xml", -1, -1),
      ), ) }

/**
 * If building the DrawableResource throws, Kotlin's lazy stores no value. The next read of
 * gen_RW_rwanda then runs the initializer again, rather than returning a cached result or a cached
 * failure.
 */
@ResourceContentHash(1501294963)
public val LemonadeRes.drawable.gen_RW_rwanda: DrawableResource
  get() = gen_RW_rwanda_delegate.value

/**
 * Multi-word names keep their underscores and letter case in all three places. For this entry the
 * file must be named gen_SA_saudi_arabia.xml, character for character, in the drawable directory
 * under MD.
 */
private val gen_SA_saudi_arabia_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SA_saudi_arabia", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SA_saudi_arabia.xml", -1, -1),
      ), ) }

/**
 * The cached value is reused, so two reads of gen_SA_saudi_arabia return the identical object. It
 * therefore compares equal to itself by both == and === and can serve as a stable key in caches
 * kept by callers.
 */
@ResourceContentHash(-1388420660)
public val LemonadeRes.drawable.gen_SA_saudi_arabia: DrawableResource
  get() = gen_SA_saudi_arabia_delegate.value

/**
 * The delegate is private to this file, so the Lazy wrapper cannot be reached from outside, and
 * neither can whether it has been initialized yet. Callers only ever see the DrawableResource
 * handed back by the public getter.
 */
private val gen_SB_solomon_islands_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SB_solomon_islands", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SB_solomon_islands.xml", -1, -1),
      ), ) }

@ResourceContentHash(765435557)
public val LemonadeRes.drawable.gen_SB_solomon_islands: DrawableResource
  get() = gen_SB_solomon_islands_delegate.value

/**
 * Only the DrawableResource is deferred. The lazy call itself runs when this file's top-level
 * values are initialized, so all 100 Lazy wrappers exist from then on, each holding only its
 * not-yet-run lambda.
 */
private val gen_SC_seychelles_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SC_seychelles", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SC_seychelles.xml", -1, -1),
      ), ) }

@ResourceContentHash(1506136774)
public val LemonadeRes.drawable.gen_SC_seychelles: DrawableResource
  get() = gen_SC_seychelles_delegate.value

/**
 * Kotlin accepts the trailing commas after the ResourceItem and after setOf(...), and they change
 * nothing. DrawableResource still receives two arguments: the id and the one-item set.
 */
private val gen_SD_sudan_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SD_sudan", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SD_sudan.xml", -1, -1),
      ), ) }

@ResourceContentHash(579413345)
public val LemonadeRes.drawable.gen_SD_sudan: DrawableResource
  get() = gen_SD_sudan_delegate.value

/**
 * Each delegate is its own synchronized Lazy with its own lock. A thread building gen_SE_sweden
 * therefore never waits on another thread that is building a different resource.
 */
private val gen_SE_sweden_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SE_sweden", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SE_sweden.xml", -1, -1),
      ), ) }

@ResourceContentHash(1682945585)
public val LemonadeRes.drawable.gen_SE_sweden: DrawableResource
  get() = gen_SE_sweden_delegate.value

/**
 * The getter adds no caching of its own. Every read is a call to Lazy.value, which after the first
 * read only checks for the stored object and returns it.
 */
private val gen_SG_singapore_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SG_singapore", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SG_singapore.xml", -1, -1),
      ), ) }

@ResourceContentHash(386135120)
public val LemonadeRes.drawable.gen_SG_singapore: DrawableResource
  get() = gen_SG_singapore_delegate.value

/**
 * This is the longest name here. Nothing limits name length, and the id, path and map key all grow
 * with it, so the path for this entry ends in
 * "drawable/gen_SH_saint_helena_ascension_tristan_da_cunha.xml".
 */
private val gen_SH_saint_helena_ascension_tristan_da_cunha_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SH_saint_helena_ascension_tristan_da_cunha", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SH_saint_helena_ascension_tristan_da_cunha.xml", -1, -1),
      ), ) }

@ResourceContentHash(355374084)
public val LemonadeRes.drawable.gen_SH_saint_helena_ascension_tristan_da_cunha: DrawableResource
  get() = gen_SH_saint_helena_ascension_tristan_da_cunha_delegate.value

/**
 * The annotation argument is a signed Int, so a negative value such as this one is as valid as a
 * positive one. No sign or range rule is applied to it in this file.
 */
private val gen_SI_slovenia_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SI_slovenia", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SI_slovenia.xml", -1, -1),
      ), ) }

@ResourceContentHash(-101470766)
public val LemonadeRes.drawable.gen_SI_slovenia: DrawableResource
  get() = gen_SI_slovenia_delegate.value

private val gen_SJ_svalbard_and_jan_mayen_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SJ_svalbard_and_jan_mayen", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SJ_svalbard_and_jan_mayen.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1998454726)
public val LemonadeRes.drawable.gen_SJ_svalbard_and_jan_mayen: DrawableResource
  get() = gen_SJ_svalbard_and_jan_mayen_delegate.value

private val gen_SK_slovakia_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SK_slovakia", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SK_slovakia.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1848260344)
public val LemonadeRes.drawable.gen_SK_slovakia: DrawableResource
  get() = gen_SK_slovakia_delegate.value

private val gen_SL_sierra_leone_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SL_sierra_leone", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SL_sierra_leone.xml", -1, -1),
      ), ) }

@ResourceContentHash(2087562530)
public val LemonadeRes.drawable.gen_SL_sierra_leone: DrawableResource
  get() = gen_SL_sierra_leone_delegate.value

/**
 * The property and its delegate differ only by the _delegate suffix. The getter must name its own
 * delegate. Pointing it at another would still compile, because every delegate has the same type,
 * and it would then return the other resource under this name.
 */
private val gen_SM_san_marino_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SM_san_marino", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SM_san_marino.xml", -1, -1),
      ), ) }

@ResourceContentHash(1259248434)
public val LemonadeRes.drawable.gen_SM_san_marino: DrawableResource
  get() = gen_SM_san_marino_delegate.value

private val gen_SN_senegal_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SN_senegal", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SN_senegal.xml", -1, -1),
      ), ) }

@ResourceContentHash(-885886494)
public val LemonadeRes.drawable.gen_SN_senegal: DrawableResource
  get() = gen_SN_senegal_delegate.value

private val gen_SO_somalia_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SO_somalia", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SO_somalia.xml", -1, -1),
      ), ) }

@ResourceContentHash(765791366)
public val LemonadeRes.drawable.gen_SO_somalia: DrawableResource
  get() = gen_SO_somalia_delegate.value

private val gen_SR_suriname_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SR_suriname", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SR_suriname.xml", -1, -1),
      ), ) }

@ResourceContentHash(-369181261)
public val LemonadeRes.drawable.gen_SR_suriname: DrawableResource
  get() = gen_SR_suriname_delegate.value

private val gen_SS_south_sudan_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SS_south_sudan", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SS_south_sudan.xml", -1, -1),
      ), ) }

@ResourceContentHash(399634049)
public val LemonadeRes.drawable.gen_SS_south_sudan: DrawableResource
  get() = gen_SS_south_sudan_delegate.value

private val gen_ST_sao_tome_and_principe_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_ST_sao_tome_and_principe", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_ST_sao_tome_and_principe.xml", -1, -1),
      ), ) }

@ResourceContentHash(-453227021)
public val LemonadeRes.drawable.gen_ST_sao_tome_and_principe: DrawableResource
  get() = gen_ST_sao_tome_and_principe_delegate.value

private val gen_SV_el_salvador_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SV_el_salvador", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SV_el_salvador.xml", -1, -1),
      ), ) }

@ResourceContentHash(-662415616)
public val LemonadeRes.drawable.gen_SV_el_salvador: DrawableResource
  get() = gen_SV_el_salvador_delegate.value

private val gen_SX_sint_maarten_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SX_sint_maarten", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SX_sint_maarten.xml", -1, -1),
      ), ) }

@ResourceContentHash(1978959735)
public val LemonadeRes.drawable.gen_SX_sint_maarten: DrawableResource
  get() = gen_SX_sint_maarten_delegate.value

private val gen_SY_syria_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SY_syria", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SY_syria.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1718148936)
public val LemonadeRes.drawable.gen_SY_syria: DrawableResource
  get() = gen_SY_syria_delegate.value

private val gen_SZ_eswatini_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_SZ_eswatini", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_SZ_eswatini.xml", -1, -1),
      ), ) }

@ResourceContentHash(1639937544)
public val LemonadeRes.drawable.gen_SZ_eswatini: DrawableResource
  get() = gen_SZ_eswatini_delegate.value

/**
 * This resource and gen_SH_saint_helena_ascension_tristan_da_cunha share part of their names but
 * have separate delegates, files and map keys. The collector's keys are whole names, so a lookup
 * for one never returns the other.
 */
private val gen_TA_tristan_da_cunha_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TA_tristan_da_cunha", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TA_tristan_da_cunha.xml", -1, -1),
      ), ) }

@ResourceContentHash(1474339858)
public val LemonadeRes.drawable.gen_TA_tristan_da_cunha: DrawableResource
  get() = gen_TA_tristan_da_cunha_delegate.value

private val gen_TC_turks_and_caicos_islands_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TC_turks_and_caicos_islands", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TC_turks_and_caicos_islands.xml", -1, -1),
      ), ) }

@ResourceContentHash(-18674765)
public val LemonadeRes.drawable.gen_TC_turks_and_caicos_islands: DrawableResource
  get() = gen_TC_turks_and_caicos_islands_delegate.value

/**
 * Worked through for a short name: the id "drawable:gen_TD_chad" has 20 characters, 9 from the
 * prefix and 11 from the name. The map key is those same 11 characters, "gen_TD_chad".
 */
private val gen_TD_chad_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TD_chad", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TD_chad.xml", -1, -1),
      ), ) }

@ResourceContentHash(2653260)
public val LemonadeRes.drawable.gen_TD_chad: DrawableResource
  get() = gen_TD_chad_delegate.value

/**
 * The id, the path and the collector key are all string literals rather than values taken from the
 * property name. Renaming the property with a refactoring tool leaves all three unchanged, so each
 * has to be edited separately if the name should change everywhere.
 */
private val gen_TF_french_southern_territories_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TF_french_southern_territories", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TF_french_southern_territories.xml", -1, -1),
      ), ) }

@ResourceContentHash(44738104)
public val LemonadeRes.drawable.gen_TF_french_southern_territories: DrawableResource
  get() = gen_TF_french_southern_territories_delegate.value

private val gen_TG_togo_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TG_togo", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TG_togo.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1608216579)
public val LemonadeRes.drawable.gen_TG_togo: DrawableResource
  get() = gen_TG_togo_delegate.value

private val gen_TH_thailand_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TH_thailand", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TH_thailand.xml", -1, -1),
      ), ) }

@ResourceContentHash(848808008)
public val LemonadeRes.drawable.gen_TH_thailand: DrawableResource
  get() = gen_TH_thailand_delegate.value

private val gen_TJ_tajikistan_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TJ_tajikistan", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TJ_tajikistan.xml", -1, -1),
      ), ) }

@ResourceContentHash(-694535161)
public val LemonadeRes.drawable.gen_TJ_tajikistan: DrawableResource
  get() = gen_TJ_tajikistan_delegate.value

private val gen_TK_tokelau_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TK_tokelau", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TK_tokelau.xml", -1, -1),
      ), ) }

@ResourceContentHash(-873957242)
public val LemonadeRes.drawable.gen_TK_tokelau: DrawableResource
  get() = gen_TK_tokelau_delegate.value

private val gen_TL_timor_leste_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TL_timor_leste", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TL_timor_leste.xml", -1, -1),
      ), ) }

@ResourceContentHash(70576235)
public val LemonadeRes.drawable.gen_TL_timor_leste: DrawableResource
  get() = gen_TL_timor_leste_delegate.value

private val gen_TM_turkmenistan_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TM_turkmenistan", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TM_turkmenistan.xml", -1, -1),
      ), ) }

@ResourceContentHash(1041451180)
public val LemonadeRes.drawable.gen_TM_turkmenistan: DrawableResource
  get() = gen_TM_turkmenistan_delegate.value

private val gen_TN_tunisia_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TN_tunisia", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TN_tunisia.xml", -1, -1),
      ), ) }

@ResourceContentHash(1765250401)
public val LemonadeRes.drawable.gen_TN_tunisia: DrawableResource
  get() = gen_TN_tunisia_delegate.value

private val gen_TO_tonga_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TO_tonga", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TO_tonga.xml", -1, -1),
      ), ) }

@ResourceContentHash(-483876278)
public val LemonadeRes.drawable.gen_TO_tonga: DrawableResource
  get() = gen_TO_tonga_delegate.value

private val gen_TR_turkey_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TR_turkey", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TR_turkey.xml", -1, -1),
      ), ) }

@ResourceContentHash(-22093282)
public val LemonadeRes.drawable.gen_TR_turkey: DrawableResource
  get() = gen_TR_turkey_delegate.value

private val gen_TT_trinidad_and_tobago_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TT_trinidad_and_tobago", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TT_trinidad_and_tobago.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1630282295)
public val LemonadeRes.drawable.gen_TT_trinidad_and_tobago: DrawableResource
  get() = gen_TT_trinidad_and_tobago_delegate.value

/**
 * Each property is declared on the receiver LemonadeRes.drawable. A second property with the same
 * name and the same receiver in this package would be a conflicting declaration, so every name
 * here must be unique in the package.
 */
private val gen_TV_tuvalu_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TV_tuvalu", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TV_tuvalu.xml", -1, -1),
      ), ) }

@ResourceContentHash(106914425)
public val LemonadeRes.drawable.gen_TV_tuvalu: DrawableResource
  get() = gen_TV_tuvalu_delegate.value

private val gen_TW_taiwan_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TW_taiwan", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TW_taiwan.xml", -1, -1),
      ), ) }

@ResourceContentHash(1037045882)
public val LemonadeRes.drawable.gen_TW_taiwan: DrawableResource
  get() = gen_TW_taiwan_delegate.value

/**
 * The set and the ResourceItem are created inside the lambda, so they are allocated together with
 * the DrawableResource, once, on first access, and never while this file's values are first
 * initialized.
 */
private val gen_TZ_tanzania_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_TZ_tanzania", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_TZ_tanzania.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1652914265)
public val LemonadeRes.drawable.gen_TZ_tanzania: DrawableResource
  get() = gen_TZ_tanzania_delegate.value

private val gen_UA_ukraine_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_UA_ukraine", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_UA_ukraine.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1229493959)
public val LemonadeRes.drawable.gen_UA_ukraine: DrawableResource
  get() = gen_UA_ukraine_delegate.value

private val gen_UG_uganda_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_UG_uganda", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_UG_uganda.xml", -1, -1),
      ), ) }

@ResourceContentHash(1043199541)
public val LemonadeRes.drawable.gen_UG_uganda: DrawableResource
  get() = gen_UG_uganda_delegate.value

private val gen_UM_united_states_outlying_islands_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_UM_united_states_outlying_islands", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_UM_united_states_outlying_islands.xml", -1, -1),
      ), ) }

@ResourceContentHash(511423409)
public val LemonadeRes.drawable.gen_UM_united_states_outlying_islands: DrawableResource
  get() = gen_UM_united_states_outlying_islands_delegate.value

private val gen_US_united_states_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_US_united_states", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_US_united_states.xml", -1, -1),
      ), ) }

@ResourceContentHash(-449082889)
public val LemonadeRes.drawable.gen_US_united_states: DrawableResource
  get() = gen_US_united_states_delegate.value

/**
 * With one lazy per resource, code that reads three of these properties builds three
 * DrawableResource objects and leaves the other 97 unbuilt, unless the collector has already run
 * and built them all.
 */
private val gen_UY_uruguay_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_UY_uruguay", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_UY_uruguay.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1980149922)
public val LemonadeRes.drawable.gen_UY_uruguay: DrawableResource
  get() = gen_UY_uruguay_delegate.value

private val gen_UZ_uzbekistan_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_UZ_uzbekistan", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_UZ_uzbekistan.xml", -1, -1),
      ), ) }

@ResourceContentHash(288225042)
public val LemonadeRes.drawable.gen_UZ_uzbekistan: DrawableResource
  get() = gen_UZ_uzbekistan_delegate.value

private val gen_VA_holy_see_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_VA_holy_see", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_VA_holy_see.xml", -1, -1),
      ), ) }

@ResourceContentHash(-983584968)
public val LemonadeRes.drawable.gen_VA_holy_see: DrawableResource
  get() = gen_VA_holy_see_delegate.value

private val gen_VC_saint_vincent_and_the_grenadines_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_VC_saint_vincent_and_the_grenadines", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_VC_saint_vincent_and_the_grenadines.xml", -1, -1),
      ), ) }

@ResourceContentHash(38580944)
public val LemonadeRes.drawable.gen_VC_saint_vincent_and_the_grenadines: DrawableResource
  get() = gen_VC_saint_vincent_and_the_grenadines_delegate.value

private val gen_VE_venezuela_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_VE_venezuela", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_VE_venezuela.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1476052933)
public val LemonadeRes.drawable.gen_VE_venezuela: DrawableResource
  get() = gen_VE_venezuela_delegate.value

private val gen_VG_british_virgin_islands_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_VG_british_virgin_islands", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_VG_british_virgin_islands.xml", -1, -1),
      ), ) }

@ResourceContentHash(-274904844)
public val LemonadeRes.drawable.gen_VG_british_virgin_islands: DrawableResource
  get() = gen_VG_british_virgin_islands_delegate.value

private val gen_VI_us_virgin_islands_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_VI_us_virgin_islands", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_VI_us_virgin_islands.xml", -1, -1),
      ), ) }

@ResourceContentHash(1398635355)
public val LemonadeRes.drawable.gen_VI_us_virgin_islands: DrawableResource
  get() = gen_VI_us_virgin_islands_delegate.value

private val gen_VN_vietnam_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_VN_vietnam", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_VN_vietnam.xml", -1, -1),
      ), ) }

@ResourceContentHash(-509228026)
public val LemonadeRes.drawable.gen_VN_vietnam: DrawableResource
  get() = gen_VN_vietnam_delegate.value

private val gen_VU_vanuatu_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_VU_vanuatu", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_VU_vanuatu.xml", -1, -1),
      ), ) }

@ResourceContentHash(-893088303)
public val LemonadeRes.drawable.gen_VU_vanuatu: DrawableResource
  get() = gen_VU_vanuatu_delegate.value

/**
 * The path is a plain concatenation, so the "/" between the package folder and "drawable" comes
 * from MD's trailing slash. Without that slash this path would become
 * "composeResources/com.belrono.lemonadedrawable/gen_WF_wallis_and_futuna.xml".
 */
private val gen_WF_wallis_and_futuna_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_WF_wallis_and_futuna", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_WF_wallis_and_futuna.xml", -1, -1),
      ), ) }

@ResourceContentHash(887291957)
public val LemonadeRes.drawable.gen_WF_wallis_and_futuna: DrawableResource
  get() = gen_WF_wallis_and_futuna_delegate.value

private val gen_WS_samoa_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_WS_samoa", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_WS_samoa.xml", -1, -1),
      ), ) }

@ResourceContentHash(1987886104)
public val LemonadeRes.drawable.gen_WS_samoa: DrawableResource
  get() = gen_WS_samoa_delegate.value

private val gen_XK_kosovo_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_XK_kosovo", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_XK_kosovo.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1104467364)
public val LemonadeRes.drawable.gen_XK_kosovo: DrawableResource
  get() = gen_XK_kosovo_delegate.value

private val gen_YE_yemen_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_YE_yemen", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_YE_yemen.xml", -1, -1),
      ), ) }

@ResourceContentHash(1134371663)
public val LemonadeRes.drawable.gen_YE_yemen: DrawableResource
  get() = gen_YE_yemen_delegate.value

private val gen_YT_mayotte_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_YT_mayotte", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_YT_mayotte.xml", -1, -1),
      ), ) }

@ResourceContentHash(-801530099)
public val LemonadeRes.drawable.gen_YT_mayotte: DrawableResource
  get() = gen_YT_mayotte_delegate.value

private val gen_ZA_south_africa_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_ZA_south_africa", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_ZA_south_africa.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1166434903)
public val LemonadeRes.drawable.gen_ZA_south_africa: DrawableResource
  get() = gen_ZA_south_africa_delegate.value

private val gen_ZM_zambia_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_ZM_zambia", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_ZM_zambia.xml", -1, -1),
      ), ) }

@ResourceContentHash(-848127632)
public val LemonadeRes.drawable.gen_ZM_zambia: DrawableResource
  get() = gen_ZM_zambia_delegate.value

/**
 * gen_ZW_zimbabwe is the last name with a capitalized two-letter code. Nothing in the code groups
 * the two kinds of names apart; they differ only in how they are spelled.
 */
private val gen_ZW_zimbabwe_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_ZW_zimbabwe", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_ZW_zimbabwe.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1293657260)
public val LemonadeRes.drawable.gen_ZW_zimbabwe: DrawableResource
  get() = gen_ZW_zimbabwe_delegate.value

/**
 * From here the names change from a capitalized two-letter code to lower-case words. Entries run
 * in character-code order, where every capital letter sorts before every lower-case one. That is
 * why gen_ZW_zimbabwe comes before gen_airplane, even though 'a' precedes 'z' when case is
 * ignored.
 */
private val gen_airplane_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_airplane", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_airplane.xml", -1, -1),
      ), ) }

@ResourceContentHash(-355710466)
public val LemonadeRes.drawable.gen_airplane: DrawableResource
  get() = gen_airplane_delegate.value

private val gen_amazon_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_amazon", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_amazon.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1861714152)
public val LemonadeRes.drawable.gen_amazon: DrawableResource
  get() = gen_amazon_delegate.value

private val gen_amex_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_amex", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_amex.xml", -1, -1),
      ), ) }

@ResourceContentHash(-937750836)
public val LemonadeRes.drawable.gen_amex: DrawableResource
  get() = gen_amex_delegate.value

/**
 * gen_appearance_dark_mode and gen_appearance_light_mode are two separate resources, each with an
 * empty qualifier set. Nothing in these items ties either one to a theme, so the choice between
 * them is made by which property the caller reads.
 */
private val gen_appearance_dark_mode_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_appearance_dark_mode", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_appearance_dark_mode.xml", -1, -1),
      ), ) }

@ResourceContentHash(-953226855)
public val LemonadeRes.drawable.gen_appearance_dark_mode: DrawableResource
  get() = gen_appearance_dark_mode_delegate.value

private val gen_appearance_light_mode_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_appearance_light_mode", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_appearance_light_mode.xml", -1, -1),
      ), ) }

@ResourceContentHash(359676468)
public val LemonadeRes.drawable.gen_appearance_light_mode: DrawableResource
  get() = gen_appearance_light_mode_delegate.value

private val gen_apple_pay_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_apple_pay", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_apple_pay.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1083805053)
public val LemonadeRes.drawable.gen_apple_pay: DrawableResource
  get() = gen_apple_pay_delegate.value

private val gen_arrow_corner_down_left_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_corner_down_left", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_corner_down_left.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1380855829)
public val LemonadeRes.drawable.gen_arrow_corner_down_left: DrawableResource
  get() = gen_arrow_corner_down_left_delegate.value

/**
 * gen_arrow_corner_down_left_slash follows gen_arrow_corner_down_left because a name that is a
 * prefix of another sorts first. Nothing depends on this order to work; it keeps the delegate list
 * and the collector list easy to compare line by line.
 */
private val gen_arrow_corner_down_left_slash_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_corner_down_left_slash", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_corner_down_left_slash.xml", -1, -1),
      ), ) }

@ResourceContentHash(1252318469)
public val LemonadeRes.drawable.gen_arrow_corner_down_left_slash: DrawableResource
  get() = gen_arrow_corner_down_left_slash_delegate.value

private val gen_arrow_corner_down_right_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_corner_down_right", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_corner_down_right.xml", -1, -1),
      ), ) }

@ResourceContentHash(793131069)
public val LemonadeRes.drawable.gen_arrow_corner_down_right: DrawableResource
  get() = gen_arrow_corner_down_right_delegate.value

private val gen_arrow_corner_left_down_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_corner_left_down", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_corner_left_down.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1758398599)
public val LemonadeRes.drawable.gen_arrow_corner_left_down: DrawableResource
  get() = gen_arrow_corner_left_down_delegate.value

private val gen_arrow_corner_left_up_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_corner_left_up", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_corner_left_up.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1121424750)
public val LemonadeRes.drawable.gen_arrow_corner_left_up: DrawableResource
  get() = gen_arrow_corner_left_up_delegate.value

private val gen_arrow_corner_right_down_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_corner_right_down", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_corner_right_down.xml", -1, -1),
      ), ) }

@ResourceContentHash(-872523947)
public val LemonadeRes.drawable.gen_arrow_corner_right_down: DrawableResource
  get() = gen_arrow_corner_right_down_delegate.value

private val gen_arrow_corner_right_up_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_corner_right_up", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_corner_right_up.xml", -1, -1),
      ), ) }

@ResourceContentHash(1722466058)
public val LemonadeRes.drawable.gen_arrow_corner_right_up: DrawableResource
  get() = gen_arrow_corner_right_up_delegate.value

private val gen_arrow_corner_top_left_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_corner_top_left", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_corner_top_left.xml", -1, -1),
      ), ) }

@ResourceContentHash(1305178177)
public val LemonadeRes.drawable.gen_arrow_corner_top_left: DrawableResource
  get() = gen_arrow_corner_top_left_delegate.value

private val gen_arrow_corner_top_right_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_corner_top_right", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_corner_top_right.xml", -1, -1),
      ), ) }

@ResourceContentHash(1076953654)
public val LemonadeRes.drawable.gen_arrow_corner_top_right: DrawableResource
  get() = gen_arrow_corner_top_right_delegate.value

private val gen_arrow_down_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_down", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_down.xml", -1, -1),
      ), ) }

@ResourceContentHash(1349925581)
public val LemonadeRes.drawable.gen_arrow_down: DrawableResource
  get() = gen_arrow_down_delegate.value

private val gen_arrow_down_left_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_down_left", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_down_left.xml", -1, -1),
      ), ) }

@ResourceContentHash(-2053814120)
public val LemonadeRes.drawable.gen_arrow_down_left: DrawableResource
  get() = gen_arrow_down_left_delegate.value

private val gen_arrow_down_right_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_down_right", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_down_right.xml", -1, -1),
      ), ) }

@ResourceContentHash(1137848893)
public val LemonadeRes.drawable.gen_arrow_down_right: DrawableResource
  get() = gen_arrow_down_right_delegate.value

private val gen_arrow_left_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_left", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_left.xml", -1, -1),
      ), ) }

@ResourceContentHash(101266978)
public val LemonadeRes.drawable.gen_arrow_left: DrawableResource
  get() = gen_arrow_left_delegate.value

private val gen_arrow_left_right_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_left_right", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_left_right.xml", -1, -1),
      ), ) }

@ResourceContentHash(-196478800)
public val LemonadeRes.drawable.gen_arrow_left_right: DrawableResource
  get() = gen_arrow_left_right_delegate.value

private val gen_arrow_right_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_right", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_right.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1280036181)
public val LemonadeRes.drawable.gen_arrow_right: DrawableResource
  get() = gen_arrow_right_delegate.value

private val gen_arrow_rotate_ccw_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_rotate_ccw", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_rotate_ccw.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1897476450)
public val LemonadeRes.drawable.gen_arrow_rotate_ccw: DrawableResource
  get() = gen_arrow_rotate_ccw_delegate.value

/**
 * gen_arrow_rotate_ccw_money sits before gen_arrow_rotate_cw because comparison stops at the first
 * differing character. After "rotate_c" the next characters are 'c' and 'w', and 'c' is lower.
 */
private val gen_arrow_rotate_ccw_money_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_rotate_ccw_money", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_rotate_ccw_money.xml", -1, -1),
      ), ) }

@ResourceContentHash(387717870)
public val LemonadeRes.drawable.gen_arrow_rotate_ccw_money: DrawableResource
  get() = gen_arrow_rotate_ccw_money_delegate.value

private val gen_arrow_rotate_cw_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_rotate_cw", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_rotate_cw.xml", -1, -1),
      ), ) }

@ResourceContentHash(-62893795)
public val LemonadeRes.drawable.gen_arrow_rotate_cw: DrawableResource
  get() = gen_arrow_rotate_cw_delegate.value

private val gen_arrow_rotate_right_left_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_rotate_right_left", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_rotate_right_left.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1311421629)
public val LemonadeRes.drawable.gen_arrow_rotate_right_left: DrawableResource
  get() = gen_arrow_rotate_right_left_delegate.value

private val gen_arrow_split_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_split", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_split.xml", -1, -1),
      ), ) }

@ResourceContentHash(1781192715)
public val LemonadeRes.drawable.gen_arrow_split: DrawableResource
  get() = gen_arrow_split_delegate.value

private val gen_arrow_split_right_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_split_right", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_split_right.xml", -1, -1),
      ), ) }

@ResourceContentHash(-397569272)
public val LemonadeRes.drawable.gen_arrow_split_right: DrawableResource
  get() = gen_arrow_split_right_delegate.value

private val gen_arrow_up_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_up", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_up.xml", -1, -1),
      ), ) }

@ResourceContentHash(1071358505)
public val LemonadeRes.drawable.gen_arrow_up: DrawableResource
  get() = gen_arrow_up_delegate.value

private val gen_arrow_up_left_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_up_left", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_up_left.xml", -1, -1),
      ), ) }

@ResourceContentHash(-835503404)
public val LemonadeRes.drawable.gen_arrow_up_left: DrawableResource
  get() = gen_arrow_up_left_delegate.value

private val gen_arrow_up_right_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_up_right", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_up_right.xml", -1, -1),
      ), ) }

@ResourceContentHash(1642328188)
public val LemonadeRes.drawable.gen_arrow_up_right: DrawableResource
  get() = gen_arrow_up_right_delegate.value

private val gen_arrow_up_to_line_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrow_up_to_line", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrow_up_to_line.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1892259179)
public val LemonadeRes.drawable.gen_arrow_up_to_line: DrawableResource
  get() = gen_arrow_up_to_line_delegate.value

/**
 * Every gen_arrow_ name comes before this one because, after the shared "gen_arrow", the
 * underscore has code 95 and 's' has code 115.
 */
private val gen_arrows_exchange_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrows_exchange", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrows_exchange.xml", -1, -1),
      ), ) }

@ResourceContentHash(-108103905)
public val LemonadeRes.drawable.gen_arrows_exchange: DrawableResource
  get() = gen_arrows_exchange_delegate.value

private val gen_arrows_repeat_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrows_repeat", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrows_repeat.xml", -1, -1),
      ), ) }

@ResourceContentHash(-1374330709)
public val LemonadeRes.drawable.gen_arrows_repeat: DrawableResource
  get() = gen_arrows_repeat_delegate.value

private val gen_arrows_repeat_off_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_arrows_repeat_off", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_arrows_repeat_off.xml", -1, -1),
      ), ) }

@ResourceContentHash(2069811560)
public val LemonadeRes.drawable.gen_arrows_repeat_off: DrawableResource
  get() = gen_arrows_repeat_off_delegate.value

/**
 * gen_at_sign closes the list of 100 delegates. After "gen_a", 'r' sorts before 't', so all the
 * arrow names precede it.
 */
private val gen_at_sign_delegate: Lazy<DrawableResource> = lazy{ DrawableResource("drawable:gen_at_sign", setOf(
          ResourceItem(setOf(), "${MD}drawable/gen_at_sign.xml", -1, -1),
      ), ) }

@ResourceContentHash(661774428)
public val LemonadeRes.drawable.gen_at_sign: DrawableResource
  get() = gen_at_sign_delegate.value

/**
 * Internal visibility keeps this function inside its module, and the InternalResourceApi marker
 * makes each caller opt in as well. It fills the map it is given rather than returning a new one,
 * so more than one call can build up the same map. MutableMap.put replaces any value already
 * stored under a key, so when a name is put twice, the last value stays.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable2Resources(map: MutableMap<String, DrawableResource>) {
  // Each put reads the extension property, which runs that resource's lazy initializer if it has
  // not run yet. One call to this function therefore builds all 100 DrawableResource objects, and
  // later reads of the properties return those same instances.
  map.put("gen_QA_qatar", LemonadeRes.drawable.gen_QA_qatar)
  // The previous value that put returns for a key is discarded here, so the function reports
  // nothing about keys the map already held before the call.
  map.put("gen_RE_reunion", LemonadeRes.drawable.gen_RE_reunion)
  map.put("gen_RO_romania", LemonadeRes.drawable.gen_RO_romania)
  map.put("gen_RS_serbia", LemonadeRes.drawable.gen_RS_serbia)
  map.put("gen_RU_russia", LemonadeRes.drawable.gen_RU_russia)
  map.put("gen_RW_rwanda", LemonadeRes.drawable.gen_RW_rwanda)
  map.put("gen_SA_saudi_arabia", LemonadeRes.drawable.gen_SA_saudi_arabia)
  map.put("gen_SB_solomon_islands", LemonadeRes.drawable.gen_SB_solomon_islands)
  map.put("gen_SC_seychelles", LemonadeRes.drawable.gen_SC_seychelles)
  map.put("gen_SD_sudan", LemonadeRes.drawable.gen_SD_sudan)
  map.put("gen_SE_sweden", LemonadeRes.drawable.gen_SE_sweden)
  map.put("gen_SG_singapore", LemonadeRes.drawable.gen_SG_singapore)
  map.put("gen_SH_saint_helena_ascension_tristan_da_cunha", LemonadeRes.drawable.gen_SH_saint_helena_ascension_tristan_da_cunha)
  map.put("gen_SI_slovenia", LemonadeRes.drawable.gen_SI_slovenia)
  map.put("gen_SJ_svalbard_and_jan_mayen", LemonadeRes.drawable.gen_SJ_svalbard_and_jan_mayen)
  map.put("gen_SK_slovakia", LemonadeRes.drawable.gen_SK_slovakia)
  map.put("gen_SL_sierra_leone", LemonadeRes.drawable.gen_SL_sierra_leone)
  map.put("gen_SM_san_marino", LemonadeRes.drawable.gen_SM_san_marino)
  map.put("gen_SN_senegal", LemonadeRes.drawable.gen_SN_senegal)
  map.put("gen_SO_somalia", LemonadeRes.drawable.gen_SO_somalia)
  map.put("gen_SR_suriname", LemonadeRes.drawable.gen_SR_suriname)
  map.put("gen_SS_south_sudan", LemonadeRes.drawable.gen_SS_south_sudan)
  map.put("gen_ST_sao_tome_and_principe", LemonadeRes.drawable.gen_ST_sao_tome_and_principe)
  map.put("gen_SV_el_salvador", LemonadeRes.drawable.gen_SV_el_salvador)
  map.put("gen_SX_sint_maarten", LemonadeRes.drawable.gen_SX_sint_maarten)
  map.put("gen_SY_syria", LemonadeRes.drawable.gen_SY_syria)
  map.put("gen_SZ_eswatini", LemonadeRes.drawable.gen_SZ_eswatini)
  map.put("gen_TA_tristan_da_cunha", LemonadeRes.drawable.gen_TA_tristan_da_cunha)
  map.put("gen_TC_turks_and_caicos_islands", LemonadeRes.drawable.gen_TC_turks_and_caicos_islands)
  map.put("gen_TD_chad", LemonadeRes.drawable.gen_TD_chad)
  map.put("gen_TF_french_southern_territories", LemonadeRes.drawable.gen_TF_french_southern_territories)
  map.put("gen_TG_togo", LemonadeRes.drawable.gen_TG_togo)
  map.put("gen_TH_thailand", LemonadeRes.drawable.gen_TH_thailand)
  map.put("gen_TJ_tajikistan", LemonadeRes.drawable.gen_TJ_tajikistan)
  map.put("gen_TK_tokelau", LemonadeRes.drawable.gen_TK_tokelau)
  map.put("gen_TL_timor_leste", LemonadeRes.drawable.gen_TL_timor_leste)
  map.put("gen_TM_turkmenistan", LemonadeRes.drawable.gen_TM_turkmenistan)
  map.put("gen_TN_tunisia", LemonadeRes.drawable.gen_TN_tunisia)
  map.put("gen_TO_tonga", LemonadeRes.drawable.gen_TO_tonga)
  map.put("gen_TR_turkey", LemonadeRes.drawable.gen_TR_turkey)
  map.put("gen_TT_trinidad_and_tobago", LemonadeRes.drawable.gen_TT_trinidad_and_tobago)
  map.put("gen_TV_tuvalu", LemonadeRes.drawable.gen_TV_tuvalu)
  map.put("gen_TW_taiwan", LemonadeRes.drawable.gen_TW_taiwan)
  map.put("gen_TZ_tanzania", LemonadeRes.drawable.gen_TZ_tanzania)
  map.put("gen_UA_ukraine", LemonadeRes.drawable.gen_UA_ukraine)
  map.put("gen_UG_uganda", LemonadeRes.drawable.gen_UG_uganda)
  map.put("gen_UM_united_states_outlying_islands", LemonadeRes.drawable.gen_UM_united_states_outlying_islands)
  map.put("gen_US_united_states", LemonadeRes.drawable.gen_US_united_states)
  map.put("gen_UY_uruguay", LemonadeRes.drawable.gen_UY_uruguay)
  map.put("gen_UZ_uzbekistan", LemonadeRes.drawable.gen_UZ_uzbekistan)
  map.put("gen_VA_holy_see", LemonadeRes.drawable.gen_VA_holy_see)
  map.put("gen_VC_saint_vincent_and_the_grenadines", LemonadeRes.drawable.gen_VC_saint_vincent_and_the_grenadines)
  map.put("gen_VE_venezuela", LemonadeRes.drawable.gen_VE_venezuela)
  map.put("gen_VG_british_virgin_islands", LemonadeRes.drawable.gen_VG_british_virgin_islands)
  map.put("gen_VI_us_virgin_islands", LemonadeRes.drawable.gen_VI_us_virgin_islands)
  map.put("gen_VN_vietnam", LemonadeRes.drawable.gen_VN_vietnam)
  map.put("gen_VU_vanuatu", LemonadeRes.drawable.gen_VU_vanuatu)
  map.put("gen_WF_wallis_and_futuna", LemonadeRes.drawable.gen_WF_wallis_and_futuna)
  map.put("gen_WS_samoa", LemonadeRes.drawable.gen_WS_samoa)
  map.put("gen_XK_kosovo", LemonadeRes.drawable.gen_XK_kosovo)
  map.put("gen_YE_yemen", LemonadeRes.drawable.gen_YE_yemen)
  map.put("gen_YT_mayotte", LemonadeRes.drawable.gen_YT_mayotte)
  map.put("gen_ZA_south_africa", LemonadeRes.drawable.gen_ZA_south_africa)
  map.put("gen_ZM_zambia", LemonadeRes.drawable.gen_ZM_zambia)
  map.put("gen_ZW_zimbabwe", LemonadeRes.drawable.gen_ZW_zimbabwe)
  // The put calls keep the same order as the delegates above, including the switch to lower-case
  // names here. If the map keeps insertion order, as LinkedHashMap does, iterating it yields these
  // resources in this order; a HashMap gives no such order.
  map.put("gen_airplane", LemonadeRes.drawable.gen_airplane)
  map.put("gen_amazon", LemonadeRes.drawable.gen_amazon)
  map.put("gen_amex", LemonadeRes.drawable.gen_amex)
  map.put("gen_appearance_dark_mode", LemonadeRes.drawable.gen_appearance_dark_mode)
  map.put("gen_appearance_light_mode", LemonadeRes.drawable.gen_appearance_light_mode)
  map.put("gen_apple_pay", LemonadeRes.drawable.gen_apple_pay)
  map.put("gen_arrow_corner_down_left", LemonadeRes.drawable.gen_arrow_corner_down_left)
  map.put("gen_arrow_corner_down_left_slash", LemonadeRes.drawable.gen_arrow_corner_down_left_slash)
  map.put("gen_arrow_corner_down_right", LemonadeRes.drawable.gen_arrow_corner_down_right)
  map.put("gen_arrow_corner_left_down", LemonadeRes.drawable.gen_arrow_corner_left_down)
  map.put("gen_arrow_corner_left_up", LemonadeRes.drawable.gen_arrow_corner_left_up)
  map.put("gen_arrow_corner_right_down", LemonadeRes.drawable.gen_arrow_corner_right_down)
  map.put("gen_arrow_corner_right_up", LemonadeRes.drawable.gen_arrow_corner_right_up)
  map.put("gen_arrow_corner_top_left", LemonadeRes.drawable.gen_arrow_corner_top_left)
  map.put("gen_arrow_corner_top_right", LemonadeRes.drawable.gen_arrow_corner_top_right)
  map.put("gen_arrow_down", LemonadeRes.drawable.gen_arrow_down)
  map.put("gen_arrow_down_left", LemonadeRes.drawable.gen_arrow_down_left)
  map.put("gen_arrow_down_right", LemonadeRes.drawable.gen_arrow_down_right)
  map.put("gen_arrow_left", LemonadeRes.drawable.gen_arrow_left)
  map.put("gen_arrow_left_right", LemonadeRes.drawable.gen_arrow_left_right)
  map.put("gen_arrow_right", LemonadeRes.drawable.gen_arrow_right)
  map.put("gen_arrow_rotate_ccw", LemonadeRes.drawable.gen_arrow_rotate_ccw)
  map.put("gen_arrow_rotate_ccw_money", LemonadeRes.drawable.gen_arrow_rotate_ccw_money)
  map.put("gen_arrow_rotate_cw", LemonadeRes.drawable.gen_arrow_rotate_cw)
  map.put("gen_arrow_rotate_right_left", LemonadeRes.drawable.gen_arrow_rotate_right_left)
  map.put("gen_arrow_split", LemonadeRes.drawable.gen_arrow_split)
  map.put("gen_arrow_split_right", LemonadeRes.drawable.gen_arrow_split_right)
  map.put("gen_arrow_up", LemonadeRes.drawable.gen_arrow_up)
  map.put("gen_arrow_up_left", LemonadeRes.drawable.gen_arrow_up_left)
  map.put("gen_arrow_up_right", LemonadeRes.drawable.gen_arrow_up_right)
  map.put("gen_arrow_up_to_line", LemonadeRes.drawable.gen_arrow_up_to_line)
  map.put("gen_arrows_exchange", LemonadeRes.drawable.gen_arrows_exchange)
  map.put("gen_arrows_repeat", LemonadeRes.drawable.gen_arrows_repeat)
  map.put("gen_arrows_repeat_off", LemonadeRes.drawable.gen_arrows_repeat_off)
  // This is the 100th put, one per delegate. A new resource needs three edits kept in step: the
  // lazy delegate, the annotated extension property, and a put line here. Without the put line the
  // property still works, but its name is absent from the map.
  map.put("gen_at_sign", LemonadeRes.drawable.gen_at_sign)
}
