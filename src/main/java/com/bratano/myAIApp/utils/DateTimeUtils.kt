/*
 * Provides stateless date and time helpers: a table from country name to one IANA zone ID, and
 * top-level functions that parse, reformat, compare and label dates given as strings, epoch
 * milliseconds or month and year numbers. The functions share no state and don't call one another,
 * except that the formatDuration receiver form delegates to the plain function. Each function that
 * parses or formats builds its own formatter on every call. Input formats are either fixed per
 * function or passed in as patterns. Most parsing functions catch their errors and return null,
 * false, zero or an empty string, while isAfterDate and isBeforeDate let parse errors reach the
 * caller. Results that depend on "now" use the device clock and the system default zone.
 */
package com.bratano.myAIApp.utils

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.convertDateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Mapping of country names to their default city-based timezone IDs.
 * Format: "CountryName" -> "Continent/City" (IANA timezone identifier)
 *
 * Usage:
 *     val tz = countryTimezones["India"] // "Asia/Kolkata"
 *     val nowInIndia = java.time.ZonedDateTime.now(java.time.ZoneId.of(tz))
 */
val countryTimezones = mapOf(
    "Afghanistan" to "Asia/Kabul",
    "Albania" to "Europe/Tirane",
    "Algeria" to "Africa/Algiers",
    "Andorra" to "Europe/Andorra",
    "Angola" to "Africa/Luanda",
    "Antigua and Barbuda" to "America/Antigua",
    "Argentina" to "America/Argentina/Buenos_Aires",
    "Armenia" to "Asia/Yerevan",
    "Australia" to "Australia/Sydney",
    "Austria" to "Europe/Vienna",
    "Azerbaijan" to "Asia/Baku",
    "Bahamas" to "America/Nassau",
    "Bahrain" to "Asia/Bahrain",
    "Bangladesh" to "Asia/Dhaka",
    "Barbados" to "America/Barbados",
    "Belarus" to "Europe/Minsk",
    "Belgium" to "Europe/Brussels",
    "Belize" to "America/Belize",
    "Benin" to "Africa/Porto-Novo",
    "Bhutan" to "Asia/Thimphu",
    "Bolivia" to "America/La_Paz",
    "Bosnia and Herzegovina" to "Europe/Sarajevo",
    "Botswana" to "Africa/Gaborone",
    "Brazil" to "America/Sao_Paulo",
    "Brunei" to "Asia/Brunei",
    "Bulgaria" to "Europe/Sofia",
    "Burkina Faso" to "Africa/Ouagadougou",
    "Burundi" to "Africa/Bujumbura",
    "Cambodia" to "Asia/Phnom_Penh",
    "Cameroon" to "Africa/Douala",
    "Canada" to "America/Toronto",
    "Cape Verde" to "Atlantic/Cape_Verde",
    "Central African Republic" to "Africa/Bangui",
    "Chad" to "Africa/Ndjamena",
    "Chile" to "America/Santiago",
    "China" to "Asia/Shanghai",
    "Colombia" to "America/Bogota",
    "Comoros" to "Indian/Comoro",
    "Congo" to "Africa/Brazzaville",
    "Costa Rica" to "America/Costa_Rica",
    "Croatia" to "Europe/Zagreb",
    "Cuba" to "America/Havana",
    "Cyprus" to "Asia/Nicosia",
    "Czech Republic" to "Europe/Prague",
    "Democratic Republic of the Congo" to "Africa/Kinshasa",
    "Denmark" to "Europe/Copenhagen",
    "Djibouti" to "Africa/Djibouti",
    "Dominica" to "America/Dominica",
    "Dominican Republic" to "America/Santo_Domingo",
    "East Timor" to "Asia/Dili",
    "Ecuador" to "America/Guayaquil",
    "Egypt" to "Africa/Cairo",
    "El Salvador" to "America/El_Salvador",
    "Equatorial Guinea" to "Africa/Malabo",
    "Eritrea" to "Africa/Asmara",
    "Estonia" to "Europe/Tallinn",
    "Ethiopia" to "Africa/Addis_Ababa",
    "Fiji" to "Pacific/Fiji",
    "Finland" to "Europe/Helsinki",
    "France" to "Europe/Paris",
    "Gabon" to "Africa/Libreville",
    "Gambia" to "Africa/Banjul",
    "Georgia" to "Asia/Tbilisi",
    "Germany" to "Europe/Berlin",
    "Ghana" to "Africa/Accra",
    "Greece" to "Europe/Athens",
    "Grenada" to "America/Grenada",
    "Guatemala" to "America/Guatemala",
    "Guinea" to "Africa/Conakry",
    "Guinea-Bissau" to "Africa/Bissau",
    "Guyana" to "America/Guyana",
    "Haiti" to "America/Port-au-Prince",
    "Honduras" to "America/Tegucigalpa",
    "Hungary" to "Europe/Budapest",
    "Hong Kong" to "Asia/Hong_Kong",
    "Iceland" to "Atlantic/Reykjavik",
    "India" to "Asia/Kolkata",
    "Indonesia" to "Asia/Jakarta",
    "Iran" to "Asia/Tehran",
    "Iraq" to "Asia/Baghdad",
    "Ireland" to "Europe/Dublin",
    "Israel" to "Asia/Jerusalem",
    "Italy" to "Europe/Rome",
    "Ivory Coast" to "Africa/Abidjan",
    "Jamaica" to "America/Jamaica",
    "Japan" to "Asia/Tokyo",
    "Jordan" to "Asia/Amman",
    "Kazakhstan" to "Asia/Almaty",
    "Kenya" to "Africa/Nairobi",
    "Kiribati" to "Pacific/Tarawa",
    "Kuwait" to "Asia/Kuwait",
    "Kyrgyzstan" to "Asia/Bishkek",
    "Laos" to "Asia/Vientiane",
    "Latvia" to "Europe/Riga",
    "Lebanon" to "Asia/Beirut",
    "Lesotho" to "Africa/Maseru",
    "Liberia" to "Africa/Monrovia",
    "Libya" to "Africa/Tripoli",
    "Liechtenstein" to "Europe/Vaduz",
    "Lithuania" to "Europe/Vilnius",
    "Luxembourg" to "Europe/Luxembourg",
    "Macedonia" to "Europe/Skopje",
    "Madagascar" to "Indian/Antananarivo",
    "Malawi" to "Africa/Blantyre",
    "Malaysia" to "Asia/Kuala_Lumpur",
    "Maldives" to "Indian/Maldives",
    "Mali" to "Africa/Bamako",
    "Malta" to "Europe/Malta",
    "Marshall Islands" to "Pacific/Majuro",
    "Mauritania" to "Africa/Nouakchott",
    "Mauritius" to "Indian/Mauritius",
    "Mexico" to "America/Mexico_City",
    "Micronesia" to "Pacific/Pohnpei",
    "Moldova" to "Europe/Chisinau",
    "Monaco" to "Europe/Monaco",
    "Mongolia" to "Asia/Ulaanbaatar",
    "Montenegro" to "Europe/Podgorica",
    "Morocco" to "Africa/Casablanca",
    "Mozambique" to "Africa/Maputo",
    "Myanmar" to "Asia/Yangon",
    "Namibia" to "Africa/Windhoek",
    "Nauru" to "Pacific/Nauru",
    "Nepal" to "Asia/Kathmandu",
    "Netherlands" to "Europe/Amsterdam",
    "New Zealand" to "Pacific/Auckland",
    "Nicaragua" to "America/Managua",
    "Niger" to "Africa/Niamey",
    "Nigeria" to "Africa/Lagos",
    "North Korea" to "Asia/Pyongyang",
    "Norway" to "Europe/Oslo",
    "Oman" to "Asia/Muscat",
    "Pakistan" to "Asia/Karachi",
    "Palau" to "Pacific/Palau",
    "Panama" to "America/Panama",
    "Papua New Guinea" to "Pacific/Port_Moresby",
    "Paraguay" to "America/Asuncion",
    "Peru" to "America/Lima",
    "Philippines" to "Asia/Manila",
    "Poland" to "Europe/Warsaw",
    "Portugal" to "Europe/Lisbon",
    "Qatar" to "Asia/Qatar",
    "Romania" to "Europe/Bucharest",
    "Russia" to "Europe/Moscow",
    "Rwanda" to "Africa/Kigali",
    "Saint Kitts and Nevis" to "America/St_Kitts",
    "Saint Lucia" to "America/St_Lucia",
    "Saint Vincent and the Grenadines" to "America/St_Vincent",
    "Samoa" to "Pacific/Apia",
    "San Marino" to "Europe/San_Marino",
    "Sao Tome and Principe" to "Africa/Sao_Tome",
    "Saudi Arabia" to "Asia/Riyadh",
    "Senegal" to "Africa/Dakar",
    "Serbia" to "Europe/Belgrade",
    "Seychelles" to "Indian/Mahe",
    "Sierra Leone" to "Africa/Freetown",
    "Singapore" to "Asia/Singapore",
    "Slovakia" to "Europe/Bratislava",
    "Slovenia" to "Europe/Ljubljana",
    "Solomon Islands" to "Pacific/Guadalcanal",
    "Somalia" to "Africa/Mogadishu",
    "South Africa" to "Africa/Johannesburg",
    "South Korea" to "Asia/Seoul",
    "South Sudan" to "Africa/Juba",
    "Spain" to "Europe/Madrid",
    "Sri Lanka" to "Asia/Colombo",
    "Sudan" to "Africa/Khartoum",
    "Suriname" to "America/Paramaribo",
    "Swaziland" to "Africa/Mbabane",
    "Sweden" to "Europe/Stockholm",
    "Switzerland" to "Europe/Zurich",
    "Syria" to "Asia/Damascus",
    "Taiwan" to "Asia/Taipei",
    "Tajikistan" to "Asia/Dushanbe",
    "Tanzania" to "Africa/Dar_es_Salaam",
    "Thailand" to "Asia/Bangkok",
    "Togo" to "Africa/Lome",
    "Tonga" to "Pacific/Tongatapu",
    "Trinidad and Tobago" to "America/Port_of_Spain",
    "Tunisia" to "Africa/Tunis",
    "Turkey" to "Europe/Istanbul",
    "Turkmenistan" to "Asia/Ashgabat",
    "Tuvalu" to "Pacific/Funafuti",
    "Uganda" to "Africa/Kampala",
    "Ukraine" to "Europe/Kiev",
    "United Arab Emirates" to "Asia/Dubai",
    "United Kingdom" to "Europe/London",
    "United States" to "America/New_York",
    "Uruguay" to "America/Montevideo",
    "Uzbekistan" to "Asia/Tashkent",
    "Vanuatu" to "Pacific/Efate",
    "Vatican City" to "Europe/Vatican",
    "Venezuela" to "America/Caracas",
    "Vietnam" to "Asia/Ho_Chi_Minh",
    "Yemen" to "Asia/Aden",
    "Zambia" to "Africa/Lusaka",
    "Zimbabwe" to "Africa/Harare",
)


/**
 * Keeps only the date portion of a timestamp shaped like yyyy-MM-ddTHH:mm:ss, but the formatter
 * must still match the whole string including the time, so a zone offset or a fraction of a second
 * makes parsing fail. A null or non-matching string lands in the catch and yields null.
 */
fun parseDateTime(dateString: String?): LocalDate? {
    val inputFormat = DateFormat.DD_MM_YYYY
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    return try {
        LocalDate.parse(dateString, formatter)
    } catch (e: Exception) {
       null
    }
}


/**
 * Parses dateString with inputPattern and prints it with outputPattern, both using English month
 * and day names. A null dateString or outputPattern, or text the input pattern can't read, ends in
 * the catch, which prints the message and returns null. SimpleDateFormat is lenient by default, so
 * out-of-range fields such as month 13 roll over instead of failing.
 */
fun reformatDate(dateString: String?, inputPattern: String, outputPattern: String?): String? {
    return try {
        val inputFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
        val date = inputFormat.parse(dateString!!)
        val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
        outputFormat.format(date!!)
    } catch (e: Exception) {
        println("Error parsing date: ${e.message}")
        null
    }
}

/**
 * Pads to at least two digits: 7 gives "07", 123 stays "123", and null is treated as 0 and gives
 * "00".
 */
fun formatTwoDigits(value: Int?): String {
    return String.format(Locale.getDefault(), "%02d", value ?: 0)
}

/**
 * Fixed-pattern variant of reformatDate that turns a yyyy-MM-dd string into the full English month
 * name followed by the four-digit year. It returns null after printing the error when the input is
 * null or unreadable.
 */
fun formatMonthYear(dateString: String?): String? {
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date = inputFormat.parse(dateString!!)
        val outputFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
        outputFormat.format(date!!)
    } catch (e: Exception) {
        println("Error parsing date: ${e.message}")
        null
    }
}

/**
 * Counts calendar days from today in the device zone to a yyyy-MM-dd date and picks the label: 0
 * gives the last-day text alone, 1 gives "1 " plus the singular text, and 3 gives "3 " plus the
 * plural text. Past dates give a negative count and fall to the empty string, as does unparseable
 * input.
 */
fun getRelativeDayLabel(dateString: String): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
    return try {
        val futureDate = LocalDate.parse(dateString, formatter)
        val today = LocalDate.now()
        // DAYS.between counts whole days between two LocalDates, so the time of day plays no part;
        // toInt narrows the long count for the when below.
        val daysBetween = java.time.temporal.ChronoUnit.DAYS.between(today, futureDate).toInt()

        when {
            daysBetween == 0 -> "${MyAIConstants.lastDayLeftText}"
            daysBetween == 1 -> "$daysBetween ${MyAIConstants.dayLeftText}"
            daysBetween > 1 -> "$daysBetween ${MyAIConstants.daysLeftText}"
            else -> ""
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * Returns epoch milliseconds for the first and last day of the given month in the default zone and
 * calendar. month is zero-based as in Calendar.MONTH, so 0 means January. Both values keep the
 * hour, minute, second and millisecond of the moment Calendar.getInstance was called, since those
 * fields are never reset.
 */
fun getMonthRange(month: Int, year: Int): Pair<Long, Long> {
    val calendar = Calendar.getInstance()

    // Set period start and end time based on month and year
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.YEAR, year)
    // Reads the length of the month now selected, such as 29 for a leap-year February; the year is
    // set first so that leap years count.
    val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    val firstDay = calendar.time.time

    // Moving to maxDay keeps the month and year, so the second value falls in the same month as
    // the first.
    calendar.set(Calendar.DAY_OF_MONTH, maxDay)
    val lastDay = calendar.time.time

    return Pair(firstDay, lastDay)
}

/**
 * Joins the date, converted from YYYY_MM_DD to DD_MM_YY by convertDateFormat, with a zero-padded
 * clock time: hour 9 and minute 5 give the date part followed by " | 09:05".
 */
fun formatDateTime(hour: Int, minute: Int, dateString: String?): String {
    val datePart = convertDateFormat(dateString, DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
    val timePart = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
    return "$datePart | $timePart"
}

/** Receiver form of [formatDuration]. */
@JvmName("formatDurationOf")
fun String?.formatDuration(): String = formatDuration(this)

/**
 * Reads the string as a whole number of minutes and splits it into hours and the remainder: "135"
 * gives 2 and 15, printed as "02H:15M". Hours aren't capped, so "1500" gives "25H:00M", and null
 * or non-numeric input gives an empty string.
 */
fun formatDuration(durationStr: String?): String {
    val durationInMin = durationStr?.toIntOrNull()
    val result = durationInMin?.let {
        val hours = it / 60
        val minutes = it % 60
        String.format(Locale.getDefault(), "%02dH:%02dM", hours, minutes)
    }
    return result ?: ""
}

/**
 * Takes the first element of items as a list and that list's first element as a month name, then
 * returns the zero-based Calendar month, so a leading "March" gives 2 in an English locale because
 * names are read in the device locale. An empty list, a missing or non-string value, or an
 * unreadable name all end as 0, through the empty-string fallback, a failed cast caught below, or
 * a parse error.
 */
fun getMonthIndex(items: ArrayList<*>): Int {
    try {
        val rawDateStr = items.firstOrNull()
                ?.let { it as List<*> }
                ?.firstOrNull()
                ?.let { it as String } ?: ""

        val sdf = SimpleDateFormat("MMMM", Locale.getDefault())
        val date = sdf.parse(rawDateStr)
        val calendar = date?.let {
            Calendar.getInstance().apply { time = it }
        }
        return calendar?.get(Calendar.MONTH) ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0
}

/**
 * Renders epoch milliseconds as yyyy-MM-dd in the default zone. If formatting throws, the catch
 * prints the stack trace and returns null.
 */
fun formatEpochDate(millis: Long): String? {
    return try {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        dateFormat.format(Date(millis))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


/**
 * Parses both strings with the same pattern and returns true only when the first instant is
 * strictly later. Equal dates give false, and a null or empty argument gives false. Text the
 * pattern can't read throws ParseException to the caller, since nothing here catches it.
 */
fun isAfterDate(dateString: String?, otherDateString: String?, dateFormat: String): Boolean {
    // Return true if date1 is after date2, false otherwise
    if(!dateString.isNullOrEmpty() && !otherDateString.isNullOrEmpty()) {
        val dateFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        val date1 = dateFormatter.parse(dateString)
        val date2 = dateFormatter.parse(otherDateString)
        return date1?.after(date2) == true
    } else return false
}

/**
 * Mirror of isAfterDate that uses before: true only when the first date is strictly earlier, and
 * false for equal, null or empty input. Parse errors likewise reach the caller.
 */
fun isBeforeDate(dateString: String?, otherDateString: String?, dateFormat: String): Boolean {
    if(!dateString.isNullOrEmpty() && !otherDateString.isNullOrEmpty()) {
        val dateFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        val date1 = dateFormatter.parse(dateString)
        val date2 = dateFormatter.parse(otherDateString)
        return date1?.before(date2) ?: false
    }else return false
}

/**
 * Both bounds must carry milliseconds and an offset such as Z or +05:30, in the form
 * yyyy-MM-ddTHH:mm:ss.SSSXXX. The comparison is exclusive, so a now equal to either bound gives
 * false. Offsets are honoured because isAfter and isBefore compare instants, and any parse failure
 * returns false.
 */
fun isNowBetween(startDate: String, endDate: String): Boolean {
    return try {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
        val now = ZonedDateTime.now()
        val zonedStart = ZonedDateTime.parse(startDate, formatter)
        val zonedEnd = ZonedDateTime.parse(endDate, formatter)
        now.isAfter(zonedStart) && now.isBefore(zonedEnd)
    } catch (e: Exception) {
        false
    }
}

/**
 * Returns true when the yyyy-MM-dd date is today or later in the device zone, and false for
 * earlier dates or unparseable text.
 */
fun isNotFuture(dateString: String): Boolean {
    return try {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
        val inputDate = LocalDate.parse(dateString, formatter)
        val today = LocalDate.now()
        inputDate.isAfter(today) || inputDate.isEqual(today)
    } catch (e: Exception) {
        false
    }
}

/**
 * Converts both instants to local date-times in the system default zone and compares year, month
 * and day. Two instants only minutes apart on either side of local midnight therefore give false,
 * and the same pair can compare differently on a device set to another zone.
 */
fun isSameDay(timestampMillis: Long, otherTimestampMillis: Long): Boolean {
    val zoneId = ZoneId.systemDefault()
    val date1 = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestampMillis),zoneId)
    val date2 = LocalDateTime.ofInstant(Instant.ofEpochMilli(otherTimestampMillis), zoneId)

    return date1.year == date2.year &&
            date1.monthValue == date2.monthValue &&
            date1.dayOfMonth == date2.dayOfMonth
}
