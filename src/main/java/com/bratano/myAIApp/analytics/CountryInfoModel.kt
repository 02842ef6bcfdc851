/*
 * Carries a country's code and name for analytics, both empty unless given.
 */
package com.bratano.myAIApp.analytics

data class CountryInfoModel(
    val countryCode: String ="",
    val countryName: String =""
) {
    /**
     * Nests both fields under a single "countryInfo" key.
     */
    fun toAnalyticsMap(): Map<String, Any> = mapOf(
        "countryInfo" to mapOf(
            "countryCode" to countryCode,
            "countryName" to countryName
        )
    )

    companion object
}
