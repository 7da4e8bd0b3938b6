/*
 * Defines one enum constant per flag, each a LemonadeAsset, covering countries, territories,
 * unions and a few subdivisions. Each constant name is a code followed by a place name. The
 * companion's getOrNull turns a two-letter code string into its constant by uppercasing the input
 * and matching it in one when expression; any code not listed gives null. Constants whose prefix
 * is longer than two letters, and the second CD constant, have no code string in getOrNull, so
 * callers reach them only by naming the constant. Constant names carry a place name after the
 * code, so the enum's built-in valueOf cannot look up a bare code: valueOf("DE") throws, while
 * getOrNull("DE") returns DEGermany.
 */
package com.belrono.lemonade.core

/**
 * Constant names mix an uppercase code with a PascalCase place name, which breaks the usual
 * all-caps enum naming rule that "EnumNaming" would otherwise report. "unused" silences warnings
 * for constants that nothing references directly.
 */
@Suppress("unused", "EnumNaming")
enum class LemonadeCountryFlags : LemonadeAsset {
    /**
     * AC, like IC, TA, EU and XK further down, is not an ordinary assigned ISO 3166-1 alpha-2
     * country code. getOrNull still maps each of them like any other code, so "ac" returns
     * ACAscensionIsland.
     */
    ACAscensionIsland,
    ADAndorra,
    AEUnitedArabEmirates,
    AFAfghanistan,
    AGAntiguaAndBarbuda,
    AIAnguilla,
    ALAlbania,
    AMArmenia,
    AOAngola,
    AQAntarctica,
    ARArgentina,
    ASAmericanSamoa,
    ATAustria,
    AUAustralia,
    AWAruba,
    AXAlandIslands,
    AZAzerbaijan,
    BABosniaAndHerzegovina,
    BBBarbados,
    BDBangladesh,
    BEBelgium,
    BFBurkinaFaso,
    BGBulgaria,
    BHBahrain,
    BIBurundi,
    BJBenin,
    BLSaintBarthelemy,
    BMBermuda,
    BNBrunei,
    BOBolivia,
    /**
     * Three island constants sit under the BQ code, each with an extra two-letter suffix,
     * alongside BQCaribbeanNetherlands. getOrNull("BQ") returns BQCaribbeanNetherlands, and no
     * input string leads to BQBOBonaire, BQSASaba or BQSESintEustatius.
     */
    BQBOBonaire,
    BQSASaba,
    BQSESintEustatius,
    BQCaribbeanNetherlands,
    BRBrazil,
    BSBahamas,
    BTBhutan,
    BVBouvetIsland,
    BWBotswana,
    BYBelarus,
    BZBelize,
    CACanada,
    CCCocosIslands,
    /**
     * Two constants share the CD code. getOrNull("CD") returns CDCongoDemocraticRepublic, so
     * CDDemocraticRepublicOfCongo on the next line is reachable only by naming it. Removing either
     * one changes what callers get only if they reference that constant directly.
     */
    CDCongoDemocraticRepublic,
    CDDemocraticRepublicOfCongo,
    CFCentralAfricanRepublic,
    /**
     * CG is a separate code from CD: getOrNull("cg") returns CGCongo, not either CD constant.
     */
    CGCongo,
    CHSwitzerland,
    CICoteDivoire,
    CKCookIslands,
    CLChile,
    CMCameroon,
    CNChina,
    COColombia,
    CRCostaRica,
    CUCuba,
    CVCaboVerde,
    CWCuracao,
    CXChristmasIsland,
    CYCyprus,
    CZCzechia,
    DEGermany,
    DJDjibouti,
    DKDenmark,
    DMDominica,
    DODominicanRepublic,
    DZAlgeria,
    ECEcuador,
    EEEstonia,
    EGEgypt,
    EHWesternSahara,
    EREritrea,
    /**
     * ESCTCatalonia carries a four-letter prefix, so getOrNull never returns it; "es" maps to
     * ESSpain on the next line.
     */
    ESCTCatalonia,
    ESSpain,
    ETEthiopia,
    /**
     * EU covers a union, not a country, yet getOrNull("eu") returns EUEuropeanUnion like any
     * country code.
     */
    EUEuropeanUnion,
    FIFinland,
    FJFiji,
    FKFalklandIslands,
    FMMicronesia,
    FOFaroeIslands,
    FRFrance,
    GAGabon,
    /**
     * The four constants with GB plus a three-letter suffix come before GBUnitedKingdom. Tracing
     * getOrNull("gb"): uppercasing gives "GB", which matches only GBUnitedKingdom, so England,
     * Northern Ireland, Scotland and Wales never come out of that lookup.
     */
    GBENGEngland,
    GBNIRNorthernIreland,
    GBSCTScotland,
    GBWLSWales,
    GBUnitedKingdom,
    GDGrenada,
    /**
     * GEABAbkhazia and GEOSSouthOssetia, like the GB subdivisions, have no matching string in
     * getOrNull; "GE" returns GEGeorgia.
     */
    GEABAbkhazia,
    GEOSSouthOssetia,
    GEGeorgia,
    GFFrenchGuiana,
    GGGuernsey,
    GHGhana,
    GIGibraltar,
    GLGreenland,
    GMGambia,
    GNGuinea,
    GPGuadeloupe,
    GQEquatorialGuinea,
    GRGreece,
    GSSouthGeorgiaAndSouthSandwichIslands,
    GTGuatemala,
    GUGuam,
    GWGuineaBissau,
    GYGuyana,
    HKHongKong,
    HMHeardIslandAndMcdonaldIslands,
    HNHonduras,
    HRCroatia,
    HTHaiti,
    HUHungary,
    /**
     * IC has its own constant and its own branch in getOrNull, separate from ESSpain.
     */
    ICCanaryIslands,
    IDIndonesia,
    IEIreland,
    ILIsrael,
    IMIsleOfMan,
    INIndia,
    IOBritishIndianOceanTerritory,
    IQIraq,
    IRIran,
    ISIceland,
    ITItaly,
    JEJersey,
    JMJamaica,
    JOJordan,
    JPJapan,
    KEKenya,
    KGKyrgyzstan,
    KHCambodia,
    KIKiribati,
    KMComoros,
    KNSaintKittsAndNevis,
    KPNorthKorea,
    KRSouthKorea,
    KWKuwait,
    KYCaymanIslands,
    KZKazakhstan,
    LALaos,
    LBLebanon,
    LCSaintLucia,
    LILiechtenstein,
    LKSriLanka,
    LRLiberia,
    LSLesotho,
    LTLithuania,
    LULuxembourg,
    LVLatvia,
    LYLibya,
    MAMorocco,
    MCMonaco,
    MDMoldova,
    MEMontenegro,
    MFSaintMartin,
    MGMadagascar,
    MHMarshallIslands,
    MKNorthMacedonia,
    MLMali,
    MMMyanmar,
    MNMongolia,
    MOMacau,
    MPNorthernMarianaIslands,
    MQMartinique,
    MRMauritania,
    MSMontserrat,
    MTMalta,
    MUMauritius,
    MVMaldives,
    MWMalawi,
    MXMexico,
    MYMalaysia,
    MZMozambique,
    NANamibia,
    NCNewCaledonia,
    NENiger,
    NFNorfolkIsland,
    NGNigeria,
    NINicaragua,
    NLNetherlands,
    NONorway,
    NPNepal,
    NRNauru,
    NUNiue,
    NZNewZealand,
    OMOman,
    PAPanama,
    PEPeru,
    PFFrenchPolynesia,
    PGPapuaNewGuinea,
    PHPhilippines,
    PKPakistan,
    PLPoland,
    PMSaintPierreAndMiquelon,
    PNPitcairnIslands,
    PRPuertoRico,
    PSPalestine,
    PTPortugal,
    PWPalau,
    PYParaguay,
    QAQatar,
    REReunion,
    RORomania,
    RSSerbia,
    RURussia,
    RWRwanda,
    SASaudiArabia,
    SBSolomonIslands,
    SCSeychelles,
    SDSudan,
    SESweden,
    SGSingapore,
    /**
     * SH names Saint Helena, Ascension and Tristan da Cunha together, while AC and TA also have
     * their own constants. getOrNull("SH") returns this combined constant, and "AC" and "TA"
     * return ACAscensionIsland and TATristanDaCunha.
     */
    SHSaintHelenaAscensionTristanDaCunha,
    SISlovenia,
    SJSvalbardAndJanMayen,
    SKSlovakia,
    SLSierraLeone,
    SMSanMarino,
    SNSenegal,
    SOSomalia,
    SRSuriname,
    SSSouthSudan,
    STSaoTomeAndPrincipe,
    SVElSalvador,
    SXSintMaarten,
    SYSyria,
    SZEswatini,
    /**
     * TATristanDaCunha is the constant getOrNull returns for "TA", not
     * SHSaintHelenaAscensionTristanDaCunha.
     */
    TATristanDaCunha,
    TCTurksAndCaicosIslands,
    TDChad,
    TFFrenchSouthernTerritories,
    TGTogo,
    THThailand,
    TJTajikistan,
    TKTokelau,
    TLTimorLeste,
    TMTurkmenistan,
    TNTunisia,
    TOTonga,
    TRTurkey,
    TTTrinidadAndTobago,
    TVTuvalu,
    TWTaiwan,
    TZTanzania,
    UAUkraine,
    UGUganda,
    UMUnitedStatesOutlyingIslands,
    USUnitedStates,
    UYUruguay,
    UZUzbekistan,
    VAHolySee,
    VCSaintVincentAndTheGrenadines,
    VEVenezuela,
    VGBritishVirginIslands,
    VIUsVirginIslands,
    VNVietnam,
    VUVanuatu,
    WFWallisAndFutuna,
    WSSamoa,
    /**
     * XK is mapped directly, so getOrNull("xk") returns XKKosovo.
     */
    XKKosovo,
    YEYemen,
    YTMayotte,
    ZASouthAfrica,
    ZMZambia,
    /**
     * When adding a flag here or anywhere above, add a matching branch in getOrNull too, or the
     * new constant can only be used by naming it.
     */
    ZWZimbabwe,
    /**
     * Kotlin requires this semicolon to end the constant list whenever the enum body goes on to
     * declare members such as the companion object.
     */
    ;

    /**
     * Holding getOrNull in the companion lets callers write LemonadeCountryFlags.getOrNull(code)
     * without first having a constant.
     */
    companion object {

        /**
         * Returns the constant for a two-letter code, matched without regard to case, or null when
         * the code has no branch. The parameter is a non-null String, so Kotlin callers cannot
         * pass null. An empty string, a three-letter code such as "USA", or a code with
         * surrounding spaces such as " us" matches no branch and returns null. Nothing is trimmed
         * or cached; each call rebuilds the uppercased string and walks the when.
         */
        fun getOrNull(alpha2: String): LemonadeCountryFlags? {
            // uppercase() uses the invariant locale, so lowercase or mixed-case input such as "dE"
            // becomes "DE" and returns DEGermany even under a Turkish default locale. Each branch
            // compares the whole string, so only exact two-letter codes match.
            return when (alpha2.uppercase()) {
                "AC" -> ACAscensionIsland
                "AD" -> ADAndorra
                "AE" -> AEUnitedArabEmirates
                "AF" -> AFAfghanistan
                "AG" -> AGAntiguaAndBarbuda
                "AI" -> AIAnguilla
                "AL" -> ALAlbania
                "AM" -> AMArmenia
                "AO" -> AOAngola
                "AQ" -> AQAntarctica
                "AR" -> ARArgentina
                "AS" -> ASAmericanSamoa
                "AT" -> ATAustria
                "AU" -> AUAustralia
                "AW" -> AWAruba
                "AX" -> AXAlandIslands
                "AZ" -> AZAzerbaijan
                "BA" -> BABosniaAndHerzegovina
                "BB" -> BBBarbados
                "BD" -> BDBangladesh
                "BE" -> BEBelgium
                "BF" -> BFBurkinaFaso
                "BG" -> BGBulgaria
                "BH" -> BHBahrain
                "BI" -> BIBurundi
                "BJ" -> BJBenin
                "BL" -> BLSaintBarthelemy
                "BM" -> BMBermuda
                "BN" -> BNBrunei
                "BO" -> BOBolivia
                "BQ" -> BQCaribbeanNetherlands
                "BR" -> BRBrazil
                "BS" -> BSBahamas
                "BT" -> BTBhutan
                "BV" -> BVBouvetIsland
                "BW" -> BWBotswana
                "BY" -> BYBelarus
                "BZ" -> BZBelize
                "CA" -> CACanada
                "CC" -> CCCocosIslands
                "CD" -> CDCongoDemocraticRepublic
                "CF" -> CFCentralAfricanRepublic
                "CG" -> CGCongo
                "CH" -> CHSwitzerland
                "CI" -> CICoteDivoire
                "CK" -> CKCookIslands
                "CL" -> CLChile
                "CM" -> CMCameroon
                "CN" -> CNChina
                "CO" -> COColombia
                "CR" -> CRCostaRica
                "CU" -> CUCuba
                "CV" -> CVCaboVerde
                "CW" -> CWCuracao
                "CX" -> CXChristmasIsland
                "CY" -> CYCyprus
                "CZ" -> CZCzechia
                "DE" -> DEGermany
                "DJ" -> DJDjibouti
                "DK" -> DKDenmark
                "DM" -> DMDominica
                "DO" -> DODominicanRepublic
                "DZ" -> DZAlgeria
                "EC" -> ECEcuador
                "EE" -> EEEstonia
                "EG" -> EGEgypt
                "EH" -> EHWesternSahara
                "ER" -> EREritrea
                "ES" -> ESSpain
                "ET" -> ETEthiopia
                "EU" -> EUEuropeanUnion
                "FI" -> FIFinland
                "FJ" -> FJFiji
                "FK" -> FKFalklandIslands
                "FM" -> FMMicronesia
                "FO" -> FOFaroeIslands
                "FR" -> FRFrance
                "GA" -> GAGabon
                "GB" -> GBUnitedKingdom
                "GD" -> GDGrenada
                "GE" -> GEGeorgia
                "GF" -> GFFrenchGuiana
                "GG" -> GGGuernsey
                "GH" -> GHGhana
                "GI" -> GIGibraltar
                "GL" -> GLGreenland
                "GM" -> GMGambia
                "GN" -> GNGuinea
                "GP" -> GPGuadeloupe
                "GQ" -> GQEquatorialGuinea
                "GR" -> GRGreece
                "GS" -> GSSouthGeorgiaAndSouthSandwichIslands
                "GT" -> GTGuatemala
                "GU" -> GUGuam
                "GW" -> GWGuineaBissau
                "GY" -> GYGuyana
                "HK" -> HKHongKong
                "HM" -> HMHeardIslandAndMcdonaldIslands
                "HN" -> HNHonduras
                "HR" -> HRCroatia
                "HT" -> HTHaiti
                "HU" -> HUHungary
                "IC" -> ICCanaryIslands
                "ID" -> IDIndonesia
                "IE" -> IEIreland
                "IL" -> ILIsrael
                "IM" -> IMIsleOfMan
                "IN" -> INIndia
                "IO" -> IOBritishIndianOceanTerritory
                "IQ" -> IQIraq
                "IR" -> IRIran
                "IS" -> ISIceland
                "IT" -> ITItaly
                "JE" -> JEJersey
                "JM" -> JMJamaica
                "JO" -> JOJordan
                "JP" -> JPJapan
                "KE" -> KEKenya
                "KG" -> KGKyrgyzstan
                "KH" -> KHCambodia
                "KI" -> KIKiribati
                "KM" -> KMComoros
                "KN" -> KNSaintKittsAndNevis
                "KP" -> KPNorthKorea
                "KR" -> KRSouthKorea
                "KW" -> KWKuwait
                "KY" -> KYCaymanIslands
                "KZ" -> KZKazakhstan
                "LA" -> LALaos
                "LB" -> LBLebanon
                "LC" -> LCSaintLucia
                "LI" -> LILiechtenstein
                "LK" -> LKSriLanka
                "LR" -> LRLiberia
                "LS" -> LSLesotho
                "LT" -> LTLithuania
                "LU" -> LULuxembourg
                "LV" -> LVLatvia
                "LY" -> LYLibya
                "MA" -> MAMorocco
                "MC" -> MCMonaco
                "MD" -> MDMoldova
                "ME" -> MEMontenegro
                "MF" -> MFSaintMartin
                "MG" -> MGMadagascar
                "MH" -> MHMarshallIslands
                "MK" -> MKNorthMacedonia
                "ML" -> MLMali
                "MM" -> MMMyanmar
                "MN" -> MNMongolia
                "MO" -> MOMacau
                "MP" -> MPNorthernMarianaIslands
                "MQ" -> MQMartinique
                "MR" -> MRMauritania
                "MS" -> MSMontserrat
                "MT" -> MTMalta
                "MU" -> MUMauritius
                "MV" -> MVMaldives
                "MW" -> MWMalawi
                "MX" -> MXMexico
                "MY" -> MYMalaysia
                "MZ" -> MZMozambique
                "NA" -> NANamibia
                "NC" -> NCNewCaledonia
                "NE" -> NENiger
                "NF" -> NFNorfolkIsland
                "NG" -> NGNigeria
                "NI" -> NINicaragua
                "NL" -> NLNetherlands
                "NO" -> NONorway
                "NP" -> NPNepal
                "NR" -> NRNauru
                "NU" -> NUNiue
                "NZ" -> NZNewZealand
                "OM" -> OMOman
                "PA" -> PAPanama
                "PE" -> PEPeru
                "PF" -> PFFrenchPolynesia
                "PG" -> PGPapuaNewGuinea
                "PH" -> PHPhilippines
                "PK" -> PKPakistan
                "PL" -> PLPoland
                "PM" -> PMSaintPierreAndMiquelon
                "PN" -> PNPitcairnIslands
                "PR" -> PRPuertoRico
                "PS" -> PSPalestine
                "PT" -> PTPortugal
                "PW" -> PWPalau
                "PY" -> PYParaguay
                "QA" -> QAQatar
                "RE" -> REReunion
                "RO" -> RORomania
                "RS" -> RSSerbia
                "RU" -> RURussia
                "RW" -> RWRwanda
                "SA" -> SASaudiArabia
                "SB" -> SBSolomonIslands
                "SC" -> SCSeychelles
                "SD" -> SDSudan
                "SE" -> SESweden
                "SG" -> SGSingapore
                "SH" -> SHSaintHelenaAscensionTristanDaCunha
                "SI" -> SISlovenia
                "SJ" -> SJSvalbardAndJanMayen
                "SK" -> SKSlovakia
                "SL" -> SLSierraLeone
                "SM" -> SMSanMarino
                "SN" -> SNSenegal
                "SO" -> SOSomalia
                "SR" -> SRSuriname
                "SS" -> SSSouthSudan
                "ST" -> STSaoTomeAndPrincipe
                "SV" -> SVElSalvador
                "SX" -> SXSintMaarten
                "SY" -> SYSyria
                "SZ" -> SZEswatini
                "TA" -> TATristanDaCunha
                "TC" -> TCTurksAndCaicosIslands
                "TD" -> TDChad
                "TF" -> TFFrenchSouthernTerritories
                "TG" -> TGTogo
                "TH" -> THThailand
                "TJ" -> TJTajikistan
                "TK" -> TKTokelau
                "TL" -> TLTimorLeste
                "TM" -> TMTurkmenistan
                "TN" -> TNTunisia
                "TO" -> TOTonga
                "TR" -> TRTurkey
                "TT" -> TTTrinidadAndTobago
                "TV" -> TVTuvalu
                "TW" -> TWTaiwan
                "TZ" -> TZTanzania
                "UA" -> UAUkraine
                "UG" -> UGUganda
                "UM" -> UMUnitedStatesOutlyingIslands
                "US" -> USUnitedStates
                "UY" -> UYUruguay
                "UZ" -> UZUzbekistan
                "VA" -> VAHolySee
                "VC" -> VCSaintVincentAndTheGrenadines
                "VE" -> VEVenezuela
                "VG" -> VGBritishVirginIslands
                "VI" -> VIUsVirginIslands
                "VN" -> VNVietnam
                "VU" -> VUVanuatu
                "WF" -> WFWallisAndFutuna
                "WS" -> WSSamoa
                "XK" -> XKKosovo
                "YE" -> YEYemen
                "YT" -> YTMayotte
                "ZA" -> ZASouthAfrica
                "ZM" -> ZMZambia
                "ZW" -> ZWZimbabwe
                else -> null
            }
        }
    }
}
