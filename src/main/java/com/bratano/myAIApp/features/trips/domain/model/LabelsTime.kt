/*
 * Carries optional time-unit words in singular and plural forms plus before/after words; every
 * field is nullable and defaults to null.
 */
package com.bratano.myAIApp.features.trips.domain.model

data class LabelsTime(
    val labelDay: String? = null,
    val labelDays: String? = null,
    val labelHour: String? = null,
    val labelHours: String? = null,
    val labelMinute: String? = null,
    val labelMinutes: String? = null,
    val labelMins: String? = null,
    val labelMin: String? = null,
    val labelAgo: String? = null,
    val labelIn: String? = null,
)
