/*
 * Formats minute counts as hours and minutes, and builds a relative "ago" label from Instant.now()
 * and caller-supplied localized labels.
 */
package com.bratano.myAIApp.utils

import com.bratano.myAIApp.features.trips.domain.model.LabelsTime
import java.time.Duration
import java.time.Instant
import java.util.Locale

fun Int.toHoursAndMinutes(): Pair<Int, Int> {
    val hours = this / 60
    val minutes = this % 60
    return hours to minutes
}

fun Int.formatMinutesAsHhMm(): String {
    val hours = this / 60
    val minutes = this % 60
    // For example, 135 gives "02H:15M".
    return String.format(Locale.US, "%02dH:%02dM", hours, minutes)
}
fun formatElapsedTime(startTime: Instant, labels: LabelsTime?, defaultTime: String): String {
    val now = Instant.now()
    val duration = Duration.between(startTime, now)
    // toMinutes truncates, so less than a minute elapsed, or a start time in the future, returns
    // defaultTime.
    val minutesTotal = duration.toMinutes()

    val hours = minutesTotal / 60
    val minutes = minutesTotal % 60

    return if (minutesTotal <= 0) {
        defaultTime
    } else if (hours == 0L) {
        "${minutes.toString().padStart(2, '0')} " +
                "${if (minutes > 1) labels?.labelMins else labels?.labelMin} ${labels?.labelAgo}"
    } else {
        // For 125 minutes this gives "02 labelHours" plus " 05 labelMins labelAgo"; exactly 120
        // minutes gives "02 labelHours labelAgo".
        val hourPart = "${hours.toString().padStart(2, '0')} ${if (hours > 1) labels?.labelHours else labels?.labelHour}"
        val minPart = if (minutes > 0) {
            " ${minutes.toString().padStart(2, '0')} ${if (minutes > 1) labels?.labelMins else labels?.labelMin} ${labels?.labelAgo}"
        } else {
            " ${labels?.labelAgo}"
        }
        hourPart + minPart
    }
}
