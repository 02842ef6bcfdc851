package com.bratano.myAIApp.analytics

/**
 * All fields default to null, so callers set only relevant levels.
 */
data class EventClickData(
    // Section
    val sectionName: String? = null,

    // Sub-section
    val subSectionName: String? = null,

    // Banner
    val bannerName: String? = null,
    val bannerDescription: String? = null
) {
    companion object {
        /**
         * Click data from the other names callers give its parts; the first given wins, in the
         * order declared: the element's hierarchy (or tab name) is its section, the tab view its
         * sub-section, the clicked text its name.
         */
        operator fun invoke(
            sectionName: String? = null,
            elementHiararchy: String? = null,
            subSectionName: String? = null,
            bannerName: String? = null,
            clickText: String? = null,
            bannerDescription: String? = null,
            tabName: String? = null,
            tabView: String? = null,
            elementField: String? = null,
        ) = EventClickData(
            sectionName = sectionName ?: elementHiararchy ?: tabName,
            subSectionName = subSectionName ?: tabView ?: elementField,
            bannerName = bannerName ?: clickText,
            bannerDescription = bannerDescription,
        )
    }
}
