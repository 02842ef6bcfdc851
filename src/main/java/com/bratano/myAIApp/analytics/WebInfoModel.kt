package com.bratano.myAIApp.analytics

import com.bratano.myAIApp.utils.toCamelCase

// -----------------------------
// Web Info Model
// -----------------------------

/**
 * Provide either:
 *  - WebInfoModel(pageName = "...") for pageview, OR
 *  - WebInfoModel(clickName = "...") for webInteraction
 *
 * If both are provided, [pageName] takes precedence (see toAnalyticsMap()).
 */
data class WebInfoModel(
    val pageName: String? = null,
    val clickName: String? = null,
    val clickType: ClickType? = null
) {
    /**
     * Builds the analytics map:
     * - Pageview:
     *   {
     *     "webPageDetails": {
     *       "name": "<pageName>",
     *       "pageViews": { "value": 1 }
     *     }
     *   }
     *
     * - Interaction:
     *   {
     *     "webInteraction": {
     *       "name": "<clickName>",
     *       "type": "other",
     *       "linkClicks": { "value": 1 }
     *     }
     *   }
     *
     * Notes:
     * - strings are converted with [String.toCamelCase]
     * - names that are blank after trimming are ignored
     * - type is fixed to "other"
     */
    fun toAnalyticsMap(): Map<String, Any> {
        // Each map records a single occurrence, so the counter is 1.
        val value = 1

        // trim() is only for the check; the untrimmed pageName is what gets converted. A
        // whitespace-only pageName falls through to clickName.
        if (pageName != null && pageName.trim().isNotEmpty()) {
            return mapOf(
                "webPageDetails" to mapOf(
                    "name" to  pageName.toCamelCase(),
                    "pageViews" to mapOf("value" to value)
                )
            )
        } else if (clickName != null && clickName.trim().isNotEmpty()) {
            // The interaction type is the fixed literal "other", converted like the names.
            val type = "other".toCamelCase()
            return mapOf(
                "webInteraction" to mapOf(
                    "name" to clickName.toCamelCase(),
                    "type" to type,
                    "linkClicks" to mapOf("value" to value)
                )
            )
        }

        // When both names are null or blank, the result is an empty map, not an exception.
        return emptyMap()
    }

    companion object
}
