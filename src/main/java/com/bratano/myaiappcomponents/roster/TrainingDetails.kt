/*
 * Holds one training entry's thirteen fields as an immutable value, with dates, times and duration
 * kept as plain Strings that are never parsed or checked here.
 */
package com.bratano.myaiappcomponents.roster

data class TrainingDetails(
    val cardHeading: String,
    val trainingDayStart: String,
    val trainingDayEnd: String,
    val trainingDateStart: String,
    val trainingDateEnd: String,
    val startTime: String,
    val endTime: String,
    val trainingDuration: String,
    val trainingAddress: String,
    val trainingCode: String,
    val role: String,
    val airportCode: String,
    val activityTypeCode: String
)
