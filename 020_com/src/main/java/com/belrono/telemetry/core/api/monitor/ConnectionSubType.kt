package com.belrono.telemetry.core.api.monitor

/**
 * Enum representing the various subtypes of network connections.
 */
public enum class ConnectionSubType {
    /** General Packet Radio Service (2G) */
    GRPS,
    /** Enhanced Data for GSM Evolution (2.75G) */
    EDGE,
    /** Universal Mobile Telecommunications System (3G) */
    UMTS,
    /** Code Division Multiple Access (2G/3G) */
    CDMA,
    /** Evolution-Data Optimized (3G) */
    EVDO_0,
    /** Evolution-Data Optimized Revision A (3G) */
    EVDO_A,
    /** CDMA 1xRTT (2.5G) */
    CDMA2000_1XRTT,
    /** High-Speed Downlink Packet Access (3G) */
    HSDPA,
    /** High-Speed Uplink Packet Access (3G) */
    HSUPA,
    /** High-Speed Packet Access (3.5G) */
    HSPA,
    /** Integrated Digital Enhanced Network (2G) */
    IDEN,
    /** Evolution-Data Optimized Revision B (3G) */
    EVDO_B,
    /** Long-Term Evolution (4G) */
    LTE,
    /** Enhanced High Rate Packet Data (3G) */
    EHRPD,
    /** High-Speed Packet Access Plus */
    HSPAP,
    /** Global System for Mobile Communications (2G) */
    GSM,
    /** Time Division Synchronous Code Division Multiple Access (3G) */
    TD_SCDMA,
    /** Interworking Wireless LAN */
    IWLAN,
    /** LTE Carrier Aggregation (4G) */
    LTE_CA,
    /** 5G New Radio */
    NR,
    /** 5G Non-Standalone */
    NRNSA,

    /** Unknown network subtype */
    UNKNOWN
}
