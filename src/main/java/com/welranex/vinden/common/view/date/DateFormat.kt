/*
 * Names the text layouts used to parse and print dates, each holding a SimpleDateFormat pattern
 * that the conversion helpers in this package build their formatters from.
 */
package com.welranex.vinden.common.view.date

/**
 * Callers pass an entry rather than a raw string, and helpers read its pattern; quoted text such
 * as 'de' or 'T' is printed literally.
 */
enum class DateFormat(val pattern: String) {
    /**
     * Uses a twelve-hour clock with an AM/PM marker and an unpadded hour, for example 3:05 PM.
     */
    HH_MM_A("h:mm a"),
    HH_MM("HH:mm"),
    DD_MM_YYYY("dd-MM-yyyy"),
    DD_MM_YYYY_SLASH("dd/MM/yyyy"),
    MM_DD_YYYY("MM-dd-yyyy"),
    MM_DD_YYYY_SLASH("MM/dd/yyyy"),
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_SLASH("yyyy/MM/dd"),
    YYYY_MM("yyyy-MM"),
    MM_YYYY_SLASH("MM/yyyy"),
    MM_YY_SLASH("MM/yy"),
    DD_MM("dd-MM"),
    YYYY("yyyy"),
    MM_DD_YYYY_HH_MM("MM-dd-yyyy HH:mm"),
    MM_DD_YYYY_HH_MM_SLASH("MM/dd/yyyy HH:mm"),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
    DD_MM_YYYY_HH_MM_SS("dd-MM-yyyy HH:mm:ss"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
    /**
     * This is the Spanish long form; the _en entry below is the same layout without the literal
     * de.
     */
    EEEE_d_MMMM_yyyy("EEEE d 'de' MMMM yyyy"),
    EEEE_d_MMMM_yyyy_en("EEEE d MMMM yyyy"),
    DD_MMMM_yyyy("dd 'de' MMMM, yyyy"),
    DD_MMMM_yyyy_en("dd MMMM, yyyy"),
    YYYY_MM_DD_T_HH_MM_SS_SSSZ("yyyy-MM-dd'T'HH:mm:ss.SSSX"),
    YYYY_MM_DD_T_HH_MM_SS("yyyy-MM-dd'T'HH:mm:ss"),
    YYYY_MM_DD_T_HH_MM_SS_SSSZ_Z("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    YYYY_MM_DD_T_HH_MM_SS_Z("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    YYYY_MM_DD_T_HH_MM_SS_SSSSSS("yyyy-MM-dd'T'HH:mm:ss.SSSSSS"),
    YYYY_MM_DD_T_HH_MM_SS_SSSSSSSXXX("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSXXX"),
    YYYY_MM_DD_T_HH_MM_SS_SSSXXX("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"),
    YYYY_MM_DD_T_HH_MM_SS_Z_OFFSET("yyyy-MM-dd'T'HH:mm:ssXXX"),
    YYYY_MM_DD_T_HH_MM_SS_SSSSSSZZZZZ("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ"),
    YYYY_MM_DD_T_HH_MM_SS_SSSSSSXXXXX("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXXXX"),
    YYYY_MM_DD_T_HH_MM_SS_SSSZZZZZ("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"),
    yyyyMMddTHHmmssSSSSSSSZZZ("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZZZ"),
    DD_MM_YYYY_HH_MM_SS_A("dd/MM/yyyy hh:mm:ss a")
}
