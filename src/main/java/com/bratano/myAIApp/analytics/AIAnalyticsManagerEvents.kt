/*
 * Models the kinds of analytics events and turns each one into the key-value maps that the manager
 * merges into its payload. toDataMap gives a pageInfo or clickInfo map. getWebInfo adds web info
 * built from the same model. CityInfo gives empty maps from both. Form and ApiError carry no model
 * and throw when converted, so they must not be passed to tracking.
 */
package com.bratano.myAIApp.analytics

sealed class AIAnalyticsManagerEvents {
    data class PageLoading(val pageInfoModel: PageInfoModel) : AIAnalyticsManagerEvents()
    data class Click(val clickInfoModel: ClickInfoModel) : AIAnalyticsManagerEvents()

    // Carries no form model; equality is by type only and hashing is unsupported.
    class Form : AIAnalyticsManagerEvents() {
        override fun equals(other: Any?): Boolean = this === other || other is Form
        override fun hashCode(): Int = throw NullPointerException()
        override fun toString(): String = "Form(formInfoModel=null)"
    }

    // Carries no error model; equality is by type only and hashing is unsupported.
    class ApiError : AIAnalyticsManagerEvents() {
        override fun equals(other: Any?): Boolean = this === other || other is ApiError
        override fun hashCode(): Int = throw NullPointerException()
        override fun toString(): String = "ApiError(apiErrorModel=null)"
    }

    /**
     * The country model is optional, and this event adds no keys to the payload.
     */
    data class CityInfo(
        val countryInfoModel: CountryInfoModel?
    ) : AIAnalyticsManagerEvents()

    /**
     * Click data always reports clickCount 1 and stores clickType as its getType() string. The
     * else branch covers CityInfo.
     */
    fun toDataMap(): Map<String, Any?> {
        return when (this) {
            is PageLoading  -> mapOf(
                "pageInfo" to mapOf(
                    "pageName" to pageInfoModel.pageName,
                    "siteName" to pageInfoModel.siteName,
                    "siteSection" to pageInfoModel.siteSection,
                    "siteSubsection" to pageInfoModel.siteSubsection
                )
            )
            is Click -> mapOf(
                "clickInfo" to mapOf(
                    "clickName" to clickInfoModel.clickName,
                    "clickType" to clickInfoModel.clickType.getType(),
                    "clickOrigin" to clickInfoModel.clickOrigin,
                    "bannerName" to clickInfoModel.bannerName,
                    "bannerDescription" to clickInfoModel.bannerDescription,
                    "clickCount" to 1
                )
            )
            // These events have no model attached to report.
            is Form  -> throw NullPointerException()
            is ApiError -> throw NullPointerException()
            else -> emptyMap()
        }
    }

    /**
     * Only PageLoading and Click produce web info. Page loads pass just the page name, and clicks
     * pass the name and type, leaving the other WebInfoModel fields at their defaults.
     */
    fun getWebInfo(): Map<String, Any?> {
        return when (this) {
            is PageLoading -> WebInfoModel(pageName = pageInfoModel.pageName).toAnalyticsMap()

            is Click -> {
                val info = WebInfoModel(
                    clickName = clickInfoModel.clickName,
                    clickType = clickInfoModel.clickType
                )
                info.toAnalyticsMap()
            }
            else -> emptyMap()
        }
    }
}
