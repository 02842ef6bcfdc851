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
)
