/*
 * mapLabelsToAemEntity flattens the nested bidding labels into one LabelsLifeStyleBid record, with
 * icons as IconData pairs and lifestyle cards by position, and wraps it in an entity stamped with
 * the mapping time. mapToUiData later reads that record back, together with the crew's landing
 * response, to build LifeStyleBidUiData. Timestamps from the response are strings in
 * SERVER_FORMAT, re-rendered by convertIndiaTimeToFormat once for each display pattern. Bids are
 * picked from existingBids by their sType string: one lifestyle bid, one night-stop bid, and
 * time-off or flight bids spread over three priority slots. Every icon passes through url(), which
 * prefers the SVG path and makes it absolute.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.mapper

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.convertIndiaTimeToFormat
import com.bratano.myAIApp.features.common.data.IconData
import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.bratano.myAIApp.features.common.response.Resource
import com.bratano.myAIApp.features.common.response.Resources
import com.bratano.myAIApp.features.common.response.UrlImage
import com.bratano.myAIApp.features.common.response.UrlVideo
import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LabelsLifeStyleBid
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LabelsLifeStylePref
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LabelsNightStopPref
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LifeStyleBidLandingPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBidding
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifestyleBidLandingPageResponse
import com.bratano.myAIApp.features.lifestylebidding.domain.model.LifeStyleBidUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.NightStopSearchData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.footer.FAQCardItem
import com.bratano.myaiappcomponents.footer.GuideCardItem
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.lifestylebid.FlightRequestCardItem
import com.bratano.myaiappcomponents.lifestylebid.NightStopCardItem
import com.bratano.myaiappcomponents.lifestylebid.NightStopCity
import com.bratano.myaiappcomponents.lifestylebid.PreferenceCardItem
import com.bratano.myaiappcomponents.lifestylebid.Priority
import com.bratano.myaiappcomponents.lifestylebid.TimeOffCardItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject
import com.bratano.myaiappcomponents.common.IconData as UiIconData

/**
 * Turns the bidding page labels into the cached label entity, and the entity together with the
 * crew's landing response into the landing screen model. Each Label pairs the text from the labels,
 * which may be null, with a string resource id shown in its place.
 */
class LifeStyleBidMapperImpl @Inject constructor() : LifeStyleBidMapper {

    /**
     * Both inputs may be null and every read is null-safe. A null entity gives each Label its
     * resource text and leaves the icons null. A null response gives a closed window, no selected
     * choice or city, and three empty bid cards.
     */
    override fun mapToUiData(
        aemResponse: LifeStyleBidLandingPageAemEntity?,
        apiResponse: LifestyleBidLandingPageResponse?
    ): LifeStyleBidUiData {
        val labels = aemResponse?.aemLabels
        // The active window drives the open flag and every window and period time shown below.
        val window = apiResponse?.activeBiddingWindow
        // orEmpty lets the firstOrNull lookups and mapBidCards run on an empty list when the
        // response has no bids.
        val existingBids = apiResponse?.existingBids.orEmpty()
        // Only an explicit true from the service opens the window.
        val isBidWindowOpen = window?.isBidInTime == true

        // Short forms for the open and closed messages and the header. The quoted hrs in the
        // pattern is literal text, not a field.
        val windowStart = convertIndiaTimeToFormat(window?.biddingWindowStartTime, SERVER_FORMAT, "dd MMM, HH:mm 'hrs'")
        val windowEnd = convertIndiaTimeToFormat(window?.biddingWindowEndTime, SERVER_FORMAT, "dd MMM, HH:mm 'hrs'")
        // The bidding period is shown as day and month only, without a leading zero, and joined
        // into bidForDate. If either end converts to null, bidForDate is null.
        val periodStart = convertIndiaTimeToFormat(window?.biddingPeriodStartTime, SERVER_FORMAT, "d MMM")
        val periodEnd = convertIndiaTimeToFormat(window?.biddingPeriodEndTime, SERVER_FORMAT, "d MMM")

        // Only the first bid of each type is used; any further lifestyle or night-stop bids in the
        // list are ignored.
        val lifestyleBid = existingBids.firstOrNull { it.sType == "Lifestyle" }
        val nightStopBid = existingBids.firstOrNull { it.sType == "PreferredNightstop" }
        // A night stop bid holds the airport code in str1; the reset placeholder holds an empty one.
        val nightStopCode = nightStopBid?.str1?.takeIf { it.isNotBlank() }
        // The code is looked up among the eligible layovers parsed by
        // mapStringListToNightStopList. A code that is not among them leaves nightStop null, so
        // the card shows the unselected texts, isDestinationSelected is false and no city is set.
        val nightStop = nightStopCode?.let { code ->
            mapStringListToNightStopList(apiResponse?.eligibleLayovers)?.firstOrNull { it.airportCode == code }
        }
        // Both sections of the cached labels may be null; their texts then fall back to the
        // resource strings given below.
        val prefs = labels?.labelsLifeStylePrefs
        val nightStopLabels = labels?.labelsNightStopPrefs

        // labelMsgBidClosed and labelMsgBidOpened always use the resource texts and iconGlobe is
        // always null, whatever the labels hold. The open and closed messages get the window times
        // put into their date placeholders by withDates.
        return LifeStyleBidUiData(
            labelTitle = Label(labels?.pageTitle, R.string.bidding),
            bannerImage = labels?.biddingBanner.url(),
            navigationIcon = (labels?.iconLeftArrow?.iconSvg ?: labels?.iconArrowLeft?.iconSvg)
                ?.let { MyAIUtils.toAbsoluteUrl(it) },
            iconBidNotification = labels?.iconBidNotification.url(),
            iconGlobe = null,
            iconBidClosedNotification = labels?.iconBidClosedNotification.url(),
            labelDescBidOpen = labels?.bidWindowOpenMessage?.withDates(windowStart, windowEnd),
            labelMsgBidClosed = Label(null, R.string.bid_window_closed),
            labelMsgBidOpened = Label(null, R.string.bid_window_open),
            labelTimeOffFlightRequest = Label(labels?.labelTimeOffFlightRequest, R.string.time_off_flight_request),
            labelTimeOffFlightRequestDesc = Label(labels?.labelTimeOffFlightRequestDesc, R.string.time_off_flight_request_desc),
            labelBidReport = Label(labels?.labelBidReport, R.string.bid_report),
            iconBidReport = labels?.iconBidReportStart.url(),
            iconBidReportEnd = labels?.iconBidReportEnd.url(),
            lifeStylePrefTitle = Label(prefs?.labelLifeStylePref, R.string.lifestyle_preferences),
            lifeStylePrefDesc = Label(prefs?.labelLifeStyleDesc, R.string.please_select_your_preference),
            lifeStylePrefList = mapPreferenceCards(prefs),
            nighStopCard = NightStopCardItem(
                imageLeft = nightStopLabels?.iconNightStop.url(),
                title = Label(
                    if (nightStop != null) nightStopLabels?.labelNightStopPrefTitleSelected
                    else nightStopLabels?.labelNightStopPrefTitleUnSelected,
                    R.string.nightstop_title
                ),
                subTitle = Label(
                    if (nightStop != null) nightStopLabels?.labelNightStopPrefDescSelected
                    else nightStopLabels?.labelNightStopPrefDescUnSelected,
                    R.string.pick_night_stop_city
                ),
                searchLabel = Label(nightStopLabels?.labelSearchLocation, R.string.search_destination),
                imageSearch = nightStopLabels?.iconSearch.url(),
                imageClose = nightStopLabels?.iconClose.url()
            ),
            isDestinationSelected = nightStop != null,
            guideUiData = mapGuides(labels?.labelsGuides),
            faqUiData = mapFaqs(labels?.labelsFaqs),
            bidsList = mapBidCards(labels, existingBids, isBidWindowOpen),
            nightStopCity = nightStop?.let {
                // The city's close control is shown only while the window is open. cityDisplay
                // joins code and name, so code "ABC" and name "Alpha" give "ABC, Alpha".
                NightStopCity(
                    city = it.airportName,
                    cityCode = it.airportCode,
                    airport = it.airportAddress,
                    cityDisplay = "${it.airportCode}, ${it.airportName}",
                    showClose = isBidWindowOpen
                )
            },
            bidWindowStartTime = windowStart,
            bidWindowEndTime = windowEnd,
            bidWindowStartTimeFull = convertIndiaTimeToFormat(window?.biddingWindowStartTime, SERVER_FORMAT, "dd MMM yy, HH:mm"),
            bidWindowEndTimeFull = convertIndiaTimeToFormat(window?.biddingWindowEndTime, SERVER_FORMAT, "dd MMM yy, HH:mm"),
            bidWindowClosedMessage = labels?.bidWindowClosedMessage?.withDates(windowStart, windowEnd),
            activityStartTime = window?.biddingPeriodStartTime,
            activityEndTime = window?.biddingPeriodEndTime,
            activityStartTimeFull = convertIndiaTimeToFormat(window?.biddingPeriodStartTime, SERVER_FORMAT, "dd MMM yy"),
            activityEndTimeFull = convertIndiaTimeToFormat(window?.biddingPeriodEndTime, SERVER_FORMAT, "dd MMM yy"),
            bidForLabel = Label(labels?.labelBidFor, R.string.bid),
            bidForDate = if (periodStart != null && periodEnd != null) "$periodStart - $periodEnd" else null,
            iconReset = nightStopLabels?.iconReset.url(),
            labelReset = Label(nightStopLabels?.labelReset, R.string.reset),
            // The window, crew group and crew id every new bid of this window is sent with.
            placeBidApiRequest = LifeStyleBidRequest(
                biddingWindowEndTime = window?.biddingWindowEndTime,
                biddingWindowStartTime = window?.biddingWindowStartTime,
                crewGroupName = apiResponse?.crewGroups?.firstOrNull()?.name,
                empNo = apiResponse?.crewId
            ),
            isBidWindowOpen = isBidWindowOpen,
            lifestyleBidLandingPageResponse = apiResponse,
            selectedLifeStyleChoice = lifestyleBid,
            withdrawConfirmationIcon = labels?.withdrawConfirmationIcon.url(),
            headerTitleTimeOffLabel = Label(labels?.headerTitleTimeOff, R.string.time_off),
            headerTitleFlightRequestLabel = Label(labels?.headerTitleFlightRequest, R.string.flight_request),
            headerSubtitleLabel = Label(labels?.headerSubtitle, R.string.withdraw_request_desc),
            priorityLabel = Label(labels?.priority, R.string.priority),
            timeOffTypeLabel = Label(labels?.timeOffType, R.string.type),
            flightNumber = Label(labels?.flightNumber, R.string.state_flight_number),
            startDateAndTimeLabel = Label(labels?.startDateAndTime, R.string.start_date_and_time),
            endDateAndTimeLabel = Label(labels?.endDateAndTime, R.string.end_date_and_time),
            startDateLabel = Label(labels?.labelStartDate, R.string.label_start_date),
            endDateLabel = Label(labels?.labelEndDate, R.string.end_date),
            withdrawLabel = Label(labels?.withdraw, R.string.withdraw),
            timeOffWithdrawSuccessMsgLabel = Label(nightStopLabels?.labelsToastMessageTimeOffWithdraw),
            flightRequestWithdrawSuccessMsgLabel = Label(nightStopLabels?.labelsToastMessageFlightRequestWithdraw),
            toastMessageLifestyleSubmitLabel = Label(nightStopLabels?.labelsToastMessageLifestyleSubmit),
            toastMessageLifestyleResetLabel = Label(nightStopLabels?.labelsToastMessageLifestyleReset),
            toastMessageNightStopSubmitLabel = Label(nightStopLabels?.labelsToastMessageNightStopSubmit),
            toastMessageNightStopResetLabel = Label(nightStopLabels?.labelsToastMessageNightStopReset),
            editIcon = labels?.iconEdit.url(),
        )
    }

    /**
     * StringToNightStopSearchData converts each layover string into a new ArrayList, keeping the
     * input order. A null list gives null, not an empty list.
     */
    override fun mapStringListToNightStopList(nightStops: List<String>?): ArrayList<NightStopSearchData>? {
        return nightStops?.mapTo(ArrayList(), StringToNightStopSearchData())
    }

    /**
     * Every section of the page labels that is missing becomes null texts and empty icons in the
     * entity. The id is always 1L and the build version 25, the version the freshness check of the
     * cached page asks for.
     */
    override fun mapLabelsToAemEntity(labels: LabelsBidding): LifeStyleBidLandingPageAemEntity {
        val header = labels.labelsHeader
        // The bidding card section supplies the shared card texts and the priority names.
        // labelHigh, labelMedium and labelLow are each stored twice, also as labelHighPriority and
        // its siblings.
        val card = labels.labelsTimeOffFlightRequest?.labelsBiddingCard
        // The empty-card section supplies only the two plus icons, one for an open window and one
        // for a closed one.
        val emptyCard = labels.labelsTimeOffFlightRequest?.labelsEmptyBiddingCard
        val preference = labels.labelsLifestylePreference
        // Lifestyle cards are matched by position: 0 morning person, 1 commuter, 2 evening person,
        // 3 night at home. getOrNull leaves texts null and icons empty when fewer than four cards
        // arrive, and cards past the fourth are dropped.
        val prefCards = preference?.labelsLifestyleCards?.labelsCards.orEmpty()
        val nightStopCard = labels.labelsNightStopCard
        // Toast texts for lifestyle, night stop, time off and flight request all go into the
        // night-stop section, and mapToUiData reads them from there.
        val toast = labels.labelsToastMessage
        // The withdraw dialog feeds labelPriority and the withdraw header fields; priority repeats
        // the same source as labelPriority.
        val withdrawDialog = labels.labelsWithdrawRequestDialog
        // The first action pill is the bid report link.
        val reportPill = labels.labelsActionPills.firstOrNull()

        // The open and closed priority descriptions are always stored as null, so empty bid cards
        // always show the place-bid resource texts. For the down arrow the whole iconArrowDown
        // object is used, and iconDownArrow only when it is null.
        val aemLabels = LabelsLifeStyleBid(
            pageTitle = labels.pageTitle,
            biddingBanner = IconData(header?.imageBanner?.mobile, header?.imageBanner?.web),
            iconArrowLeft = IconData(header?.iconArrowLeft?.iconPng, header?.iconArrowLeft?.iconSvg),
            iconLeftArrow = IconData(header?.iconLeftArrow?.iconPng, header?.iconLeftArrow?.iconSvg),
            iconArrowDown = IconData(
                (header?.iconArrowDown ?: header?.iconDownArrow)?.iconPng,
                (header?.iconArrowDown ?: header?.iconDownArrow)?.iconSvg
            ),
            iconPlus = IconData(emptyCard?.iconAddOpen?.iconPng, emptyCard?.iconAddOpen?.iconSvg),
            iconPlusDisable = IconData(emptyCard?.iconAddClosed?.iconPng, emptyCard?.iconAddClosed?.iconSvg),
            iconTimeOff = IconData(card?.imageSchedule?.imagePng, card?.imageSchedule?.imageSvg),
            iconFlightRequest = IconData(card?.imageFlightTrips?.imagePng, card?.imageFlightTrips?.imageSvg),
            iconBidNotification = IconData(
                labels.labelsBiddingOpenedNotification?.iconNotification?.iconPng,
                labels.labelsBiddingOpenedNotification?.iconNotification?.iconSvg
            ),
            iconBidClosedNotification = IconData(
                labels.labelsBiddingClosedNotification?.iconNotification?.iconPng,
                labels.labelsBiddingClosedNotification?.iconNotification?.iconSvg
            ),
            labelBidFor = labels.labelBidFor,
            bidWindowOpenMessage = labels.labelsBiddingOpenedNotification?.message,
            bidWindowClosedMessage = labels.labelsBiddingClosedNotification?.message,
            labelTimeOffFlightRequest = labels.labelsTimeOffFlightRequest?.title,
            labelTimeOffFlightRequestDesc = labels.labelsTimeOffFlightRequest?.subtitle,
            labelHighPriority = card?.labelHigh,
            labelHighPriorityDesc = null,
            labelHighPriorityDescClosed = null,
            labelMediumPriority = card?.labelMedium,
            labelMediumPriorityDesc = null,
            labelMediumPriorityDescClosed = null,
            labelLowPriority = card?.labelLow,
            labelLowPriorityDesc = null,
            labelLowPriorityDescClosed = null,
            labelPriority = withdrawDialog?.labelPriority,
            labelType = card?.labelType,
            labelStartDate = card?.labelStartDate,
            labelEndDate = card?.labelEndDate,
            labelWithdraw = card?.labelWithdraw,
            labelMatchingFlights = card?.labelMatchingFlights,
            labelFlightRequest = card?.labelTitleFlightRequest,
            labelFullDay = card?.labelFullDay,
            labelSpecificPeriod = card?.labelSpecificPeriod,
            labelTimeOff = card?.labelTitleTimeOff,
            labelFlightNo = card?.labelFlightNumber,
            labelHigh = card?.labelHigh,
            labelMedium = card?.labelMedium,
            labelLow = card?.labelLow,
            iconEdit = IconData(card?.iconEdit?.iconPng, card?.iconEdit?.iconSvg),
            iconRightArrow = IconData(card?.iconArrowRight?.iconPng, card?.iconArrowRight?.iconSvg),
            labelsLifeStylePrefs = LabelsLifeStylePref(
                labelLifeStylePref = preference?.title,
                labelLifeStyleDesc = preference?.subtitle,
                labelMorningPersonTitle = prefCards.getOrNull(0)?.title,
                labelMorningPersonDesc = prefCards.getOrNull(0)?.subtitle,
                iconMorningPerson = IconData(prefCards.getOrNull(0)?.imageSelected?.mobile, prefCards.getOrNull(0)?.imageSelected?.web),
                iconMorningPersonDisabled = IconData(prefCards.getOrNull(0)?.imageUnselected?.mobile, prefCards.getOrNull(0)?.imageUnselected?.web),
                labelCommuterTitle = prefCards.getOrNull(1)?.title,
                labelCommuterDesc = prefCards.getOrNull(1)?.subtitle,
                iconCommuter = IconData(prefCards.getOrNull(1)?.imageSelected?.mobile, prefCards.getOrNull(1)?.imageSelected?.web),
                iconCommuterDisabled = IconData(prefCards.getOrNull(1)?.imageUnselected?.mobile, prefCards.getOrNull(1)?.imageUnselected?.web),
                labelEveningPersonTitle = prefCards.getOrNull(2)?.title,
                labelEveningPersonDesc = prefCards.getOrNull(2)?.subtitle,
                iconEveningPerson = IconData(prefCards.getOrNull(2)?.imageSelected?.mobile, prefCards.getOrNull(2)?.imageSelected?.web),
                iconEveningPersonDisabled = IconData(prefCards.getOrNull(2)?.imageUnselected?.mobile, prefCards.getOrNull(2)?.imageUnselected?.web),
                labelNightAtHomeTitle = prefCards.getOrNull(3)?.title,
                labelNightAtHomeDesc = prefCards.getOrNull(3)?.subtitle,
                iconNightAtHome = IconData(prefCards.getOrNull(3)?.imageSelected?.mobile, prefCards.getOrNull(3)?.imageSelected?.web),
                iconNightAtHomeDisabled = IconData(prefCards.getOrNull(3)?.imageUnselected?.mobile, prefCards.getOrNull(3)?.imageUnselected?.web),
                iconSelected = IconData(
                    preference?.labelsLifestyleCards?.iconTickCircle?.iconPng,
                    preference?.labelsLifestyleCards?.iconTickCircle?.iconSvg
                )
            ),
            labelsNightStopPrefs = LabelsNightStopPref(
                labelNightStopPrefTitleSelected = nightStopCard?.labelsLayoverSelected?.title,
                labelNightStopPrefDescSelected = nightStopCard?.labelsLayoverSelected?.subtitle,
                labelNightStopPrefTitleUnSelected = nightStopCard?.labelsLayoverUnselected?.title,
                labelNightStopPrefDescUnSelected = nightStopCard?.labelsLayoverUnselected?.subtitle,
                iconNightStop = IconData(nightStopCard?.imageNightStop?.mobile, nightStopCard?.imageNightStop?.web),
                labelSearchLocation = nightStopCard?.labelsSearchBar?.labelSearch,
                labelsToastMessageLifestyleSubmit = toast?.labelLifestyleSubmit,
                labelsToastMessageLifestyleReset = toast?.labelLifestyleReset,
                labelsToastMessageNightStopSubmit = toast?.labelNightStopSubmit,
                labelsToastMessageNightStopReset = toast?.labelNightStopReset,
                labelsToastMessageTimeOffWithdraw = toast?.labelTimeOffWithdraw,
                labelsToastMessageFlightRequestWithdraw = toast?.labelFlightRequestWithdraw,
                labelReset = nightStopCard?.labelReset ?: preference?.labelReset,
                iconSearch = IconData(nightStopCard?.labelsSearchBar?.iconSearch?.iconPng, nightStopCard?.labelsSearchBar?.iconSearch?.iconSvg),
                iconClose = IconData(nightStopCard?.labelsSearchBar?.iconCross?.iconPng, nightStopCard?.labelsSearchBar?.iconCross?.iconSvg),
                iconReset = IconData(nightStopCard?.iconReset?.iconPng, nightStopCard?.iconReset?.iconSvg),
            ),
            labelsGuides = LabelsGuides(
                labelTitle = labels.labelsGuides?.labelTitle,
                resources = labels.labelsGuides?.resources?.let {
                    // Only one guide resource is kept, and thumbnail is built from the same mobile
                    // image as imageUrl, so the two always match.
                    Resources(
                        iconPlay = Icon(iconSvg = it.iconPlay?.iconSvg, iconPng = it.iconPlay?.iconPng),
                        labelDescription = it.labelDescription,
                        labelTitle = it.labelTitle,
                        videoUrl = UrlVideo(it.videoUrl?.mobile),
                        imageUrl = UrlImage(it.imageUrl?.mobile),
                        thumbnail = UrlImage(it.imageUrl?.mobile)
                    )
                }
            ),
            labelsFaqs = LabelsFaqs(
                labelTitle = labels.labelsFaqs?.labelTitle,
                resources = labels.labelsFaqs?.resources?.map {
                    // Every FAQ resource is copied in order with no limit; mapFaqs keeps only the
                    // first six when the screen model is built.
                    Resource(
                        answer = it.answer,
                        iconCollapse = Icon(iconSvg = it.iconCollapse?.iconSvg, iconPng = it.iconCollapse?.iconPng),
                        iconExpand = Icon(iconSvg = it.iconExpand?.iconSvg, iconPng = it.iconExpand?.iconPng),
                        question = it.question
                    )
                }
            ),
            labelBidReport = reportPill?.label,
            iconBidReportStart = IconData(reportPill?.iconStart?.iconPng, reportPill?.iconStart?.iconSvg),
            iconBidReportEnd = IconData(reportPill?.iconEnd?.iconPng, reportPill?.iconEnd?.iconSvg),
            withdrawConfirmationIcon = IconData(withdrawDialog?.imageWithdraw?.mobile, withdrawDialog?.imageWithdraw?.web),
            headerTitleTimeOff = withdrawDialog?.labelTimeOffTitle,
            headerTitleFlightRequest = withdrawDialog?.labelFlightRequestTitle,
            headerSubtitle = withdrawDialog?.labelSubTitle,
            priority = withdrawDialog?.labelPriority,
            timeOffType = withdrawDialog?.labelTimeOffType,
            flightNumber = withdrawDialog?.labelFlightNumber,
            startDateAndTime = withdrawDialog?.labelStartDateAndTime,
            endDateAndTime = withdrawDialog?.labelEndDateAndTime,
            withdraw = withdrawDialog?.labelWithdraw
        )

        // updatedAt is the mapping time in epoch milliseconds, taken when the labels are
        // converted.
        return LifeStyleBidLandingPageAemEntity(
            id = 1L,
            aemLabels = aemLabels,
            updatedAt = System.currentTimeMillis(),
            buildVersionCode = 25
        )
    }

    /**
     * The four lifestyle cards in display order; missing labels fall back to the resource texts.
     */
    private fun mapPreferenceCards(prefs: LabelsLifeStylePref?): List<PreferenceCardItem> {
        // All four cards share one tick icon for the selected state.
        val tick = prefs?.iconSelected.url()
        // The order must match the positions stored by mapLabelsToAemEntity, 0 to 3, or a card
        // would get another card's texts.
        return listOf(
            PreferenceCardItem(prefs?.iconMorningPerson.url(), prefs?.iconMorningPersonDisabled.url(),
                Label(prefs?.labelMorningPersonTitle, R.string.morning_person), Label(prefs?.labelMorningPersonDesc, R.string.morning_person_desc), tick),
            PreferenceCardItem(prefs?.iconCommuter.url(), prefs?.iconCommuterDisabled.url(),
                Label(prefs?.labelCommuterTitle, R.string.commuter), Label(prefs?.labelCommuterDesc, R.string.commuter_desc), tick),
            PreferenceCardItem(prefs?.iconEveningPerson.url(), prefs?.iconEveningPersonDisabled.url(),
                Label(prefs?.labelEveningPersonTitle, R.string.evening_person), Label(prefs?.labelEveningPersonDesc, R.string.evening_person_desc), tick),
            PreferenceCardItem(prefs?.iconNightAtHome.url(), prefs?.iconNightAtHomeDisabled.url(),
                Label(prefs?.labelNightAtHomeTitle, R.string.nights_at_home), Label(prefs?.labelNightAtHomeDesc, R.string.nights_at_home_desc), tick),
        )
    }

    /**
     * Always three cards, in High, Medium, Low order: the first time-off or flight bid holding that
     * priority's points, else an empty card for adding one.
     */
    private fun mapBidCards(
        labels: LabelsLifeStyleBid?,
        existingBids: List<LifeStyleBidResponse>,
        isBidWindowOpen: Boolean
    ): List<Any> {
        // A bid's priority comes from its points via Priority.findPriorityBasedOnPoints. Bids of
        // other sTypes, and any second bid with the same priority, are skipped. For example, a
        // single TimeOff bid with high points gives a time-off card followed by empty Medium and
        // Low cards.
        return listOf(Priority.HIGH, Priority.MEDIUM, Priority.LOW).map { priority ->
            val bid = existingBids.firstOrNull {
                (it.sType == "TimeOff" || it.sType == "FlightNumber") &&
                    Priority.findPriorityBasedOnPoints(it.points) == priority
            }
            when {
                // A slot with no bid gets the empty card for adding one.
                bid == null -> mapEmptyCard(labels, priority, isBidWindowOpen)
                // Given the filter above, any bid that is not TimeOff here is a FlightNumber bid.
                bid.sType == "TimeOff" -> mapTimeOffCard(labels, bid, priority)
                else -> mapFlightRequestCard(labels, bid, priority)
            }
        }
    }

    /**
     * The open flag chooses both the icon and which description field is read. Both fields are
     * stored null, so the message shows the priority's place-bid resource text.
     */
    private fun mapEmptyCard(labels: LabelsLifeStyleBid?, priority: String, isBidWindowOpen: Boolean): EmptyRequestCardItem {
        // The enabled plus icon is used only while the window is open; otherwise the disabled one
        // is shown.
        val image = if (isBidWindowOpen) labels?.iconPlus.url() else labels?.iconPlusDisable.url()
        // Any priority value other than HIGH or MEDIUM gets the Low texts.
        return when (priority) {
            // HIGH uses the high title and the high place-bid fallback text.
            Priority.HIGH -> EmptyRequestCardItem(
                title = Label(labels?.labelHigh, R.string.high),
                message = Label(
                    if (isBidWindowOpen) labels?.labelHighPriorityDesc else labels?.labelHighPriorityDescClosed,
                    R.string.place_bid_high
                ),
                image = image
            )
            // MEDIUM uses the medium title and the medium place-bid fallback text.
            Priority.MEDIUM -> EmptyRequestCardItem(
                title = Label(labels?.labelMedium, R.string.medium),
                message = Label(
                    if (isBidWindowOpen) labels?.labelMediumPriorityDesc else labels?.labelMediumPriorityDescClosed,
                    R.string.place_bid_medium
                ),
                image = image
            )
            else -> EmptyRequestCardItem(
                title = Label(labels?.labelLow, R.string.low),
                message = Label(
                    if (isBidWindowOpen) labels?.labelLowPriorityDesc else labels?.labelLowPriorityDescClosed,
                    R.string.place_bid_low
                ),
                image = image
            )
        }
    }

    /**
     * abs1 and abs2 hold the start and end timestamps, each rendered as weekday, date and time.
     */
    private fun mapTimeOffCard(labels: LabelsLifeStyleBid?, bid: LifeStyleBidResponse, priority: String): TimeOffCardItem {
        // Each timestamp is cut to its calendar day, so the time of day does not affect the count.
        // A value that fails to convert leaves days and timeOffDuration null.
        val startDate = bid.abs1.toLocalDate()
        val endDate = bid.abs2.toLocalDate()
        // Both days count, so a bid starting and ending on the same day lasts one day.
        val days = if (startDate != null && endDate != null) ChronoUnit.DAYS.between(startDate, endDate) + 1 else null
        // With start and end three days apart, days is 4 and the text reads "4 Days", or uses
        // labelDays. Exactly 1 uses labelDay or "Day". cardId becomes 0 when the bid has no id.
        return TimeOffCardItem(
            timeOffDayStart = convertIndiaTimeToFormat(bid.abs1, SERVER_FORMAT, "EEEE"),
            timeOffDateStart = convertIndiaTimeToFormat(bid.abs1, SERVER_FORMAT, "dd MMM yy"),
            timeOffTimeStart = convertIndiaTimeToFormat(bid.abs1, SERVER_FORMAT, "HH:mm"),
            timeOffDayEnd = convertIndiaTimeToFormat(bid.abs2, SERVER_FORMAT, "EEEE"),
            timeOffDateEnd = convertIndiaTimeToFormat(bid.abs2, SERVER_FORMAT, "dd MMM yy"),
            timeOffTimeEnd = convertIndiaTimeToFormat(bid.abs2, SERVER_FORMAT, "HH:mm"),
            // bool1 marks a full-day time off.
            timeOffType = if (bid.bool1 == true) labels?.labelFullDay ?: "Full Day" else labels?.labelSpecificPeriod ?: "Specific Period",
            timeOffDuration = days?.let { "$it ${if (it == 1L) labels?.labelDay ?: "Day" else labels?.labelDays ?: "Days"}" },
            cardIcon = labels?.iconTimeOff.url(),
            editIcon = labels?.iconEdit.url(),
            cardTypeHeader = Label(labels?.labelTimeOff, R.string.time_off),
            timeOffTypeHeading = Label(labels?.labelType, R.string.type),
            startDayHeader = Label(labels?.labelStartDate, R.string.start_date_and_time),
            endDayHeader = Label(labels?.labelEndDate, R.string.end_date_and_time),
            withdrawLabel = Label(labels?.labelWithdraw, R.string.withdraw),
            priorityStatus = priority,
            cardId = bid.id ?: 0
        )
    }

    /**
     * str1 holds the flight number and goes through MyAIUtils.ensureAiPrefix. sectorLabel has no
     * resource fallback, and id stays nullable here, unlike cardId on the time-off card.
     */
    private fun mapFlightRequestCard(labels: LabelsLifeStyleBid?, bid: LifeStyleBidResponse, priority: String): FlightRequestCardItem {
        return FlightRequestCardItem(
            flightLabel = Label(labels?.labelFlightNo, R.string.flight_no),
            flightNo = MyAIUtils.ensureAiPrefix(bid.str1),
            startDateLabel = Label(labels?.labelStartDate, R.string.label_start_date),
            startDate = convertIndiaTimeToFormat(bid.abs1, SERVER_FORMAT, "dd MMM yy"),
            endDateLabel = Label(labels?.labelEndDate, R.string.end_date),
            endDate = convertIndiaTimeToFormat(bid.abs2, SERVER_FORMAT, "dd MMM yy"),
            sectorLabel = Label(labels?.labelSector),
            cardHeader = Label(labels?.labelFlightRequest, R.string.flight_request),
            priorityStatus = priority,
            editIcon = labels?.iconEdit.url(),
            buttonLabel = Label(labels?.labelWithdraw, R.string.withdraw),
            underlineText = Label(labels?.labelMatchingFlights, R.string.matching_flight),
            cardImage = labels?.iconFlightRequest.url(),
            arrowIcon = labels?.iconRightArrow.url(),
            id = bid.id
        )
    }

    /**
     * The two unnamed arguments are the title and the description. A missing image or video
     * becomes an empty string after prependBaseUrl, and the play icon uses only the SVG path, as
     * its dark variant.
     */
    private fun mapGuides(guides: LabelsGuides?): GuideUiData {
        return GuideUiData(
            guideCardItem = GuideCardItem(
                image = MyAIUtils.prependBaseUrl(guides?.resources?.thumbnail?.mobile) ?: "",
                videoUrl = MyAIUtils.prependBaseUrl(guides?.resources?.videoUrl?.mobileMp4) ?: "",
                guides?.resources?.labelTitle ?: "",
                guides?.resources?.labelDescription ?: "",
                playIcon = UiIconData(
                    darkData = MyAIUtils.prependBaseUrl(guides?.resources?.iconPlay?.iconSvg),
                )
            ),
            labelGuide = Label(guides?.labelTitle, R.string.guide)
        )
    }

    /**
     * At most six questions are shown, in the stored order; a missing list gives an empty one.
     */
    private fun mapFaqs(faqs: LabelsFaqs?): FaqsUiData {
        return FaqsUiData(
            labelFaqs = Label(faqs?.labelTitle, R.string.faqs),
            faqCardItem = faqs?.resources?.take(6)?.map {
                FAQCardItem(
                    question = it.question,
                    answer = it.answer
                )
            } ?: emptyList()
        )
    }

    /** The SVG path of an icon as an absolute address, else the PNG one; null when neither is given. */
    private fun IconData?.url(): String? =
        (this?.iconSvg ?: this?.iconPng)?.let { MyAIUtils.toAbsoluteUrl(it) }

    /**
     * Fills the date placeholders of a label, with an empty string for a missing date. For
     * example, "Open <date1> to <date2>" with start "A" and end null gives "Open A to ".
     */
    private fun String.withDates(start: String?, end: String?): String =
        replace("<date1>", start.orEmpty()).replace("<date2>", end.orEmpty())

    /**
     * The timestamp is first rendered as yyyy-MM-dd and then parsed, so a null input, a failed
     * conversion or a parse error each give null.
     */
    private fun String?.toLocalDate(): LocalDate? =
        convertIndiaTimeToFormat(this, SERVER_FORMAT, "yyyy-MM-dd")?.let {
            // The catch covers a converted string that is not a valid ISO date.
            try {
                LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US))
            } catch (e: Exception) {
                null
            }
        }

    /**
     * SERVER_FORMAT is the input pattern used for every timestamp from the response before it is
     * re-rendered for display.
     */
    private companion object {
        const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
