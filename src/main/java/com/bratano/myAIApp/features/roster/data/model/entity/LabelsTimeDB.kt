/*
 * Holds optional time-unit label strings in singular and plural pairs, plus two relative-time
 * words.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

/**
 * Every field defaults to null, so partial data still constructs.
 */
data class LabelsTimeDB(
    val labelDay: String? = null,
    val labelDays: String? = null,
    val labelHour: String? = null,
    val labelHours: String? = null,
    val labelMinute: String? = null,
    val labelMinutes: String? = null,
    val labelMin: String? = null,
    val labelMins: String? = null,
    val labelAgo: String? = null,
    val labelIn: String? = null
)
