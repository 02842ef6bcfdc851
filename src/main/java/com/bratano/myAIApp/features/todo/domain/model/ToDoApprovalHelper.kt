/*
 * Turns leave request values into display text: zero-padded day counts with singular or plural
 * units, a date label chosen by comparing start and end, a status with elapsed days, and
 * title-cased status words. None of the functions keeps state; formatPendingStatus reads the clock
 * and builds on formatDays and toCamelCase.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.R
import com.bratano.myaiappcomponents.common.Label
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlin.math.abs
import kotlin.math.round

/**
 * Nulls and blank strings are dropped before joining with single spaces, so ("A", " ", null) gives
 * "A" and all-missing input gives an empty string.
 */
internal fun joinNonBlank(first: String?, second: String?, third: String?) =
    arrayOf(first, second, third).filterNotNull().filter { !it.isBlank() }.joinToString(" ")
internal fun formatDays(duration: Float, strSingle: String? , strPlural: String?): String {
    val durationDays = abs(duration)
    val durationDaysStr = if (durationDays % 1 == 0f) "${durationDays.toInt()}" else "$durationDays" // Only decimal if required
    // Values above 9 are unpadded (12 gives "12 <plural>"), ±0.5 gives "0.5 <single>", 1 gives "01
    // <single>", and anything else up to 9, zero included, gets a leading 0 and the plural, so 3
    // gives "03 <plural>".
    return when {
        abs(duration) > 9f -> "$durationDaysStr $strPlural"
        duration == 0.5f || duration == -0.5f -> "$durationDaysStr $strSingle"
        durationDays == 1f -> "0$durationDaysStr $strSingle"
        else -> "0$durationDaysStr $strPlural"
    }
}
/**
 * Negative durations pick style and others pick leaveTaken, with null text becoming empty;
 * duration must not be null or the !! throws.
 */
internal fun chooseText(duration: Float?, style: String?, leaveTaken: String?) = when {
    duration!! < 0 -> style ?: ""
    else -> leaveTaken ?: ""
}
internal fun formatDaysOrZero(
    duration: Float,
    strSingle: String?,
    strPlural: String?,
    strZero: String?
): String {
    val durationDays = abs(duration)
    val durationDaysStr =
        if (durationDays % 1 == 0f) "${durationDays.toInt()}" else "$durationDays" // Only decimal if required
    // Same padding as formatDays, except an exact zero returns strZero alone instead of "00
    // <plural>".
    return when {
        abs(duration) > 9f -> "$durationDaysStr $strPlural"
        duration == 0.5f || duration == -0.5f -> "$durationDaysStr $strSingle"
        durationDays == 1f -> "0$durationDaysStr $strSingle"
        duration == 0.0f -> "$strZero"
        else -> "0$durationDaysStr $strPlural"
    }
}

/**
 * A start after or equal to the end yields the start-date label with the start date, which needs
 * grtreqLabel non-null; an earlier start yields the end-date label with the end date, which needs
 * lesserReqLabel. Shown dates are always reformatted to DD_MM_YY.
 */
internal fun compareDatesLabel(
    startDate: String?,
    endDate: String?,
    grtreqLabel: Label?,
    lesserReqLabel: Label?,
    currentFormat: DateFormat,
    endDateFormat: DateFormat
): Pair<Label, String> {
    val reformattedStartDate = reformatDate(
        inputDate = startDate.orEmpty(),
        currentFormat,
        DateFormat.DD_MM_YY
    )
    val reformattedEndDate = reformatDate(
        inputDate = endDate.orEmpty(),
        endDateFormat,
        DateFormat.DD_MM_YY
    )

    // Any DateTimeParseException, such as blank input or a pattern without time fields, counts as
    // Equal, so the start date is shown.
    return when (
        try {
            val formatter = DateTimeFormatter.ofPattern(currentFormat.value, Locale.US)
            val firstDate = LocalDateTime.parse(startDate.orEmpty(), formatter)
            val secondDate = LocalDateTime.parse(
                endDate.orEmpty(),
                DateTimeFormatter.ofPattern(endDateFormat.value, Locale.US)
            )

            when {
                firstDate.isAfter(secondDate) -> "Greater"
                firstDate.isBefore(secondDate) -> "Lesser"
                else -> "Equal"
            }
        } catch (e: DateTimeParseException) {
            "Equal"
        }
    ) {
        "Greater" -> Label(grtreqLabel!!.label.toString(), R.string.label_start_date) to reformattedStartDate
        "Equal"   -> Label(grtreqLabel!!.label.toString(), R.string.label_start_date) to reformattedStartDate
        "Lesser"  -> Label(lesserReqLabel!!.label.toString(), R.string.lbl_end_date) to reformattedEndDate
        else      -> Label() to ""
    }
}

internal fun formatPendingStatus(
    startDate: String?,
    status: String?,
    currentFormat: DateFormat,
    strSingle: String?,
    strPlural: String?
): String {
    // Only these two statuses get an elapsed-day suffix; any other status, null included, is just
    // title-cased.
    if (status == "PENDING" || status == "PENDING_CANCELLATION") {
        // Convert startDate and current date to the same format
        val formattedStartDate = reformatDate(
            startDate.orEmpty(),
            currentFormat,
            DateFormat.YYYY_MM_DD_HH_MM_SS
        )
        // Today is taken as a date with no time of day, in the system's local zone, then brought
        // to the start date's pattern so one formatter parses both.
        val formattedCurrentDate = reformatDate(
            DateTimeFormatter
                .ofPattern("yyyy-MM-dd", Locale.US)
                .format(LocalDateTime.now()),
            DateFormat.YYYY_MM_DD,
            DateFormat.YYYY_MM_DD_HH_MM_SS
        )

        // Calculate date difference
        val daysDifference = try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)
            val startDateTime = LocalDateTime.parse(formattedStartDate, formatter)
            val currentDateTime = LocalDateTime.parse(formattedCurrentDate, formatter)

            val secondsDifference =
                currentDateTime.toEpochSecond(ZoneOffset.UTC) - startDateTime.toEpochSecond(
                    ZoneOffset.UTC
                )
            // Rounds to the nearest whole day and clamps future starts to 0: a start 2 days 18
            // hours earlier gives 2.75, rounded to 3, reading "Pending for 03 <plural>".
            if (secondsDifference > 0) round(secondsDifference / (24.0 * 60 * 60)).toLong() else 0L
        } catch (e: Exception) {
            0L // Default difference if parsing fails
        }

        // Return formatted status with days
        val statusCamel = status.toCamelCase()
        if (daysDifference.toInt() > 0) {
            return "$statusCamel for ${
                formatDays(
                    duration = daysDifference.toFloat(),
                    strSingle = strSingle,
                    strPlural = strPlural
                )
            }"
        }
        return statusCamel
    } else {
        // Return formatted status without days
        return status.toCamelCase()
    }
}
/**
 * Splits on underscores, drops empty pieces and capitalises each word, so "PENDING_CANCELLATION"
 * becomes "Pending Cancellation"; null becomes "".
 */
internal fun String?.toCamelCase(): String {
    if (this == null) return ""
    return this.split("_")
        .filter { it.isNotBlank() }
        .joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { it.uppercaseChar() }
        }
}
/**
 * Null or blank becomes "-"; anything else is returned unchanged.
 */
internal fun String?.orDash() = if (isNullOrBlank()) "-" else this
