/*
 * Optional page, site and locale details; each field defaults to null when omitted.
 */
package com.bratano.myAIApp.analytics

data class AnalyticsInfo(
    val countryCode: String? = null,
    val countryName: String? = null,
    val language: String? = null,
    val pageName: String? = null,
    val pageType: String? = null,
    val server: String? = null,
    val siteName: String? = null
)
