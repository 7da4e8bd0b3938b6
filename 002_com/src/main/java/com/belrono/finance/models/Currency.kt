/*
 * Lists currencies by ISO 4217 numeric code and minor-unit exponent, with an optional display
 * symbol. from turns a numeric code string back into a constant, while code turns the number into
 * an unpadded string. uiExponent is the digit count used for display and differs from isoExponent
 * only for HUF. symbolOrName picks the label to show.
 */
package com.belrono.finance.models

/**
 * from returns the first entry whose numericCode matches, so each numericCode must appear once for
 * lookups to be unambiguous.
 */
enum class Currency(
    val numericCode: Int,
    val isoExponent: Int,
    val symbol: String? = null,
) {
    AED(784, 2, "د.إ"),
    AFN(971, 2, "؋"),
    ALL(8, 2, "L"),
    AMD(51, 2, "֏"),
    ANG(532, 2, "ƒ"),
    AOA(973, 2, "Kz"),
    ARS(32, 2, "$"),
    AUD(36, 2, "$"),
    AWG(533, 2, "ƒ"),
    AZN(944, 2, "₼"),
    BAM(977, 2, "KM"),
    BBD(52, 2, "Bds$"),
    BDT(50, 2, "৳"),
    BGN(975, 2, "Лв."),
    BHD(48, 3, "د.ب"),
    BIF(108, 0, "FBu"),
    BMD(60, 2, "$"),
    BND(96, 2, "B$"),
    BOB(68, 2, "Bs"),
    BOV(984, 2, "\$b"),
    BRL(986, 2, "R$"),
    BSD(44, 2, "$"),
    BTN(64, 2),
    BWP(72, 2, "P"),
    BYN(933, 2, "BYN"),
    BZD(84, 2, "BZ$"),
    CAD(124, 2, "$"),
    CDF(976, 2, "FC"),
    CHE(947, 2, ""),
    CHF(756, 2, "CHF"),
    CHW(948, 2),
    CLF(990, 4, "$"),
    CLP(152, 0),
    CNY(156, 2, "¥"),
    COP(170, 2),
    COU(970, 2),
    CRC(188, 2, "₡"),
    CUC(931, 2, "₱"),
    CUP(192, 2, "₱"),
    CVE(132, 2),
    CZK(203, 2, "Kč"),
    DJF(262, 0),
    DKK(208, 2, "kr"),
    DOP(214, 2, "RD$"),
    DZD(12, 2),
    EGP(818, 2, "£"),
    ERN(232, 2),
    ETB(230, 2),
    EUR(978, 2, "€"),
    FJD(242, 2, "$"),
    FKP(238, 2, "£"),
    GBP(826, 2, "£"),
    GEL(981, 2),
    GHS(936, 2),
    GIP(292, 2, "£"),
    GMD(270, 2),
    GNF(324, 0),
    GTQ(320, 2, "Q"),
    GYD(328, 2, "$"),
    HKD(344, 2, "$"),
    HNL(340, 2, "L"),
    HRK(191, 2, "kn"),
    HTG(332, 2),
    HUF(348, 2, "Ft"),
    IDR(360, 2, "Rp"),
    ILS(376, 2, "₪"),
    INR(356, 2),
    IQD(368, 3),
    IRR(364, 2, "﷼"),
    ISK(352, 0, "kr"),
    JMD(388, 2, "J$"),
    JOD(400, 3),
    JPY(392, 0, "¥"),
    KES(404, 2),
    KGS(417, 2, "лв"),
    KHR(116, 2, "៛"),
    KMF(174, 0),
    KPW(408, 2, "₩"),
    KRW(410, 0, "₩"),
    KWD(414, 3),
    KYD(136, 2, "$"),
    KZT(398, 2, "лв"),
    LAK(418, 2, "₭"),
    LBP(422, 2, "£"),
    LKR(144, 2, "Rs"),
    LRD(430, 2, "$"),
    LSL(426, 2),
    LYD(434, 3),
    MAD(504, 2),
    MDL(498, 2),
    MGA(969, 2),
    MKD(807, 2, "ден"),
    MMK(104, 2),
    MNT(496, 2, "₮"),
    MOP(446, 2),
    MRU(929, 2),
    MUR(480, 2),
    MVR(462, 2),
    MWK(454, 2),
    MXN(484, 2),
    MXV(979, 2),
    MYR(458, 2),
    MZN(943, 2),
    NAD(516, 2),
    NGN(566, 2),
    NIO(558, 2),
    NOK(578, 2),
    NPR(524, 2),
    NZD(554, 2),
    OMR(512, 3),
    PAB(590, 2),
    PEN(604, 2),
    PGK(598, 2),
    PHP(608, 2),
    PKR(586, 2),
    PLN(985, 2),
    PYG(600, 0),
    QAR(634, 2),
    RON(946, 2),
    RSD(941, 2),
    RUB(643, 2),
    RWF(646, 0),
    SAR(682, 2),
    SBD(90, 2),
    SCR(690, 2),
    SDG(938, 2),
    SEK(752, 2),
    SGD(702, 2),
    SHP(654, 2),
    SLE(925, 2),
    SLL(694, 2),
    SOS(706, 2),
    SRD(968, 2),
    SSP(728, 2),
    STN(930, 2),
    SVC(222, 2),
    SYP(760, 2),
    SZL(748, 2),
    THB(764, 2),
    TJS(972, 2),
    TMT(934, 2),
    TND(788, 3),
    TOP(776, 2),
    TRY(949, 2),
    TTD(780, 2),
    TWD(901, 2),
    TZS(834, 2),
    UAH(980, 2),
    UGX(800, 0),
    USD(840, 2),
    USN(997, 2),
    UYI(940, 0),
    UYU(858, 2),
    UYW(927, 4),
    UZS(860, 2),
    VED(926, 2),
    VES(928, 2),
    VND(704, 0),
    VUV(548, 0),
    WST(882, 2),
    XAF(950, 0),
    XCD(951, 2),
    XOF(952, 0),
    XPF(953, 0),
    YER(886, 2),
    ZAR(710, 2),
    ZMW(967, 2),
    ZWL(932, 2),
    ;

    companion object {
        /**
         * code.toInt() throws NumberFormatException for non-numeric input such as "USD". A number
         * with no matching entry returns null. Leading zeros are accepted, so "008" and "8" both
         * give ALL, and "978" gives EUR.
         */
        fun from(code: String): Currency? {
            val codeInt = code.toInt()
            // Scans all entries linearly on each call.
            return Currency.entries.firstOrNull { it.numericCode == codeInt }
        }
    }

    /**
     * No padding is applied, so ALL gives "8" rather than a three-digit form, and from reads it
     * back to ALL.
     */
    val code: String
        get() = numericCode.toString()

    /**
     * HUF.uiExponent is 0 while its isoExponent is 2. Every other currency returns isoExponent,
     * for example 3 for BHD and 0 for JPY.
     */
    val uiExponent: Int
        get() =
            when (this) {
                HUF -> 0
                else -> isoExponent
            }

    /**
     * Falls back to the enum name when symbol is null or empty. BTN and USD have no symbol and
     * return "BTN" and "USD", while EUR returns "€".
     */
    fun symbolOrName(): String {
        return if (symbol.isNullOrEmpty()) name else symbol
    }
}
