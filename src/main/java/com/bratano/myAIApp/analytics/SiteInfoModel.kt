/*
 * Describes the source and platform of analytics data and turns a model into a nested "siteInfo"
 * map.
 */
package com.bratano.myAIApp.analytics

import com.bratano.myAIApp.utils.toCamelCase

// -----------------------------
// Site Info Model
// -----------------------------

/**
 * Defaults:
 * - dataSource = "Mobile"
 * - platform = "Android"
 */
data class SiteInfoModel(
    val dataSource: String = "Mobile",
    val platform: String = "Android"
) {

        /**
         * Reads the passed model, not this instance; every value, including a fixed "New" visitor
         * marker, goes through toCamelCase.
         */
        fun toAnalyticsMap(model: SiteInfoModel): Map<String, Any> = mapOf(
            "siteInfo" to mapOf(
                "dataSource" to model.dataSource.toCamelCase(),
                "platform" to model.platform.toCamelCase(),
                "newRepeatVisitor" to "New".toCamelCase()
            )

        )

    companion object
}
