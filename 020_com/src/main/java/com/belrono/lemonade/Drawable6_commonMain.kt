/*
 * Drawable accessors of the library that no other chunk declares: the icons added to
 * LemonadeIcons last (Bluetooth ... Wrench), the brand logos and dark logo variants that
 * LemonadeBrandLogosExtension maps to, and the country flags A to P (Q to Z are in
 * Drawable2_commonMain). Same shape as the other chunks: one lazily built DrawableResource per
 * vector file under composeResources/com.belrono.lemonade/drawable/, and a collector that puts
 * them in a map by name. Their placeholder files come from 020_com/tools/gen_compose_resources.py.
 */
@file:OptIn(InternalResourceApi::class)

package com.belrono.lemonade

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Prefix of every path in this file, so resource gen_X loads from
 * composeResources/com.belrono.lemonade/drawable/gen_X.xml; the constant is private, so it stays
 * local to this file.
 */
private const val MD: String = "composeResources/com.belrono.lemonade/"

/**
 * Like every accessor below, by lazy builds this DrawableResource on its first read and returns
 * the same instance afterwards; this is the key the CountryFlag comment traces from
 * ACAscensionIsland.
 */
internal val LemonadeRes.drawable.gen_AC_ascension_island: DrawableResource by lazy {
  // Id drawable:gen_AC_ascension_island with path
  // composeResources/com.belrono.lemonade/drawable/gen_AC_ascension_island.xml; the empty
  // qualifier set makes this one file serve every locale, theme and density.
  DrawableResource("drawable:gen_AC_ascension_island", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AC_ascension_island.xml", -1, -1)))
}

/**
 * An entry named ADAndorra reaches this key: take(2) keeps AD as written, and the one remaining
 * word becomes andorra.
 */
internal val LemonadeRes.drawable.gen_AD_andorra: DrawableResource by lazy {
  DrawableResource("drawable:gen_AD_andorra", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AD_andorra.xml", -1, -1)))
}

/**
 * AEUnitedArabEmirates is cut before each capital into United, Arab and Emirates, which are
 * lowercased and joined to united_arab_emirates.
 */
internal val LemonadeRes.drawable.gen_AE_united_arab_emirates: DrawableResource by lazy {
  DrawableResource("drawable:gen_AE_united_arab_emirates", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AE_united_arab_emirates.xml", -1, -1)))
}

/**
 * Single word after the prefix: AFAfghanistan gives gen_AF_afghanistan.
 */
internal val LemonadeRes.drawable.gen_AF_afghanistan: DrawableResource by lazy {
  DrawableResource("drawable:gen_AF_afghanistan", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AF_afghanistan.xml", -1, -1)))
}

/**
 * The and in this key needs its own capital in the entry name, AGAntiguaAndBarbuda;
 * AGAntiguaandBarbuda would look up gen_AG_antiguaand_barbuda and throw.
 */
internal val LemonadeRes.drawable.gen_AG_antigua_and_barbuda: DrawableResource by lazy {
  DrawableResource("drawable:gen_AG_antigua_and_barbuda", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AG_antigua_and_barbuda.xml", -1, -1)))
}

/**
 * The prefix letters keep their case, so AIAnguilla yields gen_AI_anguilla and never
 * gen_ai_anguilla.
 */
internal val LemonadeRes.drawable.gen_AI_anguilla: DrawableResource by lazy {
  DrawableResource("drawable:gen_AI_anguilla", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AI_anguilla.xml", -1, -1)))
}

/**
 * Looked up for ALAlbania; the path below ends in gen_AL_albania.xml in the drawable folder.
 */
internal val LemonadeRes.drawable.gen_AL_albania: DrawableResource by lazy {
  DrawableResource("drawable:gen_AL_albania", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AL_albania.xml", -1, -1)))
}

/**
 * drop(2) removes exactly two characters, so AMArmenia leaves Armenia as one word instead of
 * cutting the M off.
 */
internal val LemonadeRes.drawable.gen_AM_armenia: DrawableResource by lazy {
  DrawableResource("drawable:gen_AM_armenia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AM_armenia.xml", -1, -1)))
}

/**
 * AOAngola maps here through one lowercased word.
 */
internal val LemonadeRes.drawable.gen_AO_angola: DrawableResource by lazy {
  DrawableResource("drawable:gen_AO_angola", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AO_angola.xml", -1, -1)))
}

/**
 * AQAntarctica maps here; the resource id repeats the map key after the drawable: prefix.
 */
internal val LemonadeRes.drawable.gen_AQ_antarctica: DrawableResource by lazy {
  DrawableResource("drawable:gen_AQ_antarctica", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AQ_antarctica.xml", -1, -1)))
}

/**
 * ARArgentina: the cut before the leading capital of Argentina yields an empty piece, which the
 * filter removes.
 */
internal val LemonadeRes.drawable.gen_AR_argentina: DrawableResource by lazy {
  DrawableResource("drawable:gen_AR_argentina", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AR_argentina.xml", -1, -1)))
}

/**
 * ASAmericanSamoa splits into American and Samoa, giving american_samoa.
 */
internal val LemonadeRes.drawable.gen_AS_american_samoa: DrawableResource by lazy {
  DrawableResource("drawable:gen_AS_american_samoa", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AS_american_samoa.xml", -1, -1)))
}

/**
 * The key, the id and the file name all carry gen_AT_austria; CountryFlag relies on the key, and
 * the loader relies on the path.
 */
internal val LemonadeRes.drawable.gen_AT_austria: DrawableResource by lazy {
  DrawableResource("drawable:gen_AT_austria", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AT_austria.xml", -1, -1)))
}

/**
 * AUAustralia maps here through a single word.
 */
internal val LemonadeRes.drawable.gen_AU_australia: DrawableResource by lazy {
  DrawableResource("drawable:gen_AU_australia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AU_australia.xml", -1, -1)))
}

/**
 * AWAruba resolves to this accessor.
 */
internal val LemonadeRes.drawable.gen_AW_aruba: DrawableResource by lazy {
  DrawableResource("drawable:gen_AW_aruba", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AW_aruba.xml", -1, -1)))
}

/**
 * AXAlandIslands gives aland_islands; the key holds no accented letter, so an accented name would
 * lowercase to a different key.
 */
internal val LemonadeRes.drawable.gen_AX_aland_islands: DrawableResource by lazy {
  DrawableResource("drawable:gen_AX_aland_islands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AX_aland_islands.xml", -1, -1)))
}

/**
 * AZAzerbaijan maps here, the last of the A prefixes.
 */
internal val LemonadeRes.drawable.gen_AZ_azerbaijan: DrawableResource by lazy {
  DrawableResource("drawable:gen_AZ_azerbaijan", setOf(ResourceItem(setOf(), "${MD}drawable/gen_AZ_azerbaijan.xml", -1, -1)))
}

/**
 * BABosniaAndHerzegovina: three capitals after the prefix give bosnia_and_herzegovina.
 */
internal val LemonadeRes.drawable.gen_BA_bosnia_and_herzegovina: DrawableResource by lazy {
  DrawableResource("drawable:gen_BA_bosnia_and_herzegovina", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BA_bosnia_and_herzegovina.xml", -1, -1)))
}

/**
 * BBBarbados: the repeated prefix letters are still copied as BB by take(2).
 */
internal val LemonadeRes.drawable.gen_BB_barbados: DrawableResource by lazy {
  DrawableResource("drawable:gen_BB_barbados", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BB_barbados.xml", -1, -1)))
}

/**
 * BDBangladesh maps here through one lowercased word.
 */
internal val LemonadeRes.drawable.gen_BD_bangladesh: DrawableResource by lazy {
  DrawableResource("drawable:gen_BD_bangladesh", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BD_bangladesh.xml", -1, -1)))
}

/**
 * BEBelgium maps here; this accessor stays unbuilt until the collector or another caller reads it.
 */
internal val LemonadeRes.drawable.gen_BE_belgium: DrawableResource by lazy {
  DrawableResource("drawable:gen_BE_belgium", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BE_belgium.xml", -1, -1)))
}

/**
 * BFBurkinaFaso splits into Burkina and Faso.
 */
internal val LemonadeRes.drawable.gen_BF_burkina_faso: DrawableResource by lazy {
  DrawableResource("drawable:gen_BF_burkina_faso", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BF_burkina_faso.xml", -1, -1)))
}

/**
 * BGBulgaria resolves to this accessor.
 */
internal val LemonadeRes.drawable.gen_BG_bulgaria: DrawableResource by lazy {
  DrawableResource("drawable:gen_BG_bulgaria", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BG_bulgaria.xml", -1, -1)))
}

/**
 * BHBahrain maps here.
 */
internal val LemonadeRes.drawable.gen_BH_bahrain: DrawableResource by lazy {
  DrawableResource("drawable:gen_BH_bahrain", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BH_bahrain.xml", -1, -1)))
}

/**
 * BIBurundi maps here.
 */
internal val LemonadeRes.drawable.gen_BI_burundi: DrawableResource by lazy {
  DrawableResource("drawable:gen_BI_burundi", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BI_burundi.xml", -1, -1)))
}

/**
 * BJBenin maps here.
 */
internal val LemonadeRes.drawable.gen_BJ_benin: DrawableResource by lazy {
  DrawableResource("drawable:gen_BJ_benin", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BJ_benin.xml", -1, -1)))
}

/**
 * BLSaintBarthelemy gives saint_barthelemy; an accented e in the entry name would miss this key.
 */
internal val LemonadeRes.drawable.gen_BL_saint_barthelemy: DrawableResource by lazy {
  DrawableResource("drawable:gen_BL_saint_barthelemy", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BL_saint_barthelemy.xml", -1, -1)))
}

/**
 * BMBermuda maps here.
 */
internal val LemonadeRes.drawable.gen_BM_bermuda: DrawableResource by lazy {
  DrawableResource("drawable:gen_BM_bermuda", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BM_bermuda.xml", -1, -1)))
}

/**
 * BNBrunei maps here.
 */
internal val LemonadeRes.drawable.gen_BN_brunei: DrawableResource by lazy {
  DrawableResource("drawable:gen_BN_brunei", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BN_brunei.xml", -1, -1)))
}

/**
 * BOBolivia maps here.
 */
internal val LemonadeRes.drawable.gen_BO_bolivia: DrawableResource by lazy {
  DrawableResource("drawable:gen_BO_bolivia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BO_bolivia.xml", -1, -1)))
}

/**
 * Runs of capitals split letter by letter: BQBOBonaire drops BQ, cuts BOBonaire into B, O and
 * Bonaire, and lowercases them to b_o_bonaire.
 */
internal val LemonadeRes.drawable.gen_BQ_b_o_bonaire: DrawableResource by lazy {
  DrawableResource("drawable:gen_BQ_b_o_bonaire", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BQ_b_o_bonaire.xml", -1, -1)))
}

/**
 * This is the second of four BQ keys. The prefix need not be unique, because the words after it
 * tell the keys apart: BQCaribbeanNetherlands gives caribbean_netherlands.
 */
internal val LemonadeRes.drawable.gen_BQ_caribbean_netherlands: DrawableResource by lazy {
  DrawableResource("drawable:gen_BQ_caribbean_netherlands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BQ_caribbean_netherlands.xml", -1, -1)))
}

/**
 * BQSASaba splits into S, A and Saba, so the key reads s_a_saba.
 */
internal val LemonadeRes.drawable.gen_BQ_s_a_saba: DrawableResource by lazy {
  DrawableResource("drawable:gen_BQ_s_a_saba", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BQ_s_a_saba.xml", -1, -1)))
}

/**
 * BQSESintEustatius gives s_e_sint_eustatius: two single letters, then two words.
 */
internal val LemonadeRes.drawable.gen_BQ_s_e_sint_eustatius: DrawableResource by lazy {
  DrawableResource("drawable:gen_BQ_s_e_sint_eustatius", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BQ_s_e_sint_eustatius.xml", -1, -1)))
}

/**
 * BRBrazil maps here.
 */
internal val LemonadeRes.drawable.gen_BR_brazil: DrawableResource by lazy {
  DrawableResource("drawable:gen_BR_brazil", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BR_brazil.xml", -1, -1)))
}

/**
 * BSBahamas maps here.
 */
internal val LemonadeRes.drawable.gen_BS_bahamas: DrawableResource by lazy {
  DrawableResource("drawable:gen_BS_bahamas", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BS_bahamas.xml", -1, -1)))
}

/**
 * BTBhutan maps here.
 */
internal val LemonadeRes.drawable.gen_BT_bhutan: DrawableResource by lazy {
  DrawableResource("drawable:gen_BT_bhutan", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BT_bhutan.xml", -1, -1)))
}

/**
 * BVBouvetIsland gives bouvet_island.
 */
internal val LemonadeRes.drawable.gen_BV_bouvet_island: DrawableResource by lazy {
  DrawableResource("drawable:gen_BV_bouvet_island", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BV_bouvet_island.xml", -1, -1)))
}

/**
 * BWBotswana maps here.
 */
internal val LemonadeRes.drawable.gen_BW_botswana: DrawableResource by lazy {
  DrawableResource("drawable:gen_BW_botswana", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BW_botswana.xml", -1, -1)))
}

/**
 * BYBelarus maps here.
 */
internal val LemonadeRes.drawable.gen_BY_belarus: DrawableResource by lazy {
  DrawableResource("drawable:gen_BY_belarus", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BY_belarus.xml", -1, -1)))
}

/**
 * BZBelize maps here, the last of the B prefixes.
 */
internal val LemonadeRes.drawable.gen_BZ_belize: DrawableResource by lazy {
  DrawableResource("drawable:gen_BZ_belize", setOf(ResourceItem(setOf(), "${MD}drawable/gen_BZ_belize.xml", -1, -1)))
}

/**
 * CACanada resolves to this accessor.
 */
internal val LemonadeRes.drawable.gen_CA_canada: DrawableResource by lazy {
  DrawableResource("drawable:gen_CA_canada", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CA_canada.xml", -1, -1)))
}

/**
 * CCCocosIslands gives cocos_islands.
 */
internal val LemonadeRes.drawable.gen_CC_cocos_islands: DrawableResource by lazy {
  DrawableResource("drawable:gen_CC_cocos_islands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CC_cocos_islands.xml", -1, -1)))
}

/**
 * There are two CD keys; for this one, CDCongoDemocraticRepublic splits into three words.
 */
internal val LemonadeRes.drawable.gen_CD_congo_democratic_republic: DrawableResource by lazy {
  DrawableResource("drawable:gen_CD_congo_democratic_republic", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CD_congo_democratic_republic.xml", -1, -1)))
}

/**
 * CDDemocraticRepublicOfCongo needs a capital O on Of; with a lowercase of, the split would fuse
 * it into republicof and miss.
 */
internal val LemonadeRes.drawable.gen_CD_democratic_republic_of_congo: DrawableResource by lazy {
  DrawableResource("drawable:gen_CD_democratic_republic_of_congo", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CD_democratic_republic_of_congo.xml", -1, -1)))
}

/**
 * CFCentralAfricanRepublic gives central_african_republic.
 */
internal val LemonadeRes.drawable.gen_CF_central_african_republic: DrawableResource by lazy {
  DrawableResource("drawable:gen_CF_central_african_republic", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CF_central_african_republic.xml", -1, -1)))
}

/**
 * CGCongo maps here; the prefix alone keeps it apart from the CD keys.
 */
internal val LemonadeRes.drawable.gen_CG_congo: DrawableResource by lazy {
  DrawableResource("drawable:gen_CG_congo", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CG_congo.xml", -1, -1)))
}

/**
 * CHSwitzerland maps here.
 */
internal val LemonadeRes.drawable.gen_CH_switzerland: DrawableResource by lazy {
  DrawableResource("drawable:gen_CH_switzerland", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CH_switzerland.xml", -1, -1)))
}

/**
 * CICoteDivoire splits into Cote and Divoire; a capital I, as in DIvoire, would cut it into d and
 * ivoire and miss.
 */
internal val LemonadeRes.drawable.gen_CI_cote_divoire: DrawableResource by lazy {
  DrawableResource("drawable:gen_CI_cote_divoire", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CI_cote_divoire.xml", -1, -1)))
}

/**
 * CKCookIslands gives cook_islands.
 */
internal val LemonadeRes.drawable.gen_CK_cook_islands: DrawableResource by lazy {
  DrawableResource("drawable:gen_CK_cook_islands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CK_cook_islands.xml", -1, -1)))
}

/**
 * CLChile maps here.
 */
internal val LemonadeRes.drawable.gen_CL_chile: DrawableResource by lazy {
  DrawableResource("drawable:gen_CL_chile", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CL_chile.xml", -1, -1)))
}

/**
 * CMCameroon maps here.
 */
internal val LemonadeRes.drawable.gen_CM_cameroon: DrawableResource by lazy {
  DrawableResource("drawable:gen_CM_cameroon", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CM_cameroon.xml", -1, -1)))
}

/**
 * CNChina maps here.
 */
internal val LemonadeRes.drawable.gen_CN_china: DrawableResource by lazy {
  DrawableResource("drawable:gen_CN_china", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CN_china.xml", -1, -1)))
}

/**
 * COColombia maps here.
 */
internal val LemonadeRes.drawable.gen_CO_colombia: DrawableResource by lazy {
  DrawableResource("drawable:gen_CO_colombia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CO_colombia.xml", -1, -1)))
}

/**
 * CRCostaRica gives costa_rica.
 */
internal val LemonadeRes.drawable.gen_CR_costa_rica: DrawableResource by lazy {
  DrawableResource("drawable:gen_CR_costa_rica", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CR_costa_rica.xml", -1, -1)))
}

/**
 * CUCuba maps here.
 */
internal val LemonadeRes.drawable.gen_CU_cuba: DrawableResource by lazy {
  DrawableResource("drawable:gen_CU_cuba", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CU_cuba.xml", -1, -1)))
}

/**
 * CVCaboVerde gives cabo_verde.
 */
internal val LemonadeRes.drawable.gen_CV_cabo_verde: DrawableResource by lazy {
  DrawableResource("drawable:gen_CV_cabo_verde", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CV_cabo_verde.xml", -1, -1)))
}

/**
 * CWCuracao maps here; the key spells Curacao with a plain c.
 */
internal val LemonadeRes.drawable.gen_CW_curacao: DrawableResource by lazy {
  DrawableResource("drawable:gen_CW_curacao", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CW_curacao.xml", -1, -1)))
}

/**
 * CXChristmasIsland gives christmas_island.
 */
internal val LemonadeRes.drawable.gen_CX_christmas_island: DrawableResource by lazy {
  DrawableResource("drawable:gen_CX_christmas_island", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CX_christmas_island.xml", -1, -1)))
}

/**
 * CYCyprus maps here.
 */
internal val LemonadeRes.drawable.gen_CY_cyprus: DrawableResource by lazy {
  DrawableResource("drawable:gen_CY_cyprus", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CY_cyprus.xml", -1, -1)))
}

/**
 * CZCzechia maps here, the last of the C prefixes.
 */
internal val LemonadeRes.drawable.gen_CZ_czechia: DrawableResource by lazy {
  DrawableResource("drawable:gen_CZ_czechia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_CZ_czechia.xml", -1, -1)))
}

/**
 * The prefix and the word need not share letters; DEGermany still yields gen_DE_germany.
 */
internal val LemonadeRes.drawable.gen_DE_germany: DrawableResource by lazy {
  DrawableResource("drawable:gen_DE_germany", setOf(ResourceItem(setOf(), "${MD}drawable/gen_DE_germany.xml", -1, -1)))
}

/**
 * DJDjibouti maps here.
 */
internal val LemonadeRes.drawable.gen_DJ_djibouti: DrawableResource by lazy {
  DrawableResource("drawable:gen_DJ_djibouti", setOf(ResourceItem(setOf(), "${MD}drawable/gen_DJ_djibouti.xml", -1, -1)))
}

/**
 * DKDenmark maps here.
 */
internal val LemonadeRes.drawable.gen_DK_denmark: DrawableResource by lazy {
  DrawableResource("drawable:gen_DK_denmark", setOf(ResourceItem(setOf(), "${MD}drawable/gen_DK_denmark.xml", -1, -1)))
}

/**
 * DMDominica maps here.
 */
internal val LemonadeRes.drawable.gen_DM_dominica: DrawableResource by lazy {
  DrawableResource("drawable:gen_DM_dominica", setOf(ResourceItem(setOf(), "${MD}drawable/gen_DM_dominica.xml", -1, -1)))
}

/**
 * DODominicanRepublic gives dominican_republic.
 */
internal val LemonadeRes.drawable.gen_DO_dominican_republic: DrawableResource by lazy {
  DrawableResource("drawable:gen_DO_dominican_republic", setOf(ResourceItem(setOf(), "${MD}drawable/gen_DO_dominican_republic.xml", -1, -1)))
}

/**
 * DZAlgeria maps here.
 */
internal val LemonadeRes.drawable.gen_DZ_algeria: DrawableResource by lazy {
  DrawableResource("drawable:gen_DZ_algeria", setOf(ResourceItem(setOf(), "${MD}drawable/gen_DZ_algeria.xml", -1, -1)))
}

/**
 * ECEcuador maps here.
 */
internal val LemonadeRes.drawable.gen_EC_ecuador: DrawableResource by lazy {
  DrawableResource("drawable:gen_EC_ecuador", setOf(ResourceItem(setOf(), "${MD}drawable/gen_EC_ecuador.xml", -1, -1)))
}

/**
 * EEEstonia maps here.
 */
internal val LemonadeRes.drawable.gen_EE_estonia: DrawableResource by lazy {
  DrawableResource("drawable:gen_EE_estonia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_EE_estonia.xml", -1, -1)))
}

/**
 * EGEgypt maps here.
 */
internal val LemonadeRes.drawable.gen_EG_egypt: DrawableResource by lazy {
  DrawableResource("drawable:gen_EG_egypt", setOf(ResourceItem(setOf(), "${MD}drawable/gen_EG_egypt.xml", -1, -1)))
}

/**
 * EHWesternSahara gives western_sahara.
 */
internal val LemonadeRes.drawable.gen_EH_western_sahara: DrawableResource by lazy {
  DrawableResource("drawable:gen_EH_western_sahara", setOf(ResourceItem(setOf(), "${MD}drawable/gen_EH_western_sahara.xml", -1, -1)))
}

/**
 * EREritrea maps here.
 */
internal val LemonadeRes.drawable.gen_ER_eritrea: DrawableResource by lazy {
  DrawableResource("drawable:gen_ER_eritrea", setOf(ResourceItem(setOf(), "${MD}drawable/gen_ER_eritrea.xml", -1, -1)))
}

/**
 * ESCTCatalonia splits into C, T and Catalonia, so this key sits beside gen_ES_spain under the
 * same prefix.
 */
internal val LemonadeRes.drawable.gen_ES_c_t_catalonia: DrawableResource by lazy {
  DrawableResource("drawable:gen_ES_c_t_catalonia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_ES_c_t_catalonia.xml", -1, -1)))
}

/**
 * ESSpain maps here through a single word.
 */
internal val LemonadeRes.drawable.gen_ES_spain: DrawableResource by lazy {
  DrawableResource("drawable:gen_ES_spain", setOf(ResourceItem(setOf(), "${MD}drawable/gen_ES_spain.xml", -1, -1)))
}

/**
 * ETEthiopia maps here.
 */
internal val LemonadeRes.drawable.gen_ET_ethiopia: DrawableResource by lazy {
  DrawableResource("drawable:gen_ET_ethiopia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_ET_ethiopia.xml", -1, -1)))
}

/**
 * EUEuropeanUnion gives european_union.
 */
internal val LemonadeRes.drawable.gen_EU_european_union: DrawableResource by lazy {
  DrawableResource("drawable:gen_EU_european_union", setOf(ResourceItem(setOf(), "${MD}drawable/gen_EU_european_union.xml", -1, -1)))
}

/**
 * FIFinland maps here.
 */
internal val LemonadeRes.drawable.gen_FI_finland: DrawableResource by lazy {
  DrawableResource("drawable:gen_FI_finland", setOf(ResourceItem(setOf(), "${MD}drawable/gen_FI_finland.xml", -1, -1)))
}

/**
 * FJFiji maps here.
 */
internal val LemonadeRes.drawable.gen_FJ_fiji: DrawableResource by lazy {
  DrawableResource("drawable:gen_FJ_fiji", setOf(ResourceItem(setOf(), "${MD}drawable/gen_FJ_fiji.xml", -1, -1)))
}

/**
 * FKFalklandIslands gives falkland_islands.
 */
internal val LemonadeRes.drawable.gen_FK_falkland_islands: DrawableResource by lazy {
  DrawableResource("drawable:gen_FK_falkland_islands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_FK_falkland_islands.xml", -1, -1)))
}

/**
 * FMMicronesia maps here.
 */
internal val LemonadeRes.drawable.gen_FM_micronesia: DrawableResource by lazy {
  DrawableResource("drawable:gen_FM_micronesia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_FM_micronesia.xml", -1, -1)))
}

/**
 * FOFaroeIslands gives faroe_islands.
 */
internal val LemonadeRes.drawable.gen_FO_faroe_islands: DrawableResource by lazy {
  DrawableResource("drawable:gen_FO_faroe_islands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_FO_faroe_islands.xml", -1, -1)))
}

/**
 * FRFrance maps here.
 */
internal val LemonadeRes.drawable.gen_FR_france: DrawableResource by lazy {
  DrawableResource("drawable:gen_FR_france", setOf(ResourceItem(setOf(), "${MD}drawable/gen_FR_france.xml", -1, -1)))
}

/**
 * GAGabon maps here.
 */
internal val LemonadeRes.drawable.gen_GA_gabon: DrawableResource by lazy {
  DrawableResource("drawable:gen_GA_gabon", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GA_gabon.xml", -1, -1)))
}

/**
 * GBENGEngland cuts into E, N, G and England, giving e_n_g_england.
 */
internal val LemonadeRes.drawable.gen_GB_e_n_g_england: DrawableResource by lazy {
  DrawableResource("drawable:gen_GB_e_n_g_england", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GB_e_n_g_england.xml", -1, -1)))
}

/**
 * GBNIRNorthernIreland gives n_i_r_northern_ireland: three single letters, then two words.
 */
internal val LemonadeRes.drawable.gen_GB_n_i_r_northern_ireland: DrawableResource by lazy {
  DrawableResource("drawable:gen_GB_n_i_r_northern_ireland", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GB_n_i_r_northern_ireland.xml", -1, -1)))
}

/**
 * GBSCTScotland gives s_c_t_scotland.
 */
internal val LemonadeRes.drawable.gen_GB_s_c_t_scotland: DrawableResource by lazy {
  DrawableResource("drawable:gen_GB_s_c_t_scotland", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GB_s_c_t_scotland.xml", -1, -1)))
}

/**
 * GBUnitedKingdom gives united_kingdom.
 */
internal val LemonadeRes.drawable.gen_GB_united_kingdom: DrawableResource by lazy {
  DrawableResource("drawable:gen_GB_united_kingdom", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GB_united_kingdom.xml", -1, -1)))
}

/**
 * GBWLSWales gives w_l_s_wales, the fifth and last GB key.
 */
internal val LemonadeRes.drawable.gen_GB_w_l_s_wales: DrawableResource by lazy {
  DrawableResource("drawable:gen_GB_w_l_s_wales", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GB_w_l_s_wales.xml", -1, -1)))
}

/**
 * GDGrenada maps here.
 */
internal val LemonadeRes.drawable.gen_GD_grenada: DrawableResource by lazy {
  DrawableResource("drawable:gen_GD_grenada", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GD_grenada.xml", -1, -1)))
}

/**
 * GEABAbkhazia gives a_b_abkhazia.
 */
internal val LemonadeRes.drawable.gen_GE_a_b_abkhazia: DrawableResource by lazy {
  DrawableResource("drawable:gen_GE_a_b_abkhazia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GE_a_b_abkhazia.xml", -1, -1)))
}

/**
 * GEGeorgia maps here through a single word.
 */
internal val LemonadeRes.drawable.gen_GE_georgia: DrawableResource by lazy {
  DrawableResource("drawable:gen_GE_georgia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GE_georgia.xml", -1, -1)))
}

/**
 * GEOSSouthOssetia gives o_s_south_ossetia.
 */
internal val LemonadeRes.drawable.gen_GE_o_s_south_ossetia: DrawableResource by lazy {
  DrawableResource("drawable:gen_GE_o_s_south_ossetia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GE_o_s_south_ossetia.xml", -1, -1)))
}

/**
 * GFFrenchGuiana gives french_guiana.
 */
internal val LemonadeRes.drawable.gen_GF_french_guiana: DrawableResource by lazy {
  DrawableResource("drawable:gen_GF_french_guiana", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GF_french_guiana.xml", -1, -1)))
}

/**
 * GGGuernsey maps here.
 */
internal val LemonadeRes.drawable.gen_GG_guernsey: DrawableResource by lazy {
  DrawableResource("drawable:gen_GG_guernsey", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GG_guernsey.xml", -1, -1)))
}

/**
 * GHGhana maps here.
 */
internal val LemonadeRes.drawable.gen_GH_ghana: DrawableResource by lazy {
  DrawableResource("drawable:gen_GH_ghana", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GH_ghana.xml", -1, -1)))
}

/**
 * GIGibraltar maps here.
 */
internal val LemonadeRes.drawable.gen_GI_gibraltar: DrawableResource by lazy {
  DrawableResource("drawable:gen_GI_gibraltar", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GI_gibraltar.xml", -1, -1)))
}

/**
 * GLGreenland maps here.
 */
internal val LemonadeRes.drawable.gen_GL_greenland: DrawableResource by lazy {
  DrawableResource("drawable:gen_GL_greenland", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GL_greenland.xml", -1, -1)))
}

/**
 * GMGambia maps here.
 */
internal val LemonadeRes.drawable.gen_GM_gambia: DrawableResource by lazy {
  DrawableResource("drawable:gen_GM_gambia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GM_gambia.xml", -1, -1)))
}

/**
 * GNGuinea maps here.
 */
internal val LemonadeRes.drawable.gen_GN_guinea: DrawableResource by lazy {
  DrawableResource("drawable:gen_GN_guinea", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GN_guinea.xml", -1, -1)))
}

/**
 * GPGuadeloupe maps here.
 */
internal val LemonadeRes.drawable.gen_GP_guadeloupe: DrawableResource by lazy {
  DrawableResource("drawable:gen_GP_guadeloupe", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GP_guadeloupe.xml", -1, -1)))
}

/**
 * GQEquatorialGuinea gives equatorial_guinea.
 */
internal val LemonadeRes.drawable.gen_GQ_equatorial_guinea: DrawableResource by lazy {
  DrawableResource("drawable:gen_GQ_equatorial_guinea", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GQ_equatorial_guinea.xml", -1, -1)))
}

/**
 * GRGreece maps here.
 */
internal val LemonadeRes.drawable.gen_GR_greece: DrawableResource by lazy {
  DrawableResource("drawable:gen_GR_greece", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GR_greece.xml", -1, -1)))
}

/**
 * GSSouthGeorgiaAndSouthSandwichIslands splits into six words, the longest key here; every word,
 * And included, must start with a capital in the entry name.
 */
internal val LemonadeRes.drawable.gen_GS_south_georgia_and_south_sandwich_islands: DrawableResource by lazy {
  DrawableResource("drawable:gen_GS_south_georgia_and_south_sandwich_islands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GS_south_georgia_and_south_sandwich_islands.xml", -1, -1)))
}

/**
 * GTGuatemala maps here.
 */
internal val LemonadeRes.drawable.gen_GT_guatemala: DrawableResource by lazy {
  DrawableResource("drawable:gen_GT_guatemala", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GT_guatemala.xml", -1, -1)))
}

/**
 * GUGuam maps here.
 */
internal val LemonadeRes.drawable.gen_GU_guam: DrawableResource by lazy {
  DrawableResource("drawable:gen_GU_guam", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GU_guam.xml", -1, -1)))
}

/**
 * GWGuineaBissau gives guinea_bissau.
 */
internal val LemonadeRes.drawable.gen_GW_guinea_bissau: DrawableResource by lazy {
  DrawableResource("drawable:gen_GW_guinea_bissau", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GW_guinea_bissau.xml", -1, -1)))
}

/**
 * GYGuyana maps here.
 */
internal val LemonadeRes.drawable.gen_GY_guyana: DrawableResource by lazy {
  DrawableResource("drawable:gen_GY_guyana", setOf(ResourceItem(setOf(), "${MD}drawable/gen_GY_guyana.xml", -1, -1)))
}

/**
 * HKHongKong gives hong_kong.
 */
internal val LemonadeRes.drawable.gen_HK_hong_kong: DrawableResource by lazy {
  DrawableResource("drawable:gen_HK_hong_kong", setOf(ResourceItem(setOf(), "${MD}drawable/gen_HK_hong_kong.xml", -1, -1)))
}

/**
 * HMHeardIslandAndMcdonaldIslands must spell Mcdonald with a lowercase d; McDonald would cut into
 * mc and donald and miss this key.
 */
internal val LemonadeRes.drawable.gen_HM_heard_island_and_mcdonald_islands: DrawableResource by lazy {
  DrawableResource("drawable:gen_HM_heard_island_and_mcdonald_islands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_HM_heard_island_and_mcdonald_islands.xml", -1, -1)))
}

/**
 * HNHonduras maps here.
 */
internal val LemonadeRes.drawable.gen_HN_honduras: DrawableResource by lazy {
  DrawableResource("drawable:gen_HN_honduras", setOf(ResourceItem(setOf(), "${MD}drawable/gen_HN_honduras.xml", -1, -1)))
}

/**
 * HRCroatia maps here.
 */
internal val LemonadeRes.drawable.gen_HR_croatia: DrawableResource by lazy {
  DrawableResource("drawable:gen_HR_croatia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_HR_croatia.xml", -1, -1)))
}

/**
 * HTHaiti maps here.
 */
internal val LemonadeRes.drawable.gen_HT_haiti: DrawableResource by lazy {
  DrawableResource("drawable:gen_HT_haiti", setOf(ResourceItem(setOf(), "${MD}drawable/gen_HT_haiti.xml", -1, -1)))
}

/**
 * HUHungary maps here.
 */
internal val LemonadeRes.drawable.gen_HU_hungary: DrawableResource by lazy {
  DrawableResource("drawable:gen_HU_hungary", setOf(ResourceItem(setOf(), "${MD}drawable/gen_HU_hungary.xml", -1, -1)))
}

/**
 * ICCanaryIslands gives canary_islands.
 */
internal val LemonadeRes.drawable.gen_IC_canary_islands: DrawableResource by lazy {
  DrawableResource("drawable:gen_IC_canary_islands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_IC_canary_islands.xml", -1, -1)))
}

/**
 * IDIndonesia maps here.
 */
internal val LemonadeRes.drawable.gen_ID_indonesia: DrawableResource by lazy {
  DrawableResource("drawable:gen_ID_indonesia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_ID_indonesia.xml", -1, -1)))
}

/**
 * IEIreland maps here.
 */
internal val LemonadeRes.drawable.gen_IE_ireland: DrawableResource by lazy {
  DrawableResource("drawable:gen_IE_ireland", setOf(ResourceItem(setOf(), "${MD}drawable/gen_IE_ireland.xml", -1, -1)))
}

/**
 * ILIsrael maps here.
 */
internal val LemonadeRes.drawable.gen_IL_israel: DrawableResource by lazy {
  DrawableResource("drawable:gen_IL_israel", setOf(ResourceItem(setOf(), "${MD}drawable/gen_IL_israel.xml", -1, -1)))
}

/**
 * IMIsleOfMan needs capitals on Of and Man to give isle_of_man.
 */
internal val LemonadeRes.drawable.gen_IM_isle_of_man: DrawableResource by lazy {
  DrawableResource("drawable:gen_IM_isle_of_man", setOf(ResourceItem(setOf(), "${MD}drawable/gen_IM_isle_of_man.xml", -1, -1)))
}

/**
 * INIndia maps here; drop(2) leaves India.
 */
internal val LemonadeRes.drawable.gen_IN_india: DrawableResource by lazy {
  DrawableResource("drawable:gen_IN_india", setOf(ResourceItem(setOf(), "${MD}drawable/gen_IN_india.xml", -1, -1)))
}

/**
 * IOBritishIndianOceanTerritory splits into four words.
 */
internal val LemonadeRes.drawable.gen_IO_british_indian_ocean_territory: DrawableResource by lazy {
  DrawableResource("drawable:gen_IO_british_indian_ocean_territory", setOf(ResourceItem(setOf(), "${MD}drawable/gen_IO_british_indian_ocean_territory.xml", -1, -1)))
}

/**
 * IQIraq maps here.
 */
internal val LemonadeRes.drawable.gen_IQ_iraq: DrawableResource by lazy {
  DrawableResource("drawable:gen_IQ_iraq", setOf(ResourceItem(setOf(), "${MD}drawable/gen_IQ_iraq.xml", -1, -1)))
}

/**
 * IRIran maps here.
 */
internal val LemonadeRes.drawable.gen_IR_iran: DrawableResource by lazy {
  DrawableResource("drawable:gen_IR_iran", setOf(ResourceItem(setOf(), "${MD}drawable/gen_IR_iran.xml", -1, -1)))
}

/**
 * ISIceland maps here.
 */
internal val LemonadeRes.drawable.gen_IS_iceland: DrawableResource by lazy {
  DrawableResource("drawable:gen_IS_iceland", setOf(ResourceItem(setOf(), "${MD}drawable/gen_IS_iceland.xml", -1, -1)))
}

/**
 * ITItaly maps here.
 */
internal val LemonadeRes.drawable.gen_IT_italy: DrawableResource by lazy {
  DrawableResource("drawable:gen_IT_italy", setOf(ResourceItem(setOf(), "${MD}drawable/gen_IT_italy.xml", -1, -1)))
}

/**
 * JEJersey maps here.
 */
internal val LemonadeRes.drawable.gen_JE_jersey: DrawableResource by lazy {
  DrawableResource("drawable:gen_JE_jersey", setOf(ResourceItem(setOf(), "${MD}drawable/gen_JE_jersey.xml", -1, -1)))
}

/**
 * JMJamaica maps here.
 */
internal val LemonadeRes.drawable.gen_JM_jamaica: DrawableResource by lazy {
  DrawableResource("drawable:gen_JM_jamaica", setOf(ResourceItem(setOf(), "${MD}drawable/gen_JM_jamaica.xml", -1, -1)))
}

/**
 * JOJordan maps here.
 */
internal val LemonadeRes.drawable.gen_JO_jordan: DrawableResource by lazy {
  DrawableResource("drawable:gen_JO_jordan", setOf(ResourceItem(setOf(), "${MD}drawable/gen_JO_jordan.xml", -1, -1)))
}

/**
 * JPJapan maps here.
 */
internal val LemonadeRes.drawable.gen_JP_japan: DrawableResource by lazy {
  DrawableResource("drawable:gen_JP_japan", setOf(ResourceItem(setOf(), "${MD}drawable/gen_JP_japan.xml", -1, -1)))
}

/**
 * KEKenya maps here.
 */
internal val LemonadeRes.drawable.gen_KE_kenya: DrawableResource by lazy {
  DrawableResource("drawable:gen_KE_kenya", setOf(ResourceItem(setOf(), "${MD}drawable/gen_KE_kenya.xml", -1, -1)))
}

/**
 * KGKyrgyzstan maps here.
 */
internal val LemonadeRes.drawable.gen_KG_kyrgyzstan: DrawableResource by lazy {
  DrawableResource("drawable:gen_KG_kyrgyzstan", setOf(ResourceItem(setOf(), "${MD}drawable/gen_KG_kyrgyzstan.xml", -1, -1)))
}

/**
 * KHCambodia maps here.
 */
internal val LemonadeRes.drawable.gen_KH_cambodia: DrawableResource by lazy {
  DrawableResource("drawable:gen_KH_cambodia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_KH_cambodia.xml", -1, -1)))
}

/**
 * KIKiribati maps here.
 */
internal val LemonadeRes.drawable.gen_KI_kiribati: DrawableResource by lazy {
  DrawableResource("drawable:gen_KI_kiribati", setOf(ResourceItem(setOf(), "${MD}drawable/gen_KI_kiribati.xml", -1, -1)))
}

/**
 * KMComoros maps here.
 */
internal val LemonadeRes.drawable.gen_KM_comoros: DrawableResource by lazy {
  DrawableResource("drawable:gen_KM_comoros", setOf(ResourceItem(setOf(), "${MD}drawable/gen_KM_comoros.xml", -1, -1)))
}

/**
 * KNSaintKittsAndNevis gives saint_kitts_and_nevis.
 */
internal val LemonadeRes.drawable.gen_KN_saint_kitts_and_nevis: DrawableResource by lazy {
  DrawableResource("drawable:gen_KN_saint_kitts_and_nevis", setOf(ResourceItem(setOf(), "${MD}drawable/gen_KN_saint_kitts_and_nevis.xml", -1, -1)))
}

/**
 * KPNorthKorea gives north_korea.
 */
internal val LemonadeRes.drawable.gen_KP_north_korea: DrawableResource by lazy {
  DrawableResource("drawable:gen_KP_north_korea", setOf(ResourceItem(setOf(), "${MD}drawable/gen_KP_north_korea.xml", -1, -1)))
}

/**
 * KRSouthKorea gives south_korea.
 */
internal val LemonadeRes.drawable.gen_KR_south_korea: DrawableResource by lazy {
  DrawableResource("drawable:gen_KR_south_korea", setOf(ResourceItem(setOf(), "${MD}drawable/gen_KR_south_korea.xml", -1, -1)))
}

/**
 * KWKuwait maps here.
 */
internal val LemonadeRes.drawable.gen_KW_kuwait: DrawableResource by lazy {
  DrawableResource("drawable:gen_KW_kuwait", setOf(ResourceItem(setOf(), "${MD}drawable/gen_KW_kuwait.xml", -1, -1)))
}

/**
 * KYCaymanIslands gives cayman_islands.
 */
internal val LemonadeRes.drawable.gen_KY_cayman_islands: DrawableResource by lazy {
  DrawableResource("drawable:gen_KY_cayman_islands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_KY_cayman_islands.xml", -1, -1)))
}

/**
 * KZKazakhstan maps here.
 */
internal val LemonadeRes.drawable.gen_KZ_kazakhstan: DrawableResource by lazy {
  DrawableResource("drawable:gen_KZ_kazakhstan", setOf(ResourceItem(setOf(), "${MD}drawable/gen_KZ_kazakhstan.xml", -1, -1)))
}

/**
 * LALaos maps here.
 */
internal val LemonadeRes.drawable.gen_LA_laos: DrawableResource by lazy {
  DrawableResource("drawable:gen_LA_laos", setOf(ResourceItem(setOf(), "${MD}drawable/gen_LA_laos.xml", -1, -1)))
}

/**
 * LBLebanon maps here.
 */
internal val LemonadeRes.drawable.gen_LB_lebanon: DrawableResource by lazy {
  DrawableResource("drawable:gen_LB_lebanon", setOf(ResourceItem(setOf(), "${MD}drawable/gen_LB_lebanon.xml", -1, -1)))
}

/**
 * LCSaintLucia gives saint_lucia.
 */
internal val LemonadeRes.drawable.gen_LC_saint_lucia: DrawableResource by lazy {
  DrawableResource("drawable:gen_LC_saint_lucia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_LC_saint_lucia.xml", -1, -1)))
}

/**
 * LILiechtenstein maps here.
 */
internal val LemonadeRes.drawable.gen_LI_liechtenstein: DrawableResource by lazy {
  DrawableResource("drawable:gen_LI_liechtenstein", setOf(ResourceItem(setOf(), "${MD}drawable/gen_LI_liechtenstein.xml", -1, -1)))
}

/**
 * LKSriLanka gives sri_lanka.
 */
internal val LemonadeRes.drawable.gen_LK_sri_lanka: DrawableResource by lazy {
  DrawableResource("drawable:gen_LK_sri_lanka", setOf(ResourceItem(setOf(), "${MD}drawable/gen_LK_sri_lanka.xml", -1, -1)))
}

/**
 * LRLiberia maps here.
 */
internal val LemonadeRes.drawable.gen_LR_liberia: DrawableResource by lazy {
  DrawableResource("drawable:gen_LR_liberia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_LR_liberia.xml", -1, -1)))
}

/**
 * LSLesotho maps here.
 */
internal val LemonadeRes.drawable.gen_LS_lesotho: DrawableResource by lazy {
  DrawableResource("drawable:gen_LS_lesotho", setOf(ResourceItem(setOf(), "${MD}drawable/gen_LS_lesotho.xml", -1, -1)))
}

/**
 * LTLithuania maps here.
 */
internal val LemonadeRes.drawable.gen_LT_lithuania: DrawableResource by lazy {
  DrawableResource("drawable:gen_LT_lithuania", setOf(ResourceItem(setOf(), "${MD}drawable/gen_LT_lithuania.xml", -1, -1)))
}

/**
 * LULuxembourg maps here.
 */
internal val LemonadeRes.drawable.gen_LU_luxembourg: DrawableResource by lazy {
  DrawableResource("drawable:gen_LU_luxembourg", setOf(ResourceItem(setOf(), "${MD}drawable/gen_LU_luxembourg.xml", -1, -1)))
}

/**
 * LVLatvia maps here.
 */
internal val LemonadeRes.drawable.gen_LV_latvia: DrawableResource by lazy {
  DrawableResource("drawable:gen_LV_latvia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_LV_latvia.xml", -1, -1)))
}

/**
 * LYLibya maps here.
 */
internal val LemonadeRes.drawable.gen_LY_libya: DrawableResource by lazy {
  DrawableResource("drawable:gen_LY_libya", setOf(ResourceItem(setOf(), "${MD}drawable/gen_LY_libya.xml", -1, -1)))
}

/**
 * MAMorocco maps here.
 */
internal val LemonadeRes.drawable.gen_MA_morocco: DrawableResource by lazy {
  DrawableResource("drawable:gen_MA_morocco", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MA_morocco.xml", -1, -1)))
}

/**
 * MCMonaco maps here.
 */
internal val LemonadeRes.drawable.gen_MC_monaco: DrawableResource by lazy {
  DrawableResource("drawable:gen_MC_monaco", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MC_monaco.xml", -1, -1)))
}

/**
 * MDMoldova maps here; this prefix is a key part only and has no link to the MD path constant
 * above.
 */
internal val LemonadeRes.drawable.gen_MD_moldova: DrawableResource by lazy {
  DrawableResource("drawable:gen_MD_moldova", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MD_moldova.xml", -1, -1)))
}

/**
 * MEMontenegro maps here.
 */
internal val LemonadeRes.drawable.gen_ME_montenegro: DrawableResource by lazy {
  DrawableResource("drawable:gen_ME_montenegro", setOf(ResourceItem(setOf(), "${MD}drawable/gen_ME_montenegro.xml", -1, -1)))
}

/**
 * MFSaintMartin gives saint_martin.
 */
internal val LemonadeRes.drawable.gen_MF_saint_martin: DrawableResource by lazy {
  DrawableResource("drawable:gen_MF_saint_martin", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MF_saint_martin.xml", -1, -1)))
}

/**
 * MGMadagascar maps here.
 */
internal val LemonadeRes.drawable.gen_MG_madagascar: DrawableResource by lazy {
  DrawableResource("drawable:gen_MG_madagascar", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MG_madagascar.xml", -1, -1)))
}

/**
 * MHMarshallIslands gives marshall_islands.
 */
internal val LemonadeRes.drawable.gen_MH_marshall_islands: DrawableResource by lazy {
  DrawableResource("drawable:gen_MH_marshall_islands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MH_marshall_islands.xml", -1, -1)))
}

/**
 * MKNorthMacedonia gives north_macedonia.
 */
internal val LemonadeRes.drawable.gen_MK_north_macedonia: DrawableResource by lazy {
  DrawableResource("drawable:gen_MK_north_macedonia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MK_north_macedonia.xml", -1, -1)))
}

/**
 * MLMali maps here.
 */
internal val LemonadeRes.drawable.gen_ML_mali: DrawableResource by lazy {
  DrawableResource("drawable:gen_ML_mali", setOf(ResourceItem(setOf(), "${MD}drawable/gen_ML_mali.xml", -1, -1)))
}

/**
 * MMMyanmar maps here.
 */
internal val LemonadeRes.drawable.gen_MM_myanmar: DrawableResource by lazy {
  DrawableResource("drawable:gen_MM_myanmar", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MM_myanmar.xml", -1, -1)))
}

/**
 * MNMongolia maps here.
 */
internal val LemonadeRes.drawable.gen_MN_mongolia: DrawableResource by lazy {
  DrawableResource("drawable:gen_MN_mongolia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MN_mongolia.xml", -1, -1)))
}

/**
 * MOMacau maps here.
 */
internal val LemonadeRes.drawable.gen_MO_macau: DrawableResource by lazy {
  DrawableResource("drawable:gen_MO_macau", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MO_macau.xml", -1, -1)))
}

/**
 * MPNorthernMarianaIslands gives northern_mariana_islands.
 */
internal val LemonadeRes.drawable.gen_MP_northern_mariana_islands: DrawableResource by lazy {
  DrawableResource("drawable:gen_MP_northern_mariana_islands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MP_northern_mariana_islands.xml", -1, -1)))
}

/**
 * MQMartinique maps here.
 */
internal val LemonadeRes.drawable.gen_MQ_martinique: DrawableResource by lazy {
  DrawableResource("drawable:gen_MQ_martinique", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MQ_martinique.xml", -1, -1)))
}

/**
 * MRMauritania maps here.
 */
internal val LemonadeRes.drawable.gen_MR_mauritania: DrawableResource by lazy {
  DrawableResource("drawable:gen_MR_mauritania", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MR_mauritania.xml", -1, -1)))
}

/**
 * MSMontserrat maps here.
 */
internal val LemonadeRes.drawable.gen_MS_montserrat: DrawableResource by lazy {
  DrawableResource("drawable:gen_MS_montserrat", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MS_montserrat.xml", -1, -1)))
}

/**
 * MTMalta maps here.
 */
internal val LemonadeRes.drawable.gen_MT_malta: DrawableResource by lazy {
  DrawableResource("drawable:gen_MT_malta", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MT_malta.xml", -1, -1)))
}

/**
 * MUMauritius maps here.
 */
internal val LemonadeRes.drawable.gen_MU_mauritius: DrawableResource by lazy {
  DrawableResource("drawable:gen_MU_mauritius", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MU_mauritius.xml", -1, -1)))
}

/**
 * MVMaldives maps here.
 */
internal val LemonadeRes.drawable.gen_MV_maldives: DrawableResource by lazy {
  DrawableResource("drawable:gen_MV_maldives", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MV_maldives.xml", -1, -1)))
}

/**
 * MWMalawi maps here.
 */
internal val LemonadeRes.drawable.gen_MW_malawi: DrawableResource by lazy {
  DrawableResource("drawable:gen_MW_malawi", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MW_malawi.xml", -1, -1)))
}

/**
 * MXMexico maps here.
 */
internal val LemonadeRes.drawable.gen_MX_mexico: DrawableResource by lazy {
  DrawableResource("drawable:gen_MX_mexico", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MX_mexico.xml", -1, -1)))
}

/**
 * MYMalaysia maps here.
 */
internal val LemonadeRes.drawable.gen_MY_malaysia: DrawableResource by lazy {
  DrawableResource("drawable:gen_MY_malaysia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MY_malaysia.xml", -1, -1)))
}

/**
 * MZMozambique maps here.
 */
internal val LemonadeRes.drawable.gen_MZ_mozambique: DrawableResource by lazy {
  DrawableResource("drawable:gen_MZ_mozambique", setOf(ResourceItem(setOf(), "${MD}drawable/gen_MZ_mozambique.xml", -1, -1)))
}

/**
 * NANamibia maps here.
 */
internal val LemonadeRes.drawable.gen_NA_namibia: DrawableResource by lazy {
  DrawableResource("drawable:gen_NA_namibia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_NA_namibia.xml", -1, -1)))
}

/**
 * NCNewCaledonia gives new_caledonia.
 */
internal val LemonadeRes.drawable.gen_NC_new_caledonia: DrawableResource by lazy {
  DrawableResource("drawable:gen_NC_new_caledonia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_NC_new_caledonia.xml", -1, -1)))
}

/**
 * NENiger maps here.
 */
internal val LemonadeRes.drawable.gen_NE_niger: DrawableResource by lazy {
  DrawableResource("drawable:gen_NE_niger", setOf(ResourceItem(setOf(), "${MD}drawable/gen_NE_niger.xml", -1, -1)))
}

/**
 * NFNorfolkIsland gives norfolk_island.
 */
internal val LemonadeRes.drawable.gen_NF_norfolk_island: DrawableResource by lazy {
  DrawableResource("drawable:gen_NF_norfolk_island", setOf(ResourceItem(setOf(), "${MD}drawable/gen_NF_norfolk_island.xml", -1, -1)))
}

/**
 * NGNigeria maps here.
 */
internal val LemonadeRes.drawable.gen_NG_nigeria: DrawableResource by lazy {
  DrawableResource("drawable:gen_NG_nigeria", setOf(ResourceItem(setOf(), "${MD}drawable/gen_NG_nigeria.xml", -1, -1)))
}

/**
 * NINicaragua maps here.
 */
internal val LemonadeRes.drawable.gen_NI_nicaragua: DrawableResource by lazy {
  DrawableResource("drawable:gen_NI_nicaragua", setOf(ResourceItem(setOf(), "${MD}drawable/gen_NI_nicaragua.xml", -1, -1)))
}

/**
 * NLNetherlands maps here.
 */
internal val LemonadeRes.drawable.gen_NL_netherlands: DrawableResource by lazy {
  DrawableResource("drawable:gen_NL_netherlands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_NL_netherlands.xml", -1, -1)))
}

/**
 * NONorway maps here.
 */
internal val LemonadeRes.drawable.gen_NO_norway: DrawableResource by lazy {
  DrawableResource("drawable:gen_NO_norway", setOf(ResourceItem(setOf(), "${MD}drawable/gen_NO_norway.xml", -1, -1)))
}

/**
 * NPNepal maps here.
 */
internal val LemonadeRes.drawable.gen_NP_nepal: DrawableResource by lazy {
  DrawableResource("drawable:gen_NP_nepal", setOf(ResourceItem(setOf(), "${MD}drawable/gen_NP_nepal.xml", -1, -1)))
}

/**
 * NRNauru maps here.
 */
internal val LemonadeRes.drawable.gen_NR_nauru: DrawableResource by lazy {
  DrawableResource("drawable:gen_NR_nauru", setOf(ResourceItem(setOf(), "${MD}drawable/gen_NR_nauru.xml", -1, -1)))
}

/**
 * NUNiue maps here.
 */
internal val LemonadeRes.drawable.gen_NU_niue: DrawableResource by lazy {
  DrawableResource("drawable:gen_NU_niue", setOf(ResourceItem(setOf(), "${MD}drawable/gen_NU_niue.xml", -1, -1)))
}

/**
 * NZNewZealand gives new_zealand.
 */
internal val LemonadeRes.drawable.gen_NZ_new_zealand: DrawableResource by lazy {
  DrawableResource("drawable:gen_NZ_new_zealand", setOf(ResourceItem(setOf(), "${MD}drawable/gen_NZ_new_zealand.xml", -1, -1)))
}

/**
 * OMOman maps here.
 */
internal val LemonadeRes.drawable.gen_OM_oman: DrawableResource by lazy {
  DrawableResource("drawable:gen_OM_oman", setOf(ResourceItem(setOf(), "${MD}drawable/gen_OM_oman.xml", -1, -1)))
}

/**
 * PAPanama maps here.
 */
internal val LemonadeRes.drawable.gen_PA_panama: DrawableResource by lazy {
  DrawableResource("drawable:gen_PA_panama", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PA_panama.xml", -1, -1)))
}

/**
 * PEPeru maps here.
 */
internal val LemonadeRes.drawable.gen_PE_peru: DrawableResource by lazy {
  DrawableResource("drawable:gen_PE_peru", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PE_peru.xml", -1, -1)))
}

/**
 * PFFrenchPolynesia gives french_polynesia.
 */
internal val LemonadeRes.drawable.gen_PF_french_polynesia: DrawableResource by lazy {
  DrawableResource("drawable:gen_PF_french_polynesia", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PF_french_polynesia.xml", -1, -1)))
}

/**
 * PGPapuaNewGuinea gives papua_new_guinea.
 */
internal val LemonadeRes.drawable.gen_PG_papua_new_guinea: DrawableResource by lazy {
  DrawableResource("drawable:gen_PG_papua_new_guinea", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PG_papua_new_guinea.xml", -1, -1)))
}

/**
 * PHPhilippines maps here.
 */
internal val LemonadeRes.drawable.gen_PH_philippines: DrawableResource by lazy {
  DrawableResource("drawable:gen_PH_philippines", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PH_philippines.xml", -1, -1)))
}

/**
 * PKPakistan maps here.
 */
internal val LemonadeRes.drawable.gen_PK_pakistan: DrawableResource by lazy {
  DrawableResource("drawable:gen_PK_pakistan", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PK_pakistan.xml", -1, -1)))
}

/**
 * PLPoland maps here.
 */
internal val LemonadeRes.drawable.gen_PL_poland: DrawableResource by lazy {
  DrawableResource("drawable:gen_PL_poland", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PL_poland.xml", -1, -1)))
}

/**
 * PMSaintPierreAndMiquelon gives saint_pierre_and_miquelon.
 */
internal val LemonadeRes.drawable.gen_PM_saint_pierre_and_miquelon: DrawableResource by lazy {
  DrawableResource("drawable:gen_PM_saint_pierre_and_miquelon", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PM_saint_pierre_and_miquelon.xml", -1, -1)))
}

/**
 * PNPitcairnIslands gives pitcairn_islands.
 */
internal val LemonadeRes.drawable.gen_PN_pitcairn_islands: DrawableResource by lazy {
  DrawableResource("drawable:gen_PN_pitcairn_islands", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PN_pitcairn_islands.xml", -1, -1)))
}

/**
 * PRPuertoRico gives puerto_rico.
 */
internal val LemonadeRes.drawable.gen_PR_puerto_rico: DrawableResource by lazy {
  DrawableResource("drawable:gen_PR_puerto_rico", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PR_puerto_rico.xml", -1, -1)))
}

/**
 * PSPalestine maps here.
 */
internal val LemonadeRes.drawable.gen_PS_palestine: DrawableResource by lazy {
  DrawableResource("drawable:gen_PS_palestine", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PS_palestine.xml", -1, -1)))
}

/**
 * PTPortugal maps here.
 */
internal val LemonadeRes.drawable.gen_PT_portugal: DrawableResource by lazy {
  DrawableResource("drawable:gen_PT_portugal", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PT_portugal.xml", -1, -1)))
}

/**
 * PWPalau maps here.
 */
internal val LemonadeRes.drawable.gen_PW_palau: DrawableResource by lazy {
  DrawableResource("drawable:gen_PW_palau", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PW_palau.xml", -1, -1)))
}

/**
 * PYParaguay is the last flag key in this file.
 */
internal val LemonadeRes.drawable.gen_PY_paraguay: DrawableResource by lazy {
  DrawableResource("drawable:gen_PY_paraguay", setOf(ResourceItem(setOf(), "${MD}drawable/gen_PY_paraguay.xml", -1, -1)))
}

/**
 * The accessors from here on are not flags, but they have the same lazy shape and go into the same
 * map that flag lookups read.
 */
internal val LemonadeRes.drawable.gen_amazon_dark: DrawableResource by lazy {
  DrawableResource("drawable:gen_amazon_dark", setOf(ResourceItem(setOf(), "${MD}drawable/gen_amazon_dark.xml", -1, -1)))
}

/**
 * A _dark name; BrandLogo draws a dark resource only while LemonadeTheme.colors.isDark is true.
 */
internal val LemonadeRes.drawable.gen_apple_pay_dark: DrawableResource by lazy {
  DrawableResource("drawable:gen_apple_pay_dark", setOf(ResourceItem(setOf(), "${MD}drawable/gen_apple_pay_dark.xml", -1, -1)))
}

/**
 * The id and the file name both end in gen_bancomat.
 */
internal val LemonadeRes.drawable.gen_bancomat: DrawableResource by lazy {
  DrawableResource("drawable:gen_bancomat", setOf(ResourceItem(setOf(), "${MD}drawable/gen_bancomat.xml", -1, -1)))
}

/**
 * The loader reads gen_bluetooth.xml from the drawable folder.
 */
internal val LemonadeRes.drawable.gen_bluetooth: DrawableResource by lazy {
  DrawableResource("drawable:gen_bluetooth", setOf(ResourceItem(setOf(), "${MD}drawable/gen_bluetooth.xml", -1, -1)))
}

/**
 * This resource is built only when first read.
 */
internal val LemonadeRes.drawable.gen_brand_teya_pos: DrawableResource by lazy {
  DrawableResource("drawable:gen_brand_teya_pos", setOf(ResourceItem(setOf(), "${MD}drawable/gen_brand_teya_pos.xml", -1, -1)))
}

/**
 * Path: composeResources/com.belrono.lemonade/drawable/gen_bus.xml.
 */
internal val LemonadeRes.drawable.gen_bus: DrawableResource by lazy {
  DrawableResource("drawable:gen_bus", setOf(ResourceItem(setOf(), "${MD}drawable/gen_bus.xml", -1, -1)))
}

/**
 * The id drawable:gen_car_front_view repeats the key.
 */
internal val LemonadeRes.drawable.gen_car_front_view: DrawableResource by lazy {
  DrawableResource("drawable:gen_car_front_view", setOf(ResourceItem(setOf(), "${MD}drawable/gen_car_front_view.xml", -1, -1)))
}

/**
 * This resource is built lazily, like the flags.
 */
internal val LemonadeRes.drawable.gen_card_remove: DrawableResource by lazy {
  DrawableResource("drawable:gen_card_remove", setOf(ResourceItem(setOf(), "${MD}drawable/gen_card_remove.xml", -1, -1)))
}

/**
 * The key and the file share the name gen_cartes_bancaires.
 */
internal val LemonadeRes.drawable.gen_cartes_bancaires: DrawableResource by lazy {
  DrawableResource("drawable:gen_cartes_bancaires", setOf(ResourceItem(setOf(), "${MD}drawable/gen_cartes_bancaires.xml", -1, -1)))
}

/**
 * This resource has no qualifiers, so one file serves every environment.
 */
internal val LemonadeRes.drawable.gen_debug: DrawableResource by lazy {
  DrawableResource("drawable:gen_debug", setOf(ResourceItem(setOf(), "${MD}drawable/gen_debug.xml", -1, -1)))
}

/**
 * The loader reads gen_diners.xml.
 */
internal val LemonadeRes.drawable.gen_diners: DrawableResource by lazy {
  DrawableResource("drawable:gen_diners", setOf(ResourceItem(setOf(), "${MD}drawable/gen_diners.xml", -1, -1)))
}

/**
 * This is the light entry; the next accessor holds its _dark twin.
 */
internal val LemonadeRes.drawable.gen_direct_debit: DrawableResource by lazy {
  DrawableResource("drawable:gen_direct_debit", setOf(ResourceItem(setOf(), "${MD}drawable/gen_direct_debit.xml", -1, -1)))
}

/**
 * The dark twin of gen_direct_debit, kept as a separate file.
 */
internal val LemonadeRes.drawable.gen_direct_debit_dark: DrawableResource by lazy {
  DrawableResource("drawable:gen_direct_debit_dark", setOf(ResourceItem(setOf(), "${MD}drawable/gen_direct_debit_dark.xml", -1, -1)))
}

/**
 * A _dark name, with its own XML file.
 */
internal val LemonadeRes.drawable.gen_discover_dark: DrawableResource by lazy {
  DrawableResource("drawable:gen_discover_dark", setOf(ResourceItem(setOf(), "${MD}drawable/gen_discover_dark.xml", -1, -1)))
}

/**
 * This is the light entry; the next accessor holds its _dark twin.
 */
internal val LemonadeRes.drawable.gen_girocard: DrawableResource by lazy {
  DrawableResource("drawable:gen_girocard", setOf(ResourceItem(setOf(), "${MD}drawable/gen_girocard.xml", -1, -1)))
}

/**
 * The dark twin of gen_girocard.
 */
internal val LemonadeRes.drawable.gen_girocard_dark: DrawableResource by lazy {
  DrawableResource("drawable:gen_girocard_dark", setOf(ResourceItem(setOf(), "${MD}drawable/gen_girocard_dark.xml", -1, -1)))
}

/**
 * A _dark name, with its own file.
 */
internal val LemonadeRes.drawable.gen_google_pay_dark: DrawableResource by lazy {
  DrawableResource("drawable:gen_google_pay_dark", setOf(ResourceItem(setOf(), "${MD}drawable/gen_google_pay_dark.xml", -1, -1)))
}

/**
 * A _dark name, with its own file.
 */
internal val LemonadeRes.drawable.gen_jcb_dark: DrawableResource by lazy {
  DrawableResource("drawable:gen_jcb_dark", setOf(ResourceItem(setOf(), "${MD}drawable/gen_jcb_dark.xml", -1, -1)))
}

/**
 * The loader reads gen_keyboard.xml.
 */
internal val LemonadeRes.drawable.gen_keyboard: DrawableResource by lazy {
  DrawableResource("drawable:gen_keyboard", setOf(ResourceItem(setOf(), "${MD}drawable/gen_keyboard.xml", -1, -1)))
}

/**
 * The id drawable:gen_lay_down repeats the key.
 */
internal val LemonadeRes.drawable.gen_lay_down: DrawableResource by lazy {
  DrawableResource("drawable:gen_lay_down", setOf(ResourceItem(setOf(), "${MD}drawable/gen_lay_down.xml", -1, -1)))
}

/**
 * The loader reads gen_maestro.xml.
 */
internal val LemonadeRes.drawable.gen_maestro: DrawableResource by lazy {
  DrawableResource("drawable:gen_maestro", setOf(ResourceItem(setOf(), "${MD}drawable/gen_maestro.xml", -1, -1)))
}

/**
 * This is the light entry; the next accessor holds its _dark twin.
 */
internal val LemonadeRes.drawable.gen_mb_way: DrawableResource by lazy {
  DrawableResource("drawable:gen_mb_way", setOf(ResourceItem(setOf(), "${MD}drawable/gen_mb_way.xml", -1, -1)))
}

/**
 * The dark twin of gen_mb_way.
 */
internal val LemonadeRes.drawable.gen_mb_way_dark: DrawableResource by lazy {
  DrawableResource("drawable:gen_mb_way_dark", setOf(ResourceItem(setOf(), "${MD}drawable/gen_mb_way_dark.xml", -1, -1)))
}

/**
 * The last accessor of this file.
 */
internal val LemonadeRes.drawable.gen_wrench: DrawableResource by lazy {
  DrawableResource("drawable:gen_wrench", setOf(ResourceItem(setOf(), "${MD}drawable/gen_wrench.xml", -1, -1)))
}

/**
 * Writes every accessor in this file into the caller's map, each under its own name, and returns
 * nothing; the annotation makes callers opt in, as flagResources does. put replaces any earlier
 * value under the same key, so the order in which the caller runs the collectors decides a clash.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable6Resources(map: MutableMap<String, DrawableResource>) {
  // Each put reads its accessor, so that accessor's lazy block runs here if it has not run yet;
  // the map then holds the same instance the accessor returns.
  map.put("gen_AC_ascension_island", LemonadeRes.drawable.gen_AC_ascension_island)
  map.put("gen_AD_andorra", LemonadeRes.drawable.gen_AD_andorra)
  // The key text must match what CountryFlag builds from an entry name; a mismatch shows up only
  // as NoSuchElementException from getValue when that flag is drawn.
  map.put("gen_AE_united_arab_emirates", LemonadeRes.drawable.gen_AE_united_arab_emirates)
  map.put("gen_AF_afghanistan", LemonadeRes.drawable.gen_AF_afghanistan)
  // The key keeps the And as a lowercase word, which CountryFlag produces from a capital And in
  // the entry name.
  map.put("gen_AG_antigua_and_barbuda", LemonadeRes.drawable.gen_AG_antigua_and_barbuda)
  map.put("gen_AI_anguilla", LemonadeRes.drawable.gen_AI_anguilla)
  map.put("gen_AL_albania", LemonadeRes.drawable.gen_AL_albania)
  map.put("gen_AM_armenia", LemonadeRes.drawable.gen_AM_armenia)
  map.put("gen_AO_angola", LemonadeRes.drawable.gen_AO_angola)
  map.put("gen_AQ_antarctica", LemonadeRes.drawable.gen_AQ_antarctica)
  // Keys differ only after the prefix, so a typo in a prefix letter also misses the lookup.
  map.put("gen_AR_argentina", LemonadeRes.drawable.gen_AR_argentina)
  map.put("gen_AS_american_samoa", LemonadeRes.drawable.gen_AS_american_samoa)
  map.put("gen_AT_austria", LemonadeRes.drawable.gen_AT_austria)
  map.put("gen_AU_australia", LemonadeRes.drawable.gen_AU_australia)
  map.put("gen_AW_aruba", LemonadeRes.drawable.gen_AW_aruba)
  map.put("gen_AX_aland_islands", LemonadeRes.drawable.gen_AX_aland_islands)
  map.put("gen_AZ_azerbaijan", LemonadeRes.drawable.gen_AZ_azerbaijan)
  // The key must match the accessor's name exactly, or a flag lookup would miss.
  map.put("gen_BA_bosnia_and_herzegovina", LemonadeRes.drawable.gen_BA_bosnia_and_herzegovina)
  map.put("gen_BB_barbados", LemonadeRes.drawable.gen_BB_barbados)
  map.put("gen_BD_bangladesh", LemonadeRes.drawable.gen_BD_bangladesh)
  map.put("gen_BE_belgium", LemonadeRes.drawable.gen_BE_belgium)
  map.put("gen_BF_burkina_faso", LemonadeRes.drawable.gen_BF_burkina_faso)
  map.put("gen_BG_bulgaria", LemonadeRes.drawable.gen_BG_bulgaria)
  map.put("gen_BH_bahrain", LemonadeRes.drawable.gen_BH_bahrain)
  map.put("gen_BI_burundi", LemonadeRes.drawable.gen_BI_burundi)
  map.put("gen_BJ_benin", LemonadeRes.drawable.gen_BJ_benin)
  // An accented form of this key would be a different string and would never be looked up.
  map.put("gen_BL_saint_barthelemy", LemonadeRes.drawable.gen_BL_saint_barthelemy)
  map.put("gen_BM_bermuda", LemonadeRes.drawable.gen_BM_bermuda)
  map.put("gen_BN_brunei", LemonadeRes.drawable.gen_BN_brunei)
  map.put("gen_BO_bolivia", LemonadeRes.drawable.gen_BO_bolivia)
  // The key gen_BQ_b_o_bonaire is what BQBOBonaire produces: single letters become their own
  // underscored words.
  map.put("gen_BQ_b_o_bonaire", LemonadeRes.drawable.gen_BQ_b_o_bonaire)
  // Four BQ keys coexist; map keys are whole strings, so a shared prefix causes no clash.
  map.put("gen_BQ_caribbean_netherlands", LemonadeRes.drawable.gen_BQ_caribbean_netherlands)
  map.put("gen_BQ_s_a_saba", LemonadeRes.drawable.gen_BQ_s_a_saba)
  map.put("gen_BQ_s_e_sint_eustatius", LemonadeRes.drawable.gen_BQ_s_e_sint_eustatius)
  map.put("gen_BR_brazil", LemonadeRes.drawable.gen_BR_brazil)
  map.put("gen_BS_bahamas", LemonadeRes.drawable.gen_BS_bahamas)
  map.put("gen_BT_bhutan", LemonadeRes.drawable.gen_BT_bhutan)
  map.put("gen_BV_bouvet_island", LemonadeRes.drawable.gen_BV_bouvet_island)
  map.put("gen_BW_botswana", LemonadeRes.drawable.gen_BW_botswana)
  map.put("gen_BY_belarus", LemonadeRes.drawable.gen_BY_belarus)
  map.put("gen_BZ_belize", LemonadeRes.drawable.gen_BZ_belize)
  map.put("gen_CA_canada", LemonadeRes.drawable.gen_CA_canada)
  map.put("gen_CC_cocos_islands", LemonadeRes.drawable.gen_CC_cocos_islands)
  // Both CD keys go in, each under its own full string.
  map.put("gen_CD_congo_democratic_republic", LemonadeRes.drawable.gen_CD_congo_democratic_republic)
  // Of is lowercased here; the entry name must capitalize it.
  map.put("gen_CD_democratic_republic_of_congo", LemonadeRes.drawable.gen_CD_democratic_republic_of_congo)
  map.put("gen_CF_central_african_republic", LemonadeRes.drawable.gen_CF_central_african_republic)
  map.put("gen_CG_congo", LemonadeRes.drawable.gen_CG_congo)
  map.put("gen_CH_switzerland", LemonadeRes.drawable.gen_CH_switzerland)
  // The key has no apostrophe, since entry names cannot carry one and the split adds none.
  map.put("gen_CI_cote_divoire", LemonadeRes.drawable.gen_CI_cote_divoire)
  map.put("gen_CK_cook_islands", LemonadeRes.drawable.gen_CK_cook_islands)
  map.put("gen_CL_chile", LemonadeRes.drawable.gen_CL_chile)
  map.put("gen_CM_cameroon", LemonadeRes.drawable.gen_CM_cameroon)
  map.put("gen_CN_china", LemonadeRes.drawable.gen_CN_china)
  map.put("gen_CO_colombia", LemonadeRes.drawable.gen_CO_colombia)
  map.put("gen_CR_costa_rica", LemonadeRes.drawable.gen_CR_costa_rica)
  map.put("gen_CU_cuba", LemonadeRes.drawable.gen_CU_cuba)
  map.put("gen_CV_cabo_verde", LemonadeRes.drawable.gen_CV_cabo_verde)
  map.put("gen_CW_curacao", LemonadeRes.drawable.gen_CW_curacao)
  map.put("gen_CX_christmas_island", LemonadeRes.drawable.gen_CX_christmas_island)
  map.put("gen_CY_cyprus", LemonadeRes.drawable.gen_CY_cyprus)
  map.put("gen_CZ_czechia", LemonadeRes.drawable.gen_CZ_czechia)
  map.put("gen_DE_germany", LemonadeRes.drawable.gen_DE_germany)
  map.put("gen_DJ_djibouti", LemonadeRes.drawable.gen_DJ_djibouti)
  map.put("gen_DK_denmark", LemonadeRes.drawable.gen_DK_denmark)
  map.put("gen_DM_dominica", LemonadeRes.drawable.gen_DM_dominica)
  map.put("gen_DO_dominican_republic", LemonadeRes.drawable.gen_DO_dominican_republic)
  map.put("gen_DZ_algeria", LemonadeRes.drawable.gen_DZ_algeria)
  map.put("gen_EC_ecuador", LemonadeRes.drawable.gen_EC_ecuador)
  map.put("gen_EE_estonia", LemonadeRes.drawable.gen_EE_estonia)
  map.put("gen_EG_egypt", LemonadeRes.drawable.gen_EG_egypt)
  map.put("gen_EH_western_sahara", LemonadeRes.drawable.gen_EH_western_sahara)
  map.put("gen_ER_eritrea", LemonadeRes.drawable.gen_ER_eritrea)
  // A sub-region key under ES, next to gen_ES_spain.
  map.put("gen_ES_c_t_catalonia", LemonadeRes.drawable.gen_ES_c_t_catalonia)
  map.put("gen_ES_spain", LemonadeRes.drawable.gen_ES_spain)
  map.put("gen_ET_ethiopia", LemonadeRes.drawable.gen_ET_ethiopia)
  map.put("gen_EU_european_union", LemonadeRes.drawable.gen_EU_european_union)
  map.put("gen_FI_finland", LemonadeRes.drawable.gen_FI_finland)
  map.put("gen_FJ_fiji", LemonadeRes.drawable.gen_FJ_fiji)
  map.put("gen_FK_falkland_islands", LemonadeRes.drawable.gen_FK_falkland_islands)
  map.put("gen_FM_micronesia", LemonadeRes.drawable.gen_FM_micronesia)
  map.put("gen_FO_faroe_islands", LemonadeRes.drawable.gen_FO_faroe_islands)
  map.put("gen_FR_france", LemonadeRes.drawable.gen_FR_france)
  map.put("gen_GA_gabon", LemonadeRes.drawable.gen_GA_gabon)
  // The first of the five GB keys; each one stays reachable because the words after the prefix
  // differ.
  map.put("gen_GB_e_n_g_england", LemonadeRes.drawable.gen_GB_e_n_g_england)
  map.put("gen_GB_n_i_r_northern_ireland", LemonadeRes.drawable.gen_GB_n_i_r_northern_ireland)
  map.put("gen_GB_s_c_t_scotland", LemonadeRes.drawable.gen_GB_s_c_t_scotland)
  map.put("gen_GB_united_kingdom", LemonadeRes.drawable.gen_GB_united_kingdom)
  map.put("gen_GB_w_l_s_wales", LemonadeRes.drawable.gen_GB_w_l_s_wales)
  map.put("gen_GD_grenada", LemonadeRes.drawable.gen_GD_grenada)
  // Sub-region keys under GE use single-letter words before the name.
  map.put("gen_GE_a_b_abkhazia", LemonadeRes.drawable.gen_GE_a_b_abkhazia)
  map.put("gen_GE_georgia", LemonadeRes.drawable.gen_GE_georgia)
  map.put("gen_GE_o_s_south_ossetia", LemonadeRes.drawable.gen_GE_o_s_south_ossetia)
  map.put("gen_GF_french_guiana", LemonadeRes.drawable.gen_GF_french_guiana)
  map.put("gen_GG_guernsey", LemonadeRes.drawable.gen_GG_guernsey)
  map.put("gen_GH_ghana", LemonadeRes.drawable.gen_GH_ghana)
  map.put("gen_GI_gibraltar", LemonadeRes.drawable.gen_GI_gibraltar)
  map.put("gen_GL_greenland", LemonadeRes.drawable.gen_GL_greenland)
  map.put("gen_GM_gambia", LemonadeRes.drawable.gen_GM_gambia)
  map.put("gen_GN_guinea", LemonadeRes.drawable.gen_GN_guinea)
  map.put("gen_GP_guadeloupe", LemonadeRes.drawable.gen_GP_guadeloupe)
  map.put("gen_GQ_equatorial_guinea", LemonadeRes.drawable.gen_GQ_equatorial_guinea)
  map.put("gen_GR_greece", LemonadeRes.drawable.gen_GR_greece)
  // The longest key; any change to its spelling must also change the capitals of the entry name.
  map.put("gen_GS_south_georgia_and_south_sandwich_islands", LemonadeRes.drawable.gen_GS_south_georgia_and_south_sandwich_islands)
  map.put("gen_GT_guatemala", LemonadeRes.drawable.gen_GT_guatemala)
  map.put("gen_GU_guam", LemonadeRes.drawable.gen_GU_guam)
  map.put("gen_GW_guinea_bissau", LemonadeRes.drawable.gen_GW_guinea_bissau)
  map.put("gen_GY_guyana", LemonadeRes.drawable.gen_GY_guyana)
  map.put("gen_HK_hong_kong", LemonadeRes.drawable.gen_HK_hong_kong)
  // mcdonald is one word here, so the entry name needs Mcdonald rather than McDonald.
  map.put("gen_HM_heard_island_and_mcdonald_islands", LemonadeRes.drawable.gen_HM_heard_island_and_mcdonald_islands)
  map.put("gen_HN_honduras", LemonadeRes.drawable.gen_HN_honduras)
  map.put("gen_HR_croatia", LemonadeRes.drawable.gen_HR_croatia)
  map.put("gen_HT_haiti", LemonadeRes.drawable.gen_HT_haiti)
  map.put("gen_HU_hungary", LemonadeRes.drawable.gen_HU_hungary)
  map.put("gen_IC_canary_islands", LemonadeRes.drawable.gen_IC_canary_islands)
  map.put("gen_ID_indonesia", LemonadeRes.drawable.gen_ID_indonesia)
  map.put("gen_IE_ireland", LemonadeRes.drawable.gen_IE_ireland)
  map.put("gen_IL_israel", LemonadeRes.drawable.gen_IL_israel)
  // isle_of_man needs capital O and M in the entry name.
  map.put("gen_IM_isle_of_man", LemonadeRes.drawable.gen_IM_isle_of_man)
  map.put("gen_IN_india", LemonadeRes.drawable.gen_IN_india)
  // Four words after the prefix, each one lowercased.
  map.put("gen_IO_british_indian_ocean_territory", LemonadeRes.drawable.gen_IO_british_indian_ocean_territory)
  map.put("gen_IQ_iraq", LemonadeRes.drawable.gen_IQ_iraq)
  map.put("gen_IR_iran", LemonadeRes.drawable.gen_IR_iran)
  map.put("gen_IS_iceland", LemonadeRes.drawable.gen_IS_iceland)
  map.put("gen_IT_italy", LemonadeRes.drawable.gen_IT_italy)
  map.put("gen_JE_jersey", LemonadeRes.drawable.gen_JE_jersey)
  map.put("gen_JM_jamaica", LemonadeRes.drawable.gen_JM_jamaica)
  map.put("gen_JO_jordan", LemonadeRes.drawable.gen_JO_jordan)
  map.put("gen_JP_japan", LemonadeRes.drawable.gen_JP_japan)
  map.put("gen_KE_kenya", LemonadeRes.drawable.gen_KE_kenya)
  map.put("gen_KG_kyrgyzstan", LemonadeRes.drawable.gen_KG_kyrgyzstan)
  map.put("gen_KH_cambodia", LemonadeRes.drawable.gen_KH_cambodia)
  map.put("gen_KI_kiribati", LemonadeRes.drawable.gen_KI_kiribati)
  map.put("gen_KM_comoros", LemonadeRes.drawable.gen_KM_comoros)
  map.put("gen_KN_saint_kitts_and_nevis", LemonadeRes.drawable.gen_KN_saint_kitts_and_nevis)
  // The key matches the NorthKorea split.
  map.put("gen_KP_north_korea", LemonadeRes.drawable.gen_KP_north_korea)
  map.put("gen_KR_south_korea", LemonadeRes.drawable.gen_KR_south_korea)
  map.put("gen_KW_kuwait", LemonadeRes.drawable.gen_KW_kuwait)
  map.put("gen_KY_cayman_islands", LemonadeRes.drawable.gen_KY_cayman_islands)
  map.put("gen_KZ_kazakhstan", LemonadeRes.drawable.gen_KZ_kazakhstan)
  map.put("gen_LA_laos", LemonadeRes.drawable.gen_LA_laos)
  map.put("gen_LB_lebanon", LemonadeRes.drawable.gen_LB_lebanon)
  map.put("gen_LC_saint_lucia", LemonadeRes.drawable.gen_LC_saint_lucia)
  map.put("gen_LI_liechtenstein", LemonadeRes.drawable.gen_LI_liechtenstein)
  map.put("gen_LK_sri_lanka", LemonadeRes.drawable.gen_LK_sri_lanka)
  map.put("gen_LR_liberia", LemonadeRes.drawable.gen_LR_liberia)
  map.put("gen_LS_lesotho", LemonadeRes.drawable.gen_LS_lesotho)
  map.put("gen_LT_lithuania", LemonadeRes.drawable.gen_LT_lithuania)
  map.put("gen_LU_luxembourg", LemonadeRes.drawable.gen_LU_luxembourg)
  map.put("gen_LV_latvia", LemonadeRes.drawable.gen_LV_latvia)
  map.put("gen_LY_libya", LemonadeRes.drawable.gen_LY_libya)
  map.put("gen_MA_morocco", LemonadeRes.drawable.gen_MA_morocco)
  map.put("gen_MC_monaco", LemonadeRes.drawable.gen_MC_monaco)
  // The MD here is part of the key string and has no link to the path constant.
  map.put("gen_MD_moldova", LemonadeRes.drawable.gen_MD_moldova)
  map.put("gen_ME_montenegro", LemonadeRes.drawable.gen_ME_montenegro)
  map.put("gen_MF_saint_martin", LemonadeRes.drawable.gen_MF_saint_martin)
  map.put("gen_MG_madagascar", LemonadeRes.drawable.gen_MG_madagascar)
  map.put("gen_MH_marshall_islands", LemonadeRes.drawable.gen_MH_marshall_islands)
  map.put("gen_MK_north_macedonia", LemonadeRes.drawable.gen_MK_north_macedonia)
  map.put("gen_ML_mali", LemonadeRes.drawable.gen_ML_mali)
  map.put("gen_MM_myanmar", LemonadeRes.drawable.gen_MM_myanmar)
  map.put("gen_MN_mongolia", LemonadeRes.drawable.gen_MN_mongolia)
  map.put("gen_MO_macau", LemonadeRes.drawable.gen_MO_macau)
  map.put("gen_MP_northern_mariana_islands", LemonadeRes.drawable.gen_MP_northern_mariana_islands)
  map.put("gen_MQ_martinique", LemonadeRes.drawable.gen_MQ_martinique)
  map.put("gen_MR_mauritania", LemonadeRes.drawable.gen_MR_mauritania)
  map.put("gen_MS_montserrat", LemonadeRes.drawable.gen_MS_montserrat)
  map.put("gen_MT_malta", LemonadeRes.drawable.gen_MT_malta)
  map.put("gen_MU_mauritius", LemonadeRes.drawable.gen_MU_mauritius)
  map.put("gen_MV_maldives", LemonadeRes.drawable.gen_MV_maldives)
  map.put("gen_MW_malawi", LemonadeRes.drawable.gen_MW_malawi)
  map.put("gen_MX_mexico", LemonadeRes.drawable.gen_MX_mexico)
  map.put("gen_MY_malaysia", LemonadeRes.drawable.gen_MY_malaysia)
  // The last of the M keys.
  map.put("gen_MZ_mozambique", LemonadeRes.drawable.gen_MZ_mozambique)
  map.put("gen_NA_namibia", LemonadeRes.drawable.gen_NA_namibia)
  map.put("gen_NC_new_caledonia", LemonadeRes.drawable.gen_NC_new_caledonia)
  map.put("gen_NE_niger", LemonadeRes.drawable.gen_NE_niger)
  map.put("gen_NF_norfolk_island", LemonadeRes.drawable.gen_NF_norfolk_island)
  map.put("gen_NG_nigeria", LemonadeRes.drawable.gen_NG_nigeria)
  map.put("gen_NI_nicaragua", LemonadeRes.drawable.gen_NI_nicaragua)
  map.put("gen_NL_netherlands", LemonadeRes.drawable.gen_NL_netherlands)
  map.put("gen_NO_norway", LemonadeRes.drawable.gen_NO_norway)
  map.put("gen_NP_nepal", LemonadeRes.drawable.gen_NP_nepal)
  map.put("gen_NR_nauru", LemonadeRes.drawable.gen_NR_nauru)
  map.put("gen_NU_niue", LemonadeRes.drawable.gen_NU_niue)
  map.put("gen_NZ_new_zealand", LemonadeRes.drawable.gen_NZ_new_zealand)
  map.put("gen_OM_oman", LemonadeRes.drawable.gen_OM_oman)
  map.put("gen_PA_panama", LemonadeRes.drawable.gen_PA_panama)
  map.put("gen_PE_peru", LemonadeRes.drawable.gen_PE_peru)
  map.put("gen_PF_french_polynesia", LemonadeRes.drawable.gen_PF_french_polynesia)
  map.put("gen_PG_papua_new_guinea", LemonadeRes.drawable.gen_PG_papua_new_guinea)
  map.put("gen_PH_philippines", LemonadeRes.drawable.gen_PH_philippines)
  map.put("gen_PK_pakistan", LemonadeRes.drawable.gen_PK_pakistan)
  map.put("gen_PL_poland", LemonadeRes.drawable.gen_PL_poland)
  // Four words after the prefix, each lowercased.
  map.put("gen_PM_saint_pierre_and_miquelon", LemonadeRes.drawable.gen_PM_saint_pierre_and_miquelon)
  map.put("gen_PN_pitcairn_islands", LemonadeRes.drawable.gen_PN_pitcairn_islands)
  map.put("gen_PR_puerto_rico", LemonadeRes.drawable.gen_PR_puerto_rico)
  map.put("gen_PS_palestine", LemonadeRes.drawable.gen_PS_palestine)
  map.put("gen_PT_portugal", LemonadeRes.drawable.gen_PT_portugal)
  map.put("gen_PW_palau", LemonadeRes.drawable.gen_PW_palau)
  // The last flag put; the caller's map now holds every flag from AC through PY in this file.
  map.put("gen_PY_paraguay", LemonadeRes.drawable.gen_PY_paraguay)
  // Non-flag drawables go into the same map from here on.
  map.put("gen_amazon_dark", LemonadeRes.drawable.gen_amazon_dark)
  map.put("gen_apple_pay_dark", LemonadeRes.drawable.gen_apple_pay_dark)
  map.put("gen_bancomat", LemonadeRes.drawable.gen_bancomat)
  map.put("gen_bluetooth", LemonadeRes.drawable.gen_bluetooth)
  map.put("gen_brand_teya_pos", LemonadeRes.drawable.gen_brand_teya_pos)
  map.put("gen_bus", LemonadeRes.drawable.gen_bus)
  map.put("gen_car_front_view", LemonadeRes.drawable.gen_car_front_view)
  map.put("gen_card_remove", LemonadeRes.drawable.gen_card_remove)
  map.put("gen_cartes_bancaires", LemonadeRes.drawable.gen_cartes_bancaires)
  map.put("gen_debug", LemonadeRes.drawable.gen_debug)
  map.put("gen_diners", LemonadeRes.drawable.gen_diners)
  map.put("gen_direct_debit", LemonadeRes.drawable.gen_direct_debit)
  // A dark twin, put under its own key.
  map.put("gen_direct_debit_dark", LemonadeRes.drawable.gen_direct_debit_dark)
  map.put("gen_discover_dark", LemonadeRes.drawable.gen_discover_dark)
  map.put("gen_girocard", LemonadeRes.drawable.gen_girocard)
  // A dark twin, put under its own key.
  map.put("gen_girocard_dark", LemonadeRes.drawable.gen_girocard_dark)
  map.put("gen_google_pay_dark", LemonadeRes.drawable.gen_google_pay_dark)
  map.put("gen_jcb_dark", LemonadeRes.drawable.gen_jcb_dark)
  map.put("gen_keyboard", LemonadeRes.drawable.gen_keyboard)
  map.put("gen_lay_down", LemonadeRes.drawable.gen_lay_down)
  map.put("gen_maestro", LemonadeRes.drawable.gen_maestro)
  map.put("gen_mb_way", LemonadeRes.drawable.gen_mb_way)
  map.put("gen_mb_way_dark", LemonadeRes.drawable.gen_mb_way_dark)
  // The last put; after the call, the caller's map holds both these non-flag drawables and the
  // flags above.
  map.put("gen_wrench", LemonadeRes.drawable.gen_wrench)
}
