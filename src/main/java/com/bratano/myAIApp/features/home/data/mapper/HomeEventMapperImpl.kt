/*
 * Turns several kinds of response data into EventEntity items and then turns those entities into
 * EventData cards for the home screen. The response types mapped are fetched documents, team
 * birthdays, holiday calendar entries, courses, and event, goal and tax document lists. Each
 * mapping method writes a fixed type string ("fetchDocument", "birthday", "holiday", "learning",
 * "event", "goal", "taxDocument"). toHomeEventUIData switches on that string to choose the date
 * text and banner image, so both sides must use the same spelling. The class holds no state, and
 * each call builds new lists; label and icon text come from the LabelsEvents or HomeAemEntity
 * argument.
 */
package com.bratano.myAIApp.features.home.data.mapper

import com.bratano.myAIApp.features.home.data.model.entity.EventEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity
import com.bratano.myAIApp.features.home.data.model.response.Course
import com.bratano.myAIApp.features.home.data.model.response.EventsList
import com.bratano.myAIApp.features.home.data.model.response.FetchDocumentResponseItem
import com.bratano.myAIApp.features.home.data.model.response.GoalSettingList
import com.bratano.myAIApp.features.home.data.model.response.LabelsEvents
import com.bratano.myAIApp.features.home.data.model.response.TaxDocumentsList
import com.bratano.myAIApp.features.home.data.model.response.Team
import com.bratano.myAIApp.features.home.data.model.response.UpcomingHolidayLeavesCalendarView
import com.bratano.myAIApp.features.home.domain.model.HomeEventUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.countryTimezones
import com.bratano.myAIApp.utils.getRelativeDayLabel
import com.bratano.myAIApp.utils.isNowBetween
import com.bratano.myAIApp.utils.reformatDate
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.EventData
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Has no fields and an empty injectable constructor, so every result depends only on the arguments
 * of each call.
 */
class HomeEventMapperImpl  @Inject constructor() : HomeEventMapper {
    /**
     * Every input item yields exactly one entity, since nothing here skips an item. A null list
     * gives an empty list rather than null.
     */
    override fun filterValidEvents(list: ArrayList<FetchDocumentResponseItem>?): ArrayList<EventEntity>? {
        val mappedList = arrayListOf<EventEntity>()
        list?.forEach {
            // The resolved country name is not used further
            val issuingCountry= it.issueCountryCode?.let { countryCode->
                val status = MyAIUtils.toCountryName(countryCode)
                status
            }
            // Despite its name, expiryDays holds the result of normalizeString on documentType,
            // not a day count; it is compared with lowercase literals just below.
            val expiryDays = it.documentType?.let { type ->
                with(ExtensionFunctions) {
                    type.normalizeString()
                }
            }
            // Calling lowercase on an all-lowercase literal returns the same text, so this matches
            // only when the normalized type is exactly "passport" or "aep".
            val isPassport = expiryDays == "passport".lowercase() || expiryDays == "aep".lowercase()
            val isVisa = expiryDays == "visa".lowercase()
            val expiryStatus = when {
                isPassport -> {
                    // A value of 0 or less, or null, reads as "Expired". Any positive value is put
                    // into the text as it is.
                    if ((it.expiryDays ?: 0) <= 0) "Expired" else "Expiring in ${it.expiryDays} days"
                }
                isVisa-> {
                    if ((it.expiryDays ?: 0) <= 0) "Expired" else "Expiring in ${it.expiryDays} days"
                }
                else -> {
                    if ((it.expiryDays ?: 0) <= 0) "Expired" else "Expiring in ${it.expiryDays} days"
                }
            }
            // The fixed values mark every document as "High" criticality with the "alert" icon.
            // The type "fetchDocument" makes toHomeEventUIData show documentType as the date text
            // and pick the expiry-and-renewal banner; documentType gets " Renewal" appended, so
            // "Visa" becomes "Visa Renewal".
            mappedList.add(
                EventEntity(
                    criticality = "High",
                    date = null,
                    endDate = null,
                    externalLink = null,
                    icon = "alert",
                    iconBgColor = null,
                    iconColor = "#AA1130",
                    isExternal = null,
                    name = null,
                    startDate = null,
                    summary = expiryStatus,
                    title = null,
                    type = "fetchDocument",
                    dob = null,
                    durationExpiry = "Please renew ASAP",
                    isInterNavigation = false,
                    additionalInfo=it.additionalInfo,
                    documentNumber=it.documentNumber,
                    documentReferenceNumber=it.documentReferenceNumber,
                    documentType="${it.documentType} Renewal",
                    effectiveDate=it.effectiveDate,
                    expiryDate=it.expiryDate,
                    expiryDays=it.expiryDays,
                    firstName=it.firstName,
                    issueCountryCode=it.issueCountryCode,
                    issueDate=it.issueDate,
                    issuePlace=it.issuePlace,
                    issuingAuthority=it.issuingAuthority,
                    lastName=it.lastName,
                    middleName=it.middleName,
                    nationality=it.nationality,
                    priority=it.priority
                )
            )
        }
        return mappedList

    }

    /**
     * Builds one "birthday" entity per team member. Criticality and title come from
     * labelTeamBirthdaysList, and the icon is the star icon SVG. A null list returns null.
     */
    override fun mapEventsWithLabels(
        list: List<Team>?,
        events: LabelsEvents?
    ): ArrayList<EventEntity>? {
        val labels = events?.labelTeamBirthdaysList
        return list?.map {
            val countries = countryTimezones
            // Any parse or format failure is caught and gives an empty dob text instead of
            // stopping the whole mapping.
            val formattedDate = try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                // The day gets its ordinal suffix and the year is dropped. A dob with day 14 in
                // March gives "14th Mar".
                val outputFormat = SimpleDateFormat("MMM", Locale.ENGLISH)
                val dayFormat = SimpleDateFormat("d", Locale.ENGLISH)
                // SimpleDateFormat is lenient by default, so an out-of-range day rolls into the
                // next month rather than throwing.
                val date = inputFormat.parse(it.dob.orEmpty())
                date?.let { it1 ->
                    val day = dayFormat.format(it1)
                    "$day${ordinalSuffix(day.toInt())} ${outputFormat.format(it1)}"
                }.orEmpty()
            } catch (e: Exception) {
                ""
            }


            // Colours are empty strings, and the summary joins the name parts with single spaces.
            // With no middle name, two spaces sit between the first and last names, as in "Ann
            // Lee".
            EventEntity(
                criticality = labels?.labelCriticality,
                icon = events?.iconList?.iconStar?.iconSvg,
                iconBgColor = "",
                iconColor = "",
                type = "birthday",
                name = labels?.labelTitle,
                summary = it.firstName + " " + (it.middleName
                    ?: "") + " " + it.lastName,
                dob = formattedDate

            )
        }?.let { ArrayList(it) }
    }

    /**
     * Builds one "holiday" entity per calendar entry. Name and summary both prefer
     * holidayLeaveName, then extendedProps name, then an empty string. The link and criticality
     * come from labelHolidaysList, which is the same for every entry.
     */
    override fun mapEventsToCards(
        list: List<UpcomingHolidayLeavesCalendarView>?,
        events: LabelsEvents?
    ): java.util.ArrayList<EventEntity>? {
        val labels = events?.labelHolidaysList
        return list?.map {
            // dob asks reformatDate to turn the start text from yyyy-MM-dd into a full weekday
            // name, two-digit day, short month and two-digit year. The raw start and end are kept
            // as well.
            EventEntity(
                criticality = labels?.labelCriticality,
                icon = events?.iconList?.iconStar?.iconSvg,
                iconBgColor = "",
                iconColor = "",
                type = "holiday",
                name = it.extendedProps?.holidayLeaveName ?: it.extendedProps?.name ?: "",
                summary = it.extendedProps?.holidayLeaveName ?: it.extendedProps?.name ?: "",
                dob = reformatDate(
                    it.start,
                    "yyyy-MM-dd",
                    "EEEE, dd MMM yy"
                ),
                isExternal = labels?.labelIsExternal,
                externalLink = labels?.labelExternalLink,
                startDate = it.start,
                endDate = it.end,
                title = it.title
            )
        }?.let {
            // Copies the mapped List into an ArrayList to match the declared return type; a null
            // input list still returns null.
            ArrayList(
                it
            )
        }
    }

    /**
     * Merges the three sources into one list that is never null. A missing source or missing items
     * list contributes nothing.
     */
    override fun mapAllHomeEvents(
        currentDate: String?,
        eventsList: EventsList?,
        goalSettingList: GoalSettingList?,
        taxDocumentsList: TaxDocumentsList?
    ): ArrayList<EventEntity> {
        // Events whose cut-off date has passed are left out
        val events = eventsList?.items?.mapNotNull {
            // isNowBetween is called only when both dates are present; otherwise the value stays
            // null and the item is kept. Only a false result drops the item.
            val isCurrentDateBtween =
                if ( currentDate!= null && it?.cutOffDate != null) isNowBetween(currentDate, it.cutOffDate) else null
            if (isCurrentDateBtween == false) {
                null
            } else {
                // A null item still reaches this branch and yields an entity with null fields and
                // isExternal false.
                EventEntity(
                    type = "event",
                    criticality = it?.criticality,
                    date = it?.date,
                    endDate = it?.endDate,
                    externalLink = it?.externalLink,
                    icon = it?.icon,
                    iconBgColor = it?.iconBgColor,
                    iconColor = it?.iconColor,
                    isExternal = if (it != null) it.isExternal ?: false else false,
                    name = it?.name,
                    dob = reformatDate(it?.startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd MMM yy"),
                    startDate = it?.startDate,
                    summary = it?.summary

                )
            }
        } ?: emptyList()

        // Goals get no cut-off check, and their shown date comes from date rather than startDate.
        // Every item, null ones included, yields an entity.
        val goals = goalSettingList?.items?.mapNotNull {
            EventEntity(
                type = "goal",
                criticality = it?.criticality,
                date = it?.date,
                endDate = it?.endDate,
                externalLink = it?.externalLink,
                icon = it?.icon,
                iconBgColor = it?.iconBgColor,
                iconColor = it?.iconColor,
                isExternal = if (it != null) it.isExternal ?: false else false,
                name = it?.name,
                dob = reformatDate(it?.date, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd MMM yy"),
                startDate = it?.startDate,
                summary = it?.summary
            )
        } ?: emptyList()

        // Sorts by name in descending order before mapping. Kotlin orders a null name below any
        // text, so entries without a name end up last; the shown date comes from endDate.
        val taxDocs = taxDocumentsList?.items?.sortedByDescending { it?.name }?.mapNotNull {
            EventEntity(
                type = "taxDocument",
                criticality = it?.criticality,
                date = it?.date,
                endDate = it?.endDate,
                externalLink = it?.externalLink,
                icon = it?.icon,
                iconBgColor = it?.iconBgColor,
                iconColor = it?.iconColor,
                isExternal = if (it != null) it.isExternal ?: false else false,
                name = it?.name,
                dob = reformatDate(it?.endDate, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd MMM yy"),
                startDate = it?.startDate,
                summary = it?.summary
            )
        } ?: emptyList()


        // The order is all events, then goals, then tax documents, and toHomeEventUIData keeps
        // that order in the cards.
        return ArrayList(events + goals + taxDocs)
    }

    /**
     * Builds one card per entity. For "learning" the date slot shows durationExpiry and for
     * "fetchDocument" it shows documentType; every other type, including "event" and "goal", shows
     * dob. Banners come from labelInfoBoard per type, and unlisted types use the next-up image.
     */
    override fun toHomeEventUIData(
        list: List<EventEntity>?,
        entity: HomeAemEntity?
    ): HomeEventUIData {
        val labelText = entity?.eventLabels?.labelTitle.orEmpty()
        // Only the first birthday entry is shown
        var birthdayAdded = false
        // birthdayAdded is changed inside the lambda, so this depends on mapNotNull visiting items
        // in list order. For example, [birthday A, holiday, birthday B] gives cards for A and the
        // holiday.
        val eventData = list?.mapNotNull { item ->
            if (item.type == "birthday" && birthdayAdded) {
                null
            } else {
                if (item.type == "birthday") {
                    birthdayAdded = true
                }
                EventData(
                    eventDescription = item.summary ?: "",
                    date = when (item.type) {
                        "birthday" -> item.dob
                        "learning" -> item.durationExpiry
                        "holiday" -> item.dob
                        "taxDocument" -> item.dob
                        "fetchDocument" -> item.documentType
                        else -> item.dob
                    },
                    time = null,
                    eventTitle = item.name ?: "",
                    icon = MyAIUtils.prependBaseUrl(item.icon) ?: "",
                    eventType = item.type ?: "",
                    bannerImageUrl = when (item.type) {
                        "birthday" -> MyAIUtils.prependBaseUrl(entity?.labelInfoBoard?.labelsBirthdayEvent?.imageBirthdayEvent?.mobile) ?: ""
                        "holiday" -> MyAIUtils.prependBaseUrl(entity?.labelInfoBoard?.labelsUpcomingHolidaysEvent?.imageUpcomingHoliday?.mobile) ?: ""
                        "fetchDocument" -> MyAIUtils.prependBaseUrl(entity?.labelInfoBoard?.labelsExpiryAndRenewalEvent?.imageExpiryAndRenewalEvent?.mobile) ?: ""
                        "taxDocument" -> MyAIUtils.prependBaseUrl(entity?.labelInfoBoard?.labelsTaxReminderEvent?.imageTaxReminderEvent?.mobile) ?: ""
                        else -> MyAIUtils.prependBaseUrl(entity?.labelInfoBoard?.labelsNextUpEvent?.imageNextUpEvent?.mobile) ?: ""
                    },
                    action = "",
                    isExternalLink = item.isExternal ?: false,
                    externalLink = item.externalLink
                )
            }
        } ?: emptyList()
        // The label text is empty when the entity or its eventLabels is missing.
        return HomeEventUIData(
            Label(
                labelText
            ), eventData
        )
    }

    /**
     * Keeps only courses whose registrationEndDate gives a non-blank text from
     * getRelativeDayLabel; a missing date is passed as an empty string. The name, summary, link
     * and criticality come from labelLearningCalendarList and are identical for every course.
     */
    override fun mapLabeledEvents(
        list: List<Course>?,
        events: LabelsEvents?
    ): ArrayList<EventEntity>? {
        return list
            ?.filter { getRelativeDayLabel(it.registrationEndDate ?: "").isNotBlank() }
            ?.mapNotNull {
                EventEntity(
                    criticality = events?.labelLearningCalendarList?.labelCriticality,
                    icon = events?.iconList?.iconStar?.iconSvg,
                    iconBgColor = "",
                    iconColor = "",
                    type = "learning",
                    name = events?.labelLearningCalendarList?.labelName ?: "",
                    startDate = it.registrationEndDate,
                    summary = events?.labelLearningCalendarList?.labelSummary,
                    isExternal = events?.labelLearningCalendarList?.isExternal,
                    externalLink = events?.labelLearningCalendarList?.externalLink,
                    durationExpiry = getRelativeDayLabel(it.registrationEndDate ?: ""),
                    isInterNavigation = true
                )
            }
            ?.let { ArrayList(it) }
    }

    /**
     * Days 11, 12 and 13 take "th" even though they end in 1, 2 or 3. Other days follow their last
     * digit: 1 gives "1st", 22 gives "22nd", 23 gives "23rd" and 31 gives "31st".
     */
    private fun ordinalSuffix(day: Int): String =
        if (day in 11..13) "th" else when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }

}
