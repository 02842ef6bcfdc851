package com.bratano.myAIApp.features.common

import com.bratano.myAIApp.utils.countryTimezones
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TimeZone

/**
 * Reads dateTimeString as GMT, unless the pattern carries a zone, and prints it in India time. For
 * example, 2023-09-13T06:30:00 becomes 12:00 on the same day. Returns "" for null or unparseable
 * input.
 */
fun convertIndiaTimeToFormat(dateTimeString: String?, inputFormat: String, outputFormat: String): String? {
    return try {

        val inputFormatter = DateTimeFormatter.ofPattern(inputFormat, Locale.US).withZone(ZoneId.of("GMT"))
        val outputFormatter = DateTimeFormatter.ofPattern(outputFormat, Locale.US).withZone(ZoneId.of("Asia/Kolkata"))
        // Parse the input date-time string into a ZonedDateTime object
        val zonedDateTime = ZonedDateTime.parse(dateTimeString, inputFormatter)
            .withZoneSameInstant(ZoneId.of(countryTimezones["India"]))

        return zonedDateTime.format(outputFormatter)

    } catch (e: Exception) {
        // Return an empty string if the input can't be parsed
        ""
    }
}

/**
 * Reads a zoneless Asia/Kolkata time and returns it as GMT in yyyy-MM-dd'T'HH:mm:ss. For example,
 * 2023-09-13T12:00:00 becomes 2023-09-13T06:30:00. Returns "" on failure.
 */
fun convertIndiaToGmt(dateTimeString: String?, inputFormat: String): String {
    return try {

        val inputFormatter = DateTimeFormatter.ofPattern(inputFormat, Locale.US).withZone(ZoneId.of("Asia/Kolkata"))
        val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US).withZone(ZoneId.of("GMT"))
        // Parse the input date-time string into a LocalDateTime object
        val lt = LocalDateTime.parse(dateTimeString, inputFormatter)
        val zonedDateTime = lt.atZone(ZoneId.of("Asia/Kolkata"))
        val gmtZ = zonedDateTime.withZoneSameInstant(ZoneId.of("GMT"))
        return gmtZ.format(outputFormatter)

    } catch (e: Exception) {
        // Return an empty string if the input can't be parsed
        ""
    }
}

/**
 * Counts whole days from the India-zone date of a GMT timestamp to the device's local date. Future
 * dates give negative values, and bad input gives 0, the same as today.
 */
fun daysSinceDate(dateString: String): Long {
    return try {
        // Current local date-time
        val currentDate = LocalDateTime.now()

        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US).withZone(ZoneId.of("GMT"))
        val outputFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US).withZone(ZoneId.of("Asia/Kolkata"))
        // 2023-09-12T20:00:00 GMT is 13 Sep 01:30 in India, so on 13 Sep the result is 0.
        val zonedDateTime = ZonedDateTime.parse(dateString, inputFormatter)
            .withZoneSameInstant(ZoneId.of(countryTimezones["India"]))

        // Take the date part of the India-zoned date-time
        val inputDate = zonedDateTime.toLocalDate()

        // Calculate the number of days between the two dates
        ChronoUnit.DAYS.between(inputDate, currentDate.toLocalDate())
    } catch (e: Exception) {
        // Return 0 if the input string is not in a valid date format
        0L
    }
}
/**
 * Tries a default-locale parse first, then US. If both fail, returns the input unchanged; null or
 * blank input gives "". Callers name the date and the two formats in several ways; of each, the
 * first one given is used.
 */
fun reformatDate(
    inputDate: String? = null,
    inputFormat: DateFormat? = null,
    outputFormat: DateFormat? = null,
    dateString: String? = null,
    date: String? = null,
    date_time: String? = null,
    dateSent: String? = null,
    fromFormat: DateFormat? = null,
    originalFormat: DateFormat? = null,
    sourceFormat: DateFormat? = null,
    from: DateFormat? = null,
    responseFormatPattern: DateFormat? = null,
    dateFormatRequired: DateFormat? = null,
    targetFormat: DateFormat? = null,
    toFormat: DateFormat? = null,
    to: DateFormat? = null,
    uiFormatPattern: DateFormat? = null,
    dateFormatNeeded: DateFormat? = null
): String {
    val inputDate = inputDate ?: dateString ?: date ?: date_time ?: dateSent
    val inputFormat =
        (inputFormat ?: fromFormat ?: originalFormat ?: sourceFormat ?: from ?: responseFormatPattern ?: dateFormatRequired)!!
    val outputFormat = (outputFormat ?: targetFormat ?: toFormat ?: to ?: uiFormatPattern ?: dateFormatNeeded)!!
    val outputDateFormat = outputFormat
    val data = outputFormat.value
    val input = inputFormat.value
    if (inputDate.isNullOrBlank()) {
        return ""
    }
    try {
        // Both formatters use the device zone unless the output is DD_MM_YYYY_TIME_UTC.
        val inputFormat = SimpleDateFormat(input, Locale.getDefault())
        val outputFormat = SimpleDateFormat(data, Locale.ENGLISH)

        // Check if the DateFormat is DateUTC and set the time zone to UTC
        if (outputDateFormat == DateFormat.DD_MM_YYYY_TIME_UTC) {
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")
        }

        val date = inputFormat.parse(inputDate)
        return outputFormat.format(date ?: return "")
    } catch (e: Exception) {
        try {
            val inputFormat = SimpleDateFormat(input, Locale.US)
            val outputFormat = SimpleDateFormat(data, Locale.US)

            // Check if the DateFormat is DateUTC and set the time zone to UTC
            if (outputDateFormat == DateFormat.DD_MM_YYYY_TIME_UTC) {
                outputFormat.timeZone = TimeZone.getTimeZone("UTC")
            }
            val date = inputFormat.parse(inputDate)
            return outputFormat.format(date ?: return "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return inputDate ?: ""
}

/**
 * Keeps only the date part. For example, 2023-09-13T12:00:00 becomes 2023-09-13. Null or blank
 * gives "", and an unparseable string comes back unchanged.
 */
fun formatIsoToDate(isoDate: String?): String? {
    try {
        if (isoDate.isNullOrBlank()) {
            return ""
        }
        val isoFmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("en", "IN"))
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        if ("yyyy-MM-dd" == "dd MMM yyyy, HH:mm (z)") {
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")
        }
        isoFmt.parse(isoDate)?.let {
            return outputFormat.format(it)
        }
        return ""
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isoDate
}

/**
 * Expects "dd MMM yy", such as "05 Mar 24". If either date fails to parse, the result is "Equal".
 */
fun compareDates(dateStr1: String, dateStr2: String): String {
    // Parse the date strings into LocalDate objects
    val formatter = DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
    return try {
        val date1 = LocalDate.parse(dateStr1, formatter)
        val date2 = LocalDate.parse(dateStr2, formatter)

        // Compare the dates
        when {
            date1.isAfter(date2) -> "Greater"
            date1.isBefore(date2) -> "Lesser"
            else -> "Equal"
        }
    } catch (e: DateTimeParseException) {
        "Equal"
    }
}

/**
 * The locale applies only to parsing. A null locale falls back to en-IN, then US. On failure the
 * non-blank input is returned as is.
 */
fun reformatDate(
    inputDate: String?, inputDateFormat: DateFormat, dateFormat: DateFormat, locale: Locale?
): String {
    val data = dateFormat.value
    val input = inputDateFormat.value
    if (inputDate.isNullOrBlank()) {
        return ""
    }
    try {
        val inputFormat = SimpleDateFormat(input, locale ?: Locale("en", "IN"))
        val outputFormat = SimpleDateFormat(data, Locale.ENGLISH)
        // Check if the DateFormat is DateUTC and set the time zone to UTC
        if (dateFormat == DateFormat.DD_MM_YYYY_TIME_UTC) {
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")
        }
        val date = inputFormat.parse(inputDate)
        return outputFormat.format(date ?: return "")
    } catch (e: Exception) {
        try {
            val inputFormat = SimpleDateFormat(input, locale ?: Locale.US)
            val outputFormat = SimpleDateFormat(data, Locale.US)
            // Check if the DateFormat is DateUTC and set the time zone to UTC
            if (dateFormat == DateFormat.DD_MM_YYYY_TIME_UTC) {
                outputFormat.timeZone = TimeZone.getTimeZone("UTC")
            }
            val date = inputFormat.parse(inputDate)
            return outputFormat.format(date ?: return "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return inputDate
}

fun currentDateFormatted(format: DateFormat): String {
    val ironSaveInstanceDateString = format.value
    // The pattern is read by DateTimeFormatter, not SimpleDateFormat, and an invalid pattern
    // throws. The time comes from the device's zone.
    val dateFormatter = DateTimeFormatter.ofPattern(ironSaveInstanceDateString, Locale.US)
    val currentDate = LocalDateTime.now()
    return dateFormatter.format(currentDate)
}

/**
 * dateString = "2023-09-13T12:00:00"
 * return = Wednesday
 */
fun formatDayOfWeek(dateString: String?): String {
    // Accepts only ISO local date-time, such as 2023-09-13T12:00:00. Any other form, or null,
    // throws here because nothing is caught.
    val dateTime = LocalDateTime.parse(dateString)
    return dateTime.dayOfWeek.name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase() }
}

/**
 * Returns month, day and year in that order; blank input gives three empty strings. Other input
 * must be yyyy-MM-dd or it throws.
 */
fun splitDateParts(inputDate: String): Triple<String, String, String> {
    if (inputDate.isBlank()) {
        return Triple("", "", "")
    }

    val localeDate = LocalDate.parse(inputDate, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US))

    // Extract day, month, and year from the input date.
    val month = localeDate.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
    // The day has no leading zero, so 2023-09-05 gives "5".
    val day = localeDate.dayOfMonth.toString()
    val year = localeDate.year.toString().let {
        if (it.length > 2) {
            it.substringAfterLast('Y')
        } else it
    }
    // Return the tuple of [month, day, year].
    return Triple(month, day, year)
}


/** Receiver form of [reformatDate], under the names its callers give the two formats. */
@JvmName("reformatDateOf")
fun String?.reformatDate(
    inputFormat: DateFormat? = null,
    outputFormat: DateFormat? = null,
    fromFormat: DateFormat? = null,
    toFormat: DateFormat? = null,
    fromPattern: DateFormat? = null,
    toPattern: DateFormat? = null,
    sourceDateFormat: DateFormat? = null,
    targetDateFormat: DateFormat? = null,
    inputFormatPattern: DateFormat? = null,
    outputFormatPattern: DateFormat? = null,
    from: DateFormat? = null,
    to: DateFormat? = null
): String = reformatDate(
    this,
    inputFormat ?: fromFormat ?: fromPattern ?: sourceDateFormat ?: inputFormatPattern ?: from,
    outputFormat ?: toFormat ?: toPattern ?: targetDateFormat ?: outputFormatPattern ?: to
)

/** [reformatDate] with the parse locale given; the device locale when none is. */
fun reformatDateWithLocale(
    input: String?,
    inputFormat: DateFormat,
    outputFormat: DateFormat,
    locale: Locale = Locale.getDefault()
): String = reformatDate(input, inputFormat, outputFormat, locale)

fun convertDateFormat(date: String?, inputFormat: DateFormat, outputFormat: DateFormat): String =
    reformatDate(date, inputFormat, outputFormat)

@JvmName("convertDateFormatOf")
fun String?.convertDateFormat(inputFormat: DateFormat, outputFormat: DateFormat): String =
    reformatDate(this, inputFormat, outputFormat)

fun String?.formatDateTime(inputFormat: DateFormat, outputFormat: DateFormat): String =
    reformatDate(this, inputFormat, outputFormat)

fun formatDate(date: String?, inputFormat: DateFormat, outputFormat: DateFormat): String =
    reformatDate(date, inputFormat, outputFormat)
