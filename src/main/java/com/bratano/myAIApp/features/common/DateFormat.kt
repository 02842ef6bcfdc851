package com.bratano.myAIApp.features.common

/**
 * Date patterns read by the date helpers; [value] is the SimpleDateFormat / DateTimeFormatter
 * pattern. Upper-case names describe what is shown, lower-case names spell the server pattern.
 */
enum class DateFormat(val value: String) {
    DD_MM("dd MMM"),
    DD_MM_YY("dd MMM yy"),
    DD_MM_YYYY("dd MMM yyyy"),
    DD_MM_YYYY_WITH_DASH("dd-MM-yyyy"),
    DD_MM_YYYY_TIME_UTC("dd MMM yyyy, HH:mm (z)"),
    DD_MMM_YY_T_HH_MM("dd MMM yy | HH:mm"),
    DD_MMM_YY_T_HH_MM_WITH_COMMA("dd MMM yy, HH:mm"),
    EEE_DD_MMM_YY("EEE, dd MMM yy"),
    EEEE("EEEE"),
    HH_MM("HH:mm"),
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
    YYYY_MM_DD_T_HH_MM("yyyy-MM-dd'T'HH:mm"),
    YYYY_MM_DD_T_HH_MM_SS("yyyy-MM-dd'T'HH:mm:ss"),
    yyyy_MM_dd_T_HH_mm_ss("yyyy-MM-dd'T'HH:mm:ss"),
    yyyy_MM_dd_T_HH_mm_ss_s("yyyy-MM-dd'T'HH:mm:ss.S"),
    yyyy_MM_dd_T_HH_mm_sss("yyyy-MM-dd'T'HH:mm:ss.SSS"),
    yyyy_MM_dd_T_HH_mm_ss_SSSSSS("yyyy-MM-dd'T'HH:mm:ss.SSSSSS"),
    yy_MM_dd_HH_mm_ss_SSSSSS("yy-MM-dd HH:mm:ss.SSSSSS"),
}
