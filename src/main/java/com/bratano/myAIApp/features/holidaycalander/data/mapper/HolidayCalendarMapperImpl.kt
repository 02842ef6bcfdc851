/*
 * Turns server and content-service responses for the holiday calendar into UI models.
 * mapToAemEntity flattens the nested label response into a flat HolidayCalendarLabels entity. The
 * other two mappers read those labels together with the region-search and holiday API data.
 * mapToSelectRegionUi builds the list of countries and regions for region picking.
 * mapToHolidayCalendarUi builds the upcoming-holiday cards, the calendar events, the legend, the
 * event-detail entries and the employee's location text. The mappers share no mutable state, only
 * the two constant code sets and the companion helpers.
 */
package com.bratano.myAIApp.features.holidaycalander.data.mapper

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemEntity
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemResponse
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarLabels
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.HolidayCalendarApiResponse
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.SearchRegionApiResponse
import com.bratano.myAIApp.features.holidaycalander.domain.model.HolidayCalendarUiData
import com.bratano.myAIApp.features.holidaycalander.domain.model.SelectRegionUIData
import com.bratano.myAIApp.features.holidaycalander.presentation.ui.component.CountryData
import com.bratano.myAIApp.features.holidaycalander.presentation.ui.component.SubRegion
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.orDefault
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.holidays.CalendarEvents
import com.bratano.myaiappcomponents.holidays.EventDetails
import com.bratano.myaiappcomponents.holidays.EventsProperties
import com.bratano.myaiappcomponents.holidays.Legend
import com.bratano.myaiappcomponents.theme.BLUE_150
import com.bratano.myaiappcomponents.theme.DUCK_EGG_BLUE
import com.bratano.myaiappcomponents.theme.ORANGE_200
import com.bratano.myaiappcomponents.theme.PINK_200
import com.bratano.myaiappcomponents.utils.ExtensionFunctions.toUpperCaseFirstLetter
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject

/**
 * Has no constructor dependencies and keeps no state between calls, so one instance can serve any
 * number of mapping calls.
 */
class HolidayCalendarMapperImpl @Inject constructor() : HolidayCalendarMapper {

    /**
     * Statuses that let an event into calendarEvents and holidayEvents even when its title is not
     * the holiday label. Events whose status is outside this set, and whose title is not the
     * holiday label, are dropped from both lists.
     */
    private val eventStatuses = setOf(
        "APPROVED",
        "PENDING",
        "PENDING_CANCELLATION",
        "HOLIDAY"
    )

    /**
     * Holiday calendar codes for which the sub-region is shown as the corporate office
     * instead of being looked up in the search-region data.
     */
    private val calendarRegionCodes = setOf(
        "FHC",
        "Holiday_Vishakapatnam",
        "Holiday_Cochin",
        "Holiday_Chennai",
        "Holiday_Hyderabad",
        "Holiday_Mumbai_Pune_Goa_Surat",
        "Holiday_Bengaluru_Redfort_RMZ_Bengaluru_Airport_Bengaluru_Alpha3",
        "Holiday_Kolkata_Bhubaneshwar_Bagdogra_Guwahati_Imphal_Ranchi",
        "Holiday_New Delhi_Gurugram_Jaipur_Srinagar_Lucknow",
    )

    /**
     * Pure helpers used by both region and location mapping. Country names come from
     * Locale.getDisplayCountry in the JVM default locale, so sort order and name text follow the
     * device language.
     */
    private companion object {
        /**
         * Resolves a country code (e.g. `"IN"`, `"US"`) to its display name for the
         * default locale using [Locale].
         */
        private fun countryNameFromCode(countryCode: String): String =
            Locale("", countryCode).displayCountry

        /**
         * Converts a 2-letter country code (e.g., "IN") to its flag emoji (e.g., "🇮🇳")
         * by combining the Unicode regional indicator symbols of its first two letters.
         */
        private fun countryCodeToFlagEmoji(countryCode: String): String {
            if (countryCode.length < 2) return ""
            // 127397 shifts 'A' to REGIONAL INDICATOR SYMBOL LETTER A (U+1F1E6)
            val firstIndicator = Character.codePointAt(countryCode, 0) + 127397
            // Needs at least two characters, so a shorter code, such as an empty one from
            // orEmpty(), gives no flag. For "IN", 'I' (73) + 127397 = 127470 (U+1F1EE) and
            // 'N' (78) + 127397 = 127475 (U+1F1F3).
            val secondIndicator = Character.codePointAt(countryCode, 1) + 127397
            // Regional indicator code points lie above U+FFFF, so Character.toChars returns a
            // surrogate pair for each one. A successful result is therefore four UTF-16 chars
            // long, and the platform's font renders the two indicators as one flag.
            return String(Character.toChars(firstIndicator)) + String(Character.toChars(secondIndicator))
        }
    }

    override fun mapToSelectRegionUi(
        holidayCalendarAemEntity: HolidayCalendarAemEntity,
        searchRegionData: SearchRegionApiResponse
    ): SelectRegionUIData {
        // Icon paths get the base URL prepended here. searchResults is null when the response has
        // no data or no calenderData. Countries are sorted by their display name before mapping,
        // so the list is alphabetical in the default locale.
        return SelectRegionUIData(
            downArrowIcon = MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.iconDownArrow),
            upArrowIcon = MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.upIcon),
            backIcon = MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.iconBackArrow),
            title = Label(holidayCalendarAemEntity.holidayCalendarLabels?.labelSearchScreenTitle),
            searchIcon = MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.searchIcon),
            defaultSearchText = Label(holidayCalendarAemEntity.holidayCalendarLabels?.searchLabel),
            searchResults = searchRegionData.data?.calenderData
                ?.sortedBy { countryNameFromCode(it.countryCodeA2.orEmpty()) }
                ?.map { item ->

                    if (item.countryCode == "IND") {
                        // Despite its name, this list only decides which name map applies: the
                        // four southern codes use regionIndiaNameMapper. Display order comes from
                        // the sortedBy on regionName at the end.
                        val indiaRegionOrder = listOf("KA_HC", "TLAP_HC", "TN_HC", "KL_HC")
                        val subRegion = arrayListOf<SubRegion>()
                        // Keyed by calendarName, not by code. A calendar with a supported code but
                        // an unlisted name is silently left out of the sub-regions.
                        val regionNameMapper = mapOf(
                            "Eastern Holiday Calendar" to "East",
                            "Northern Holiday Calendar" to "North",
                            "Western Holiday Calendar" to "West",
                            "Corporate Office" to "Corporate Office"
                        )
                        // Keys must equal the server's calendarName exactly, including spacing and
                        // capitalization, or the southern region is dropped.
                        val regionIndiaNameMapper = mapOf(
                            "Karnataka Holiday Calendar" to "South - Bangalore",
                            "Kerala Holiday Calendar" to "South - Kerala",
                            "Tamil Nadu Holiday Calendar" to "South - Chennai",
                            "Telangana & AP  Holiday Calendar" to "South - Hyderabad"
                        )
                        // Whitelist for India: calendars whose codes are not in this set never
                        // appear, even if their name is in one of the maps.
                        val supportedRegionCodes = setOf(
                            "ER_HC",
                            "NR_HC",
                            "WR_HC",
                            "Corporate_Office",
                            "KA_HC",
                            "KL_HC",
                            "TLAP_HC",
                            "TN_HC"
                        )
                        // Worked cases: code "KA_HC" with name "Karnataka Holiday Calendar" is
                        // supported and southern, so it becomes "South - Bangalore". "NR_HC" with
                        // "Northern Holiday Calendar" becomes "North". An unsupported code is
                        // skipped before any name lookup.
                        item.calendarList.forEach {
                            if (it.calendarCode in supportedRegionCodes) {
                                if (it.calendarCode !in indiaRegionOrder) {
                                    regionNameMapper[it.calendarName]?.let { value ->
                                        subRegion.add(SubRegion(value, it.calendarCode))
                                    }
                                } else {
                                    regionIndiaNameMapper[it.calendarName]?.let { value ->
                                        subRegion.add(SubRegion(value, it.calendarCode))
                                    }
                                }
                            }
                        }
                        // Sorting by regionName gives Corporate Office, East, North, the four
                        // "South - ..." entries in order Bangalore, Chennai, Hyderabad, Kerala,
                        // and then West.
                        CountryData(
                            countryFlag = countryCodeToFlagEmoji(item.countryCodeA2.orEmpty()),
                            countryName = countryNameFromCode(item.countryCodeA2.orEmpty()),
                            subRegions = subRegion.sortedBy { it.regionName }
                        )
                    } else {
                        // For other countries every calendar is kept, in server order, with no
                        // code whitelist. Only the holiday-calendar suffix text is stripped from
                        // the name, and a null name becomes an empty region name.
                        CountryData(
                            countryFlag = countryCodeToFlagEmoji(item.countryCodeA2.orEmpty()),
                            countryName = countryNameFromCode(item.countryCodeA2.orEmpty()),
                            subRegions = item.calendarList.map {
                                // The regionCode is passed through unchanged, and it is the value
                                // the location lookup in mapToHolidayCalendarUi later matches
                                // against.
                                SubRegion(
                                    regionName = it.calendarName?.replace(" holiday Calendar", "")
                                        ?.replace(
                                            "Holiday Calendar",
                                            ""
                                        ) ?: "",
                                    regionCode = it.calendarCode
                                )
                            }
                        )
                    }
                }
        )
    }

    /**
     * Reads the same upcomingHolidayLeavesCalendarView list three times, for cards, calendar
     * events and event details, each with its own filter. Event titles are compared against AEM
     * label text such as holiday and labelLeave, so the content-service wording must equal the
     * titles the holiday API sends. searchRegionRequestBody supplies the employee's country and
     * holiday-calendar code.
     */
    override fun mapToHolidayCalendarUi(
        holidayCalendarAemEntity: HolidayCalendarAemEntity,
        holidayCalendarData: HolidayCalendarApiResponse,
        searchRegionApiResponse: SearchRegionApiResponse,
        searchRegionRequestBody: EmployeeEntity?
    ): HolidayCalendarUiData {
        // cardList keeps only events whose title equals the holiday label and whose start date is
        // strictly after today. A holiday falling today is shown in the calendar but not as an
        // upcoming card.
        return HolidayCalendarUiData(
            labelTitle = Label(holidayCalendarAemEntity.holidayCalendarLabels?.pageTitle.orEmpty()),
            labelUpcomingHolidays = Label(holidayCalendarAemEntity.holidayCalendarLabels?.labelUpcomingHolidays),
            labelCalendar = Label(holidayCalendarAemEntity.holidayCalendarLabels?.labelCalendar),
            leftIcon = IconData(
                MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.leftIcon).orEmpty()
            ),
            rightIcon = IconData(
                MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.rightIcon).orEmpty()
            ),
            navigationIcon = MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.iconBackArrow)
                .orEmpty(),
            imageBanner = MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.imageBanner)
                .orEmpty(),
            locationIcon = MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.locationIcon)
                .orEmpty(),
            downIcon = IconData(
                MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.iconDownArrow).orEmpty()
            ),
            cardList = holidayCalendarData.data?.upcomingHolidayLeavesCalendarView
                ?.filter { item ->
                    item.title == holidayCalendarAemEntity.holidayCalendarLabels?.holiday.toString() &&
                            (LocalDate.parse(item.start).isAfter(LocalDate.now()))
                }
                ?.map { item ->
                    val eventDuration = item.extendedProps?.duration
                    // The name and duration are passed through as-is and may be null when
                    // extendedProps is missing.
                    val eventName = item.extendedProps?.name
                    // DayOfWeek.toString gives the enum name, so FRIDAY becomes "friday" and then
                    // "Friday". This is always English, whatever the device locale.
                    val day = LocalDate.parse(item.start).dayOfWeek.toString().lowercase()
                        .replaceFirstChar { it.uppercase() }
                    // Converts the start from year-month-day form to day-month form for the card.
                    // The exact output text comes from reformatDate.
                    val date =
                        reformatDate(
                            item.start.orEmpty(),
                            DateFormat.YYYY_MM_DD,
                            DateFormat.DD_MM
                        )
                    // The icon and labelDay come from the labels, not from the event, so every
                    // card gets the same values.
                    val iconUrl =
                        MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.holidayIcon)
                            .orEmpty()
                    val labelDay = Label(holidayCalendarAemEntity.holidayCalendarLabels?.labelDay.orEmpty())
                    // holidayTitle comes from extendedProps.name, while the card's membership was
                    // decided by the event title.
                    HolidayCalendarUiData.HolidayCardItem(
                        image = iconUrl,
                        holidayTitle = eventName,
                        holidayDay = day,
                        holidayDuration = eventDuration,
                        holidayDate = date,
                        labelDay = labelDay
                    )
                },
            calendarEvents = holidayCalendarData.data?.upcomingHolidayLeavesCalendarView?.filter { calendarEvent ->
                val isOODEnabled =
                    holidayCalendarAemEntity.holidayCalendarLabels?.isOODEnabled ?: false
                ((calendarEvent.title == holidayCalendarAemEntity.holidayCalendarLabels?.holiday.toString()) || (calendarEvent.extendedProps?.status in eventStatuses)) && !(calendarEvent.title == "OOD" && !isOODEnabled)

            }?.map { item ->
                CalendarEvents(
                    start = LocalDate.parse(item.start),
                    end = LocalDate.parse(item.end),
                    title = item.title.orEmpty(),
                    extendedProps = EventsProperties(
                        day = item.extendedProps?.day.orEmpty(),
                        duration = item.extendedProps?.duration.orEmpty(),
                        month = item.extendedProps?.month.orEmpty(),
                        name = if (item.title == holidayCalendarAemEntity.holidayCalendarLabels?.labelLeave.toString()
                                .lowercase()
                                .replaceFirstChar { char -> char.uppercase() }
                        ) {
                            // calendarEvents keeps holiday-titled events and events with a status
                            // in eventStatuses. It drops "OOD"-titled events unless isOODEnabled
                            // is true, with null counting as false. A leave is recognized when the
                            // title equals labelLeave lowercased with its first letter uppercased,
                            // e.g. "LEAVE" becomes "Leave". For leaves, only the name's first word
                            // is kept, so "Casual Leave" becomes "Casual". Leave and OOD events
                            // get a status built from "PENDING_CANCELLATION" reduced to "PENDING",
                            // or from PENDING/APPROVED. Any other status gives "", and all other
                            // events get the holiday label as their status.
                            item.extendedProps?.name?.split(" ")?.firstOrNull().orEmpty()
                        } else item.extendedProps?.name.orEmpty(),
                        status = if (item.title == holidayCalendarAemEntity.holidayCalendarLabels?.labelLeave.toString()
                                .lowercase()
                                .replaceFirstChar { char -> char.uppercase() }
                            || (item.title == "OOD")
                        ) item.extendedProps?.status?.let { status ->
                            when (status) {
                                "PENDING_CANCELLATION" -> status.split("_")
                                    .firstOrNull()?.toUpperCaseFirstLetter()

                                "PENDING", "APPROVED" -> status.toUpperCaseFirstLetter()
                                else -> ""
                            }
                        }.orEmpty() else holidayCalendarAemEntity.holidayCalendarLabels?.holiday.toString()
                    )
                )
            },
            legend = listOfNotNull(
                listOf(
                    Legend(
                        Label(holidayCalendarAemEntity.holidayCalendarLabels?.holiday?.toUpperCaseFirstLetter()),
                        PINK_200
                    ),
                    Legend(
                        Label(
                            if (holidayCalendarAemEntity.holidayCalendarLabels?.isOODEnabled == true) {
                                // The legend is a list of lists. The first always holds three
                                // entries: holiday, a blue entry and pending. A second list with
                                // the OOD entry is added only when isOODEnabled is true. The blue
                                // entry shows the leave label when OOD is enabled and the approved
                                // label otherwise. The == true check smart-casts
                                // holidayCalendarLabels to non-null, which is why no safe call is
                                // needed here.
                                holidayCalendarAemEntity.holidayCalendarLabels.labelLeave?.toUpperCaseFirstLetter()
                            } else holidayCalendarAemEntity.holidayCalendarLabels?.approved?.toUpperCaseFirstLetter()
                        ),
                        BLUE_150
                    ),
                    Legend(Label(holidayCalendarAemEntity.holidayCalendarLabels?.pending), ORANGE_200)
                ),
                if (holidayCalendarAemEntity.holidayCalendarLabels?.isOODEnabled == true)
                    listOf(
                        Legend(
                            Label(holidayCalendarAemEntity.holidayCalendarLabels.labelOODTitle, R.string.OODLegend),
                            DUCK_EGG_BLUE
                        )
                    )
                else null
            ),
            holidayEvents = holidayCalendarData.data?.upcomingHolidayLeavesCalendarView?.filter { calendarEvent ->
                    val isOODEnabled =
                        holidayCalendarAemEntity.holidayCalendarLabels?.isOODEnabled ?: false
                    (calendarEvent.title == holidayCalendarAemEntity.holidayCalendarLabels?.holiday.toString() || (calendarEvent.extendedProps?.status in eventStatuses)) && !(calendarEvent.title == "OOD" && !isOODEnabled)

                }?.map { item ->
                    HolidayCalendarUiData.MultipleHolidayEvents(
                        crossIcon = MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.crossIcon)
                            .orEmpty(),
                        eventDetails = EventDetails(
                            title = if (item.title == "OOD") holidayCalendarAemEntity.holidayCalendarLabels?.labelOOD
                                .orDefault("Out of Office Duty") else item.extendedProps?.name,
                            startDate = LocalDate.parse(item.start),
                            endDate = LocalDate.parse(item.end),
                            duration = when (item.extendedProps?.duration) {
                                "0.5" -> holidayCalendarAemEntity.holidayCalendarLabels?.labelHalfDay.toString()
                                "1" -> if (item.title == holidayCalendarAemEntity.holidayCalendarLabels?.labelLeave.toString()
                                        .lowercase()
                                        .replaceFirstChar { it.uppercase() }
                                ) {
                                    // holidayEvents uses the same filter as calendarEvents. OOD
                                    // titles fall back to "Out of Office Duty" when labelOOD is
                                    // missing. Duration "0.5" shows the half-day label, and "1"
                                    // shows the full-day label for leaves and the all-day label
                                    // otherwise. Any other value is shown with the days label
                                    // appended, e.g. "3" with labelDays "Days" gives "3 Days".
                                    holidayCalendarAemEntity.holidayCalendarLabels?.labelFullDay.toString()
                                } else holidayCalendarAemEntity.holidayCalendarLabels?.labelAllDay.toString()

                                else -> "${item.extendedProps?.duration} ${holidayCalendarAemEntity.holidayCalendarLabels?.labelDays}"
                            },
                            startDay = LocalDate.parse(item.start).dayOfWeek.toString().lowercase()
                                .replaceFirstChar { it.uppercase() },
                            endDay = LocalDate.parse(item.end).dayOfWeek.toString().lowercase()
                                .replaceFirstChar { it.uppercase() },
                            chipStatus = if (item.extendedProps?.status?.isNotEmpty() == true) {
                                // extendedProps is smart-cast to non-null by the isNotEmpty check
                                // above. Each of the three statuses reduces to its first
                                // underscore-separated word, PENDING or APPROVED, before
                                // formatting. "HOLIDAY" and any unknown or empty status give a
                                // null chip.
                                when (item.extendedProps.status) {
                                    "PENDING_CANCELLATION" -> item.extendedProps.status.split("_")
                                        .firstOrNull()?.toUpperCaseFirstLetter()

                                    "PENDING" -> item.extendedProps.status.split("_").firstOrNull()
                                        ?.toUpperCaseFirstLetter()

                                    "APPROVED" -> item.extendedProps.status.split("_").firstOrNull()
                                        ?.toUpperCaseFirstLetter()

                                    else -> null
                                }
                            } else null
                        )
                    )
                },
            crossIcon = MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.crossIcon)
                .orEmpty(),
            employeeData = searchRegionRequestBody,
            employeeCountry = searchRegionRequestBody?.countryCode,
            searchIcon = MyAIUtils.instance.prependBaseUrl(holidayCalendarAemEntity.holidayCalendarLabels?.searchIcon),
            location = if (searchRegionRequestBody?.timeInfo?.holidayCalendar.orEmpty() in calendarRegionCodes) {
                "Corporate Office, India"
            } else {
                // If the employee's calendar code is not in calendarRegionCodes, each country's
                // calendar list is searched for that code and the first match wins. With no match,
                // or no search data, location is null. A null employee gives an empty code, which
                // matches only a calendar whose code is empty.
                searchRegionApiResponse.data?.calenderData?.firstNotNullOfOrNull { regionItem ->
                    regionItem.calendarList.find { calendarItem ->
                        calendarItem.calendarCode == searchRegionRequestBody?.timeInfo?.holidayCalendar.orEmpty()
                    }?.let { matchedRegion ->
                        val regionName = matchedRegion.calendarName
                            ?.replace(" holiday Calendar", "")
                            ?.replace(" Holiday Calendar", "")

                        // Uses the same default-locale display name as the region list, so the
                        // comparison below depends on the device language.
                        val countryName =
                            countryNameFromCode(regionItem.countryCodeA2.orEmpty())

                        // Avoids repeating the country. "Kerala Holiday Calendar" under IN gives
                        // "Kerala, India", while a region name already equal to the country's
                        // display name is shown alone, e.g. "Singapore".
                        if (regionName != countryName) "$regionName, $countryName" else regionName
                    }
                }
            }
        )
    }

    /**
     * Flattens the nested content response into the flat label entity that both other mappers
     * read. Each field is null when any level on its path is missing. For example,
     * labelsCalendar.labelHoliday.title becomes holiday, the text later matched against event
     * titles.
     */
    override fun mapToAemEntity(holidayCalendarAemResponse: HolidayCalendarAemResponse): HolidayCalendarAemEntity {
        // Only the mobile banner image and the iconSvg form of each icon are stored. The base URL
        // is prepended later by the two UI mappers, not here.
        val holidayCalendarLabels = holidayCalendarAemResponse.labelsHolidayCalendar
        // updatedAt is the current time at the moment of mapping; the secondary constructor pins id and build version.
        return HolidayCalendarAemEntity(
            holidayCalendarLabels = HolidayCalendarLabels(
                pageTitle = holidayCalendarLabels?.pageTitle,
                imageBanner = holidayCalendarLabels?.labelsHeader?.imageBanner?.mobile,
                iconBackArrow = holidayCalendarLabels?.labelsHeader?.iconLeftArrow?.iconSvg,
                iconDownArrow = holidayCalendarLabels?.labelsUpcomingHolidays?.iconDownArrow?.iconSvg,
                locationIcon = holidayCalendarLabels?.labelsUpcomingHolidays?.iconLocation?.iconSvg,
                leftIcon = holidayCalendarLabels?.labelsCalendar?.iconLeftArrow?.iconSvg,
                rightIcon = holidayCalendarLabels?.labelsCalendar?.iconRightArrow?.iconSvg,
                holidayIcon = holidayCalendarLabels?.labelsUpcomingHolidays?.iconHolidays?.iconSvg,
                labelUpcomingHolidays = holidayCalendarLabels?.labelsUpcomingHolidays?.labelTitle,
                labelCalendar = holidayCalendarLabels?.labelsCalendar?.labelTitle,
                labelDay = holidayCalendarLabels?.labelsCalendar?.labelDay,
                labelDays = holidayCalendarLabels?.labelsCalendar?.labelDays,
                crossIcon = holidayCalendarLabels?.labelsUpcomingHolidays?.iconClose?.iconSvg,
                holiday = holidayCalendarLabels?.labelsCalendar?.labelHoliday?.title,
                pending = holidayCalendarLabels?.labelsCalendar?.labelPending?.title,
                approved = holidayCalendarLabels?.labelsCalendar?.labelApproved?.title,
                searchLabel = holidayCalendarLabels?.labelsUpcomingHolidays?.labelSearchForRegion,
                searchIcon = holidayCalendarLabels?.labelsUpcomingHolidays?.iconSearch?.iconSvg,
                upIcon = holidayCalendarLabels?.labelsUpcomingHolidays?.iconUpArrow?.iconSvg,
                labelHalfDay = holidayCalendarLabels?.labelsCalendar?.labelHalfDay,
                labelFullDay = holidayCalendarLabels?.labelsCalendar?.labelFullDay,
                labelAllDay = holidayCalendarLabels?.labelsCalendar?.labelAllDay,
                labelSearchScreenTitle = holidayCalendarLabels?.labelsUpcomingHolidays?.labelSelectRegion,
                labelLeave = holidayCalendarLabels?.labelsCalendar?.labelLeave,
                labelOOD = holidayCalendarLabels?.labelsCalendar?.labelOOD,
                labelOODTitle = holidayCalendarLabels?.labelsCalendar?.labelOODTitle,
                isOODEnabled = holidayCalendarLabels?.labelsCalendar?.isOODEnabled
            ),
            updatedAt = System.currentTimeMillis()
        )
    }
}
