/*
 * Builds page-load and city events for one named page from optional country info and click data.
 */
package com.bratano.myAIApp.analytics

data class AIEventFactoryDataModel(
    private val pageName: String,
    private val analyticsInfo: AnalyticsInfo?,
) : ScreenEventProtocol {

    fun createCityInfo(): AIAnalyticsManagerEvents.CityInfo {
        val countryInfoModel = analyticsInfo?.let {
            CountryInfoModel(
                countryCode = it.countryCode ?: "",
                countryName = it.countryName ?: ""
            )
        }
        return AIAnalyticsManagerEvents.CityInfo(countryInfoModel)
    }

    /**
     * A null data or null section name falls back to the page name; for example, null data gives a
     * section and subsection both equal to pageName.
     */
    fun createPageLoading(data: EventClickData?): AIAnalyticsManagerEvents.PageLoading {
        val pageInfo = PageInfoModel(
            pageName = pageName,
            siteSection = data?.sectionName ?: pageName,
            siteSubsection = data?.subSectionName ?: pageName
        )
        return AIAnalyticsManagerEvents.PageLoading(pageInfo)
    }
}
