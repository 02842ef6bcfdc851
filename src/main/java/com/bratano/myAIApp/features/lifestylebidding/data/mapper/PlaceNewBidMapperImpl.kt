/*
 * Converts label content for the lifestyle bidding screens between layers: raw label responses
 * become storable entities, and entities or responses become UI models.
 * mapMatchingFlightsToAemEntity and mapTimeOffRequestToAemEntity copy nested response fields into
 * FlightMatchAemEntity and PlaceNewBidPageAemEntity, stamping each with the current time.
 * mapToFlightMatchUiData and mapLifeStyleLandingAemEntityToUiData then read those entities back,
 * turning icon paths into URLs through MyAIUtils and pairing most texts with a string resource in
 * a Label. mapToBottomSheetUiData and mapLifeStyleLandingAemEntityToUiData choose their output by
 * MyAIConstants.isPremiumEnabled, falling back to fixed or mock values when it is false. The
 * mapper keeps no state between calls, so they can come in any order.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.mapper

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.data.IconData
import com.bratano.myAIApp.features.lifestylebidding.data.mockdata.PlaceBidMockData
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemData
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LabelEditConfirmation
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LabelsPlaceNewBid
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LabelsSelectDateAndTimeSheet
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LabelsWithdrawDialog
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.PlaceNewBidPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.CrewActivityResponseItem
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightWithLayover
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBiddingBidReports
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBiddingMatchingFlights
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBiddingTimeOffFlightRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.ReportData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.BidReportUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.FlightMatchUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.PlaceNewBidUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.BottomSheetSelectTimeOffUIData
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.PlaceBidCommonBottomSheetUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.SelectDateAndTimeUiData
import com.bratano.myAIApp.utils.MyAIConstants
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.mapNotNullItems
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.BiddingCalendarEvents
import com.bratano.myaiappcomponents.lifestylebid.BiddingCalendarLegend
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject

class PlaceNewBidMapperImpl @Inject constructor() : PlaceNewBidMapper {

    /**
     * Flattens the nested matching-flights label response into one FlightMatchAemData. The
     * argument is dereferenced with !!, so passing null throws a NullPointerException before
     * anything is built. Every nested read after that uses safe calls, so missing sections only
     * leave the matching fields null.
     */
    override fun mapMatchingFlightsToAemEntity(flights: LabelsBiddingMatchingFlights?): FlightMatchAemEntity {
        // The header's iconLeftArrow is tried first and iconArrowLeft is the fallback. Despite its
        // name, title holds this SVG path and becomes the svg half of the data's icon.
        val title = flights!!.labelsHeader?.iconLeftArrow?.iconSvg
            ?: flights.labelsHeader?.iconArrowLeft?.iconSvg

        // Uses the same iconLeftArrow-then-iconArrowLeft order as the SVG above, so png and svg
        // normally come from the same header icon. They can come from different ones if only one
        // of them carries a png.
        val png = flights.labelsHeader?.iconLeftArrow?.iconPng
            ?: flights.labelsHeader?.iconArrowLeft?.iconPng

        // Only this heading comes from pageTitle. It is stored as the data's title, which
        // mapToFlightMatchUiData does not read; that method fills its label from the label field
        // instead.
        val heading = flights.pageTitle?.BIDDINGMATCHINGFLIGHTS

        // Target names do not follow source names. description takes the flight-details dialog
        // title, note and footer take the no-matching-flights subTitle and title, and subtitle
        // takes the view-details label. statusIcon is an empty IconData, and subIcon and
        // buttonText are not passed here even though mapToFlightMatchUiData reads them.
        val data = FlightMatchAemData(
            title = heading,
            icon = IconData(png, title),
            badgeIcon = IconData(
                flights
                    .labelsMatchingFlight
                    ?.imageAirIndiaLogo
                    ?.imagePng,
                flights
                    .labelsMatchingFlight
                    ?.imageAirIndiaLogo
                    ?.imageSvg
            ),
            label = flights.labelsMatchingFlight?.labelMatchingFlight,
            value = flights.labelsMatchingFlight?.labelMatchingFlights,
            leadingIcon = IconData(
                flights.labelsMatchingFlight?.iconArrowRight?.iconPng,
                flights.labelsMatchingFlight?.iconArrowRight?.iconSvg
            ),
            trailingIcon = IconData(
                flights.labelsMatchingFlight?.iconLongArrowRight?.iconPng,
                flights.labelsMatchingFlight?.iconLongArrowRight?.iconSvg
            ),
            statusIcon = IconData(),
            actionIcon = IconData(
                flights.labelsFlightDetailsDialog?.iconFly?.iconPng,
                flights.labelsFlightDetailsDialog?.iconFly?.iconSvg
            ),
            arrowIcon = IconData(
                flights.labelsFlightDetailsDialog?.iconDHP?.iconPng,
                flights.labelsFlightDetailsDialog?.iconDHP?.iconSvg
            ),
            infoIcon = IconData(
                flights.labelsFlightDetailsDialog?.iconLayover?.iconPng,
                flights.labelsFlightDetailsDialog?.iconLayover?.iconSvg
            ),
            description = flights.labelsFlightDetailsDialog?.labelTitle,
            subtitle = flights.labelsMatchingFlight?.labelViewDetails,
            note = flights.labelsNoMatchingFlights?.subTitle,
            footer = flights.labelsNoMatchingFlights?.title
        )

        // The id is always 1L and buildVersion is always 25, so every entity built here carries
        // the same key and version. updatedAt records the moment of mapping in epoch
        // milliseconds.
        return FlightMatchAemEntity(
            id = 1L,
            updatedAt = System.currentTimeMillis(),
            aemData = data,
            buildVersionCode = 25
        )
    }

    /**
     * Builds the labels for the bid-submitted bottom sheet. Its bidId is always 0, and its value
     * fields (priorityValue, timeOffTypeValue, startDate, endDate) are always empty strings, left
     * for the caller to fill.
     */
    override fun mapToBottomSheetUiData(
        entity: PlaceNewBidPageAemEntity?,
        lifeStyleBidResponse: LifeStyleBidResponse
    ): PlaceBidCommonBottomSheetUiData {
        return if (MyAIConstants.isPremiumEnabled) {
            // The entity's labels are normally the output of mapTimeOffRequestToAemEntity. When
            // entity or its aemLabels is null, every labels?.x read below yields null and only the
            // string resource id is left in each Label.
            val labels = entity?.aemLabels
            with(labels) {
                // crewRequestTitle and description carry no resource id on either branch.
                // crewRequestTitle gets an empty string and description gets null.
                PlaceBidCommonBottomSheetUiData(
                    bidId = 0,
                    lottieFileUrl = null,
                    priorityLabel = Label(
                        labels?.labelPriority,
                        R.string.priority
                    ),
                    timeOffTypeLabel = Label(
                        labels?.labelTimeOffType,
                        R.string.time_off_type
                    ),
                    flightNumberLabel = Label(
                        labels?.labelFlightNumber,
                        R.string.flight_number
                    ),
                    timeOffStartDateLabel = Label(
                        labels?.labelStartDateAndTime,
                        R.string.start_date_and_time
                    ),
                    timeOffEndDateLabel = Label(
                        labels?.labelEndDateAndTime,
                        R.string.end_date_and_time
                    ),
                    flightStartDateLabel = Label(
                        labels?.labelStartDate,
                        R.string.start_date
                    ),
                    flightEndDateLabel = Label(
                        labels?.labelEndDate,
                        R.string.end_date
                    ),
                    timeOffSubmittedTitle = Label(
                        labels?.labelTimeOffSubmittedSuccess,
                        R.string.time_off_flight_request_submitted
                    ),
                    crewRequestTitle = Label(
                        ""
                    ),
                    flightSubmittedTitle = Label(
                        labels?.labelFlightRequestSubmittedSuccess,
                        R.string.flight_request_submitted
                    ),
                    timeOffUpdatedTitle = Label(
                        labels?.labelTimeOffUpdatedSuccess,
                        R.string.time_off_flight_request_updated
                    ),
                    flightUpdatedTitle = Label(
                        labels?.labelFlightRequestUpdatedSuccess,
                        R.string.flight_request_updated
                    ),
                    description = Label(null),
                    priorityValue = "",
                    timeOffTypeValue = "",
                    startDate = "",
                    endDate = "",
                    editButtonText = Label(
                        labels?.labelEditBid,
                        R.string.edit_bid,
                    ),
                    doneButtonText = Label(
                        labels?.labelDone,
                        R.string.done,
                    ),
                    bidResponse = lifeStyleBidResponse
                )
            }
        } else {
            // The non-premium branch ignores entity completely. Priority is the only label with
            // literal text. flightStartDateLabel and flightEndDateLabel get an empty string with
            // no resource id, and bidResponse is a new LifeStyleBidResponse whose strings are
            // empty and whose id and seqNo are 0.
            PlaceBidCommonBottomSheetUiData(
                bidId = 0,
                lottieFileUrl = null,
                priorityLabel = Label(
                    "Priority",
                    R.string.priority,
                ),
                timeOffTypeLabel = Label(
                    null,
                    R.string.time_off_type,
                ),
                flightNumberLabel = Label(
                    null,
                    R.string.flight_number,
                ),
                timeOffStartDateLabel = Label(
                    null,
                    R.string.start_date_and_time,
                ),
                timeOffEndDateLabel = Label(
                    null,
                    R.string.end_date_and_time,
                ),
                flightStartDateLabel = Label(
                    ""
                ),
                flightEndDateLabel = Label(
                    ""
                ),
                timeOffSubmittedTitle = Label(
                    null,
                    R.string.time_off_flight_request_submitted,
                ),
                crewRequestTitle = Label(
                    ""
                ),
                flightSubmittedTitle = Label(
                    null,
                    R.string.flight_request_submitted,
                ),
                timeOffUpdatedTitle = Label(
                    null,
                    R.string.time_off_flight_request_updated,
                ),
                flightUpdatedTitle = Label(
                    null,
                    R.string.flight_request_updated,
                ),
                description = Label(null),
                priorityValue = "",
                timeOffTypeValue = "",
                startDate = "",
                endDate = "",
                editButtonText = Label(
                    null,
                    R.string.edit_bid,
                ),
                doneButtonText = Label(
                    null,
                    R.string.done,
                ),
                bidResponse = LifeStyleBidResponse(
                    abs1 = "", abs2 = "", id = 0, abs3 = "", biddingWindowEndTime = "", biddingWindowStartTime = "",
                    crewGroupName = "", empNo = "", rel1 = "", rel2 = "", sType = "", seqNo = 0, str1 = ""
                )
            )
        }
    }

    /**
     * Reads the entity from mapMatchingFlightsToAemEntity into the matching-flights UI model. Only
     * the iconSvg half of each IconData is used, so a png-only icon reaches toAbsoluteUrl as null.
     * The flight list is passed through untouched, and it may be null.
     */
    override fun mapToFlightMatchUiData(
        list: List<FlightWithLayover>?,
        entity: FlightMatchAemEntity?
    ): FlightMatchUiData {
        // A null entity or aemData makes every field below null, so each Label keeps only its
        // resource id. The value Label has no resource id, so it holds null text in that case.
        val aem = entity?.aemData
        Label(aem?.title, R.string.matching_flight)
        Label(aem?.subtitle, R.string.view_details)
        // Field pairings mirror the renaming done when the entity was built. For example, the UI
        // subtitle shows the entity's description, which came from the flight-details dialog
        // title, and the UI note and footer show the no-matching-flights subtitle and title.
        return FlightMatchUiData(
            icon = MyAIUtils.toAbsoluteUrl(aem?.icon?.iconSvg),
            subIcon = MyAIUtils.toAbsoluteUrl(aem?.subIcon?.iconSvg),
            leadingIcon = MyAIUtils.toAbsoluteUrl(aem?.leadingIcon?.iconSvg),
            label = Label(aem?.label, R.string.matching_flight),
            value = Label(aem?.value),
            trailingIcon = MyAIUtils.toAbsoluteUrl(aem?.trailingIcon?.iconSvg),
            buttonText = Label(aem?.buttonText, R.string.submit),
            badgeIcon = MyAIUtils.toAbsoluteUrl(aem?.badgeIcon?.iconSvg),
            statusIcon = MyAIUtils.toAbsoluteUrl(aem?.statusIcon?.iconSvg),
            actionIcon = MyAIUtils.toAbsoluteUrl(aem?.actionIcon?.iconSvg),
            arrowIcon = MyAIUtils.toAbsoluteUrl(aem?.arrowIcon?.iconSvg),
            infoIcon = MyAIUtils.toAbsoluteUrl(aem?.infoIcon?.iconSvg),
            description = MyAIUtils.toAbsoluteUrl(aem?.badgeIcon?.iconSvg),
            subtitle = Label(aem?.description, R.string.flight_match_description),
            note = Label(aem?.note, R.string.no_match_guarantee_note),
            footer = Label(aem?.footer, R.string.travel_subject_to_load),
            flightData = list
        )
    }

    /**
     * Builds the bid-reports screen model from a label response and passes the report data through
     * as reportData. Every read uses safe calls, so a null reports gives a model whose Labels
     * carry only resource ids.
     */
    override fun mapToBidReportUiData(
        data: ReportData?,
        reports: LabelsBiddingBidReports?
    ): BidReportUiData {
        // This holds the header's left-arrow SVG (iconLeftArrow, falling back to iconArrowLeft),
        // not a down arrow. It ends up as pageBackIcon.
        val iconDownArrow = reports?.labelsHeader?.iconLeftArrow?.iconSvg
            ?: reports?.labelsHeader?.iconArrowLeft?.iconSvg

        // This is the real down-arrow SVG, read from iconDownArrow and falling back to
        // iconArrowDown.
        val downArrowIcon = reports
            ?.labelsHeader
            ?.iconDownArrow
            ?.iconSvg
            ?: reports?.labelsHeader?.iconArrowDown?.iconSvg


        // The BIDDINGREPORTS entry of this page title becomes the screen title, with
        // R.string.bid_reports paired with it.
        val heading = reports?.pageTitle

        // The two header arrows go through toAbsoluteUrl, and all other images go through
        // prependBaseUrl. The calendar and report-section icons are passed on even when null,
        // while the two arrows are checked for null first.
        return BidReportUiData(
            pageTitle = Label(heading?.BIDDINGREPORTS, R.string.bid_reports),
            pageBackIcon = if (iconDownArrow != null) {
                // toAbsoluteUrl is called only with a non-null path here. A missing arrow gives
                // null directly instead of whatever the helper returns for null.
                MyAIUtils.toAbsoluteUrl(iconDownArrow)
            } else null,
            calIcon = MyAIUtils.prependBaseUrl(reports?.labelsHeaderCalender?.iconCalender?.iconSvg),
            downArrowIcon = if (downArrowIcon != null) {
                // Same guard as the back icon: without a down-arrow path, downArrowIcon is null.
                MyAIUtils.toAbsoluteUrl(downArrowIcon)
            } else null,
            bidReportImage = MyAIUtils.prependBaseUrl(reports?.labelsBidReports?.imageDocument?.mobile),
            labelBtnDownload = Label(reports?.labelsBidReports?.labelDownload, R.string.btn_download),
            labelBtnView = Label(reports?.labelsBidReports?.labelView, R.string.btn_view),
            btnViewIcon = MyAIUtils.prependBaseUrl(reports?.labelsBidReports?.iconView?.iconSvg),
            labelErrorMsg = Label(reports?.labelsToastMessage?.labelReportDownloadFailed, R.string.unable_to_download_report),
            labelSuccessMsg = Label(reports?.labelsToastMessage?.labelReportDownloadSuccess, R.string.bid_report_downloaded),
            labelSelectYear = Label(reports?.labelsHeaderCalender?.labelSelectYear, R.string.selected_year),
            calLeftIcon = MyAIUtils.prependBaseUrl(reports?.labelsHeaderCalender?.iconArrowLeft?.iconSvg),
            calRightIcon = MyAIUtils.prependBaseUrl(reports?.labelsHeaderCalender?.iconArrowRight?.iconSvg),
            labelNoBidReportsToShow = Label(reports?.labelsNoBidReports?.labelTitle, R.string.no_bid_reports),
            labelBid = Label(reports?.labelsBidReports?.labelBid, R.string.bid),
            iconCross = MyAIUtils.prependBaseUrl(reports?.labelsHeaderCalender?.iconCross?.iconSvg),
            reportData = data
        )
    }

    /**
     * Copies the time-off and flight-request form labels into a PlaceNewBidPageAemEntity.
     * mapLifeStyleLandingAemEntityToUiData and mapToBottomSheetUiData later read that entity.
     * Several labels are set to null here on purpose in the code, so on the premium branch those
     * screens get only the resource id: labelWithdraw, labelHi, crossIcon, labelFlight,
     * labelTraining, labelRosterBlock and the whole withdraw dialog.
     */
    override fun mapTimeOffRequestToAemEntity(
        request: LabelsBiddingTimeOffFlightRequest?
    ): PlaceNewBidPageAemEntity {
            // The !! means a null request throws a NullPointerException here. Every later read
            // uses request directly and safe calls only for its nested sections.
            val pageTitle = request!!.pageTitle
        // Uses the same fixed id 1L and buildVersion 25 as the matching-flights entity. Positional
        // lists are read with getOrNull. A response with fewer time-off type options therefore
        // leaves the later labels null instead of throwing.
        return PlaceNewBidPageAemEntity(
            id = 1L,
            aemLabels = LabelsPlaceNewBid(
                pageTitle = pageTitle?.BIDDINGADDTIMEOFFFLIGHTREQUEST,
                editPageTitle = request.pageTitle?.EDITBIDDINGADDTIMEOFFFLIGHTREQUEST,
                navigationIcon = IconData(
                    iconPng = request.labelsHeader?.iconLeftArrow?.iconPng,
                    iconSvg = request.labelsHeader?.iconLeftArrow?.iconSvg
                ),
                labelTimeOff = request.labelsRequestForm?.labelTimeOff,
                labelFlightRequest = request.labelsRequestForm?.labelFlightRequest,
                labelPriority = request.labelPriority,
                labelTimeOffType = request.labelTimeOffType,
                labelStartDateAndTime = request.labelStartDateAndTime,
                labelStartDate = request.labelStartDate,
                labelEndDateAndTime = request.labelEndDateAndTime,
                labelEndDate = request.labelEndDate,
                labelSelectTimeOffType = request.labelSelectTime,
                labelFlightNumber = request.labelsRequestSubmittedDialog?.labelFlightNumber,
                labelSpecificPeriod = request.labelTimeOffTypeOptions.getOrNull(0)?.label,
                labelFullDay = request.labelTimeOffTypeOptions.getOrNull(1)?.label,
                labelSubmit = request.labelsRequestForm?.labelSubmitButton,
                viewMatchingFlights = request.labelsRequestForm?.labelsMatchingFlight?.labelMatchingFlights,
                labelWithdraw = null,
                labelTimeOffSubmittedSuccess = request.labelsRequestSubmittedDialog?.labelTimeOffSubmitted,
                labelFlightRequestSubmittedSuccess = request.labelsRequestSubmittedDialog?.labelFlightRequestSubmitted,
                labelTimeOffUpdatedSuccess = request.labelsRequestSubmittedDialog?.labelTimeOffUpdated,
                labelFlightRequestUpdatedSuccess = request.labelsRequestSubmittedDialog?.labelFlightRequestUpdated,
                labelHi = null,
                labelEditBid = request.labelsRequestSubmittedDialog?.labelSecondaryButtonText,
                labelDone = request.labelsRequestSubmittedDialog?.labelPrimaryButtonText,
                crossIcon = null,
                downArrowIcon = IconData(
                    iconPng =  request.labelsRequestForm?.labelsCalendar?.iconArrowDown?.iconPng,
                    iconSvg = request.labelsRequestForm?.labelsCalendar?.iconArrowDown?.iconSvg,
                ),
                iconBidNotification = IconData(
                    iconPng = request.labelsBiddingSaveErrorNotification?.iconNotification?.iconPng,
                    iconSvg = request.labelsBiddingSaveErrorNotification?.iconNotification?.iconSvg
                ),
                labelSelectDate = request.labelSelectStartDate,
                labelSelectDateAndTime = request.labelSelectStartDateAndTime,
                labelSelectDateTimeSheet = LabelsSelectDateAndTimeSheet(
                    labelHours = request.labelsRequestForm?.labelsCalendar?.labelHours,
                    labelMinutes = request.labelsRequestForm?.labelsCalendar?.labelMinutes,
                    labelIst =request.labelsRequestForm?.labelsCalendar?.labelIst,
                    labelStartTime = request.labelsRequestForm?.labelsCalendar?.labelStartTime,
                    labelEndTime = request.labelsRequestForm?.labelsCalendar?.labelEndTime,
                    labelFlight = null,
                    labelTraining = null,
                    labelRosterBlock = null,
                    labelContinue = request.labelsSwitchDialog?.labelContinue,
                    upArrowIcon = IconData(
                        iconPng = request.labelsRequestForm?.labelsCalendar?.iconArrowUp?.iconPng,
                        iconSvg = request.labelsRequestForm?.labelsCalendar?.iconArrowUp?.iconSvg
                    )
                ),
                labelEditDialogTitle = request.labelsEditCancellationDialog?.title,
                labelEditDialogDesc = request.labelsEditCancellationDialog?.subTitle,
                labelYes = request.labelsEditCancellationDialog?.labelContinue,
                labelNotNow = request.labelsEditCancellationDialog?.labelNotNow,
                iconDialog = IconData(
                    iconPng =request.labelsEditCancellationDialog?.imageNoData?.mobile
                ),
                labelSwitchTabTimeOffTitle = request.labelsSwitchDialog?.labelTimeOffTitle,
                labelSwitchTabTimeOffDesc = request.labelsSwitchDialog?.labelTimeOffSubTitle,
                labelSwitchTabFlightRequestTitle = request.labelsSwitchDialog?.labelFlightRequestTitle,
                labelSwitchTabFlightRequestDesc = request.labelsSwitchDialog?.labelFlightRequestSubTitle,
                labelCancel = request.labelsSwitchDialog?.labelCancel,
                labelYesSure = request.labelsSwitchDialog?.labelContinue,
                warningIcon = IconData(
                    iconPng = request.warningMessage?.iconNotification?.iconPng,
                    iconSvg = request.warningMessage?.iconNotification?.iconSvg
                ),
                labelRosterBlockedOnMessage = request.warningMessage?.forRosterBlock?.singleDate,
                labelTrainingSessionOnMessage = request.warningMessage?.forTraining?.singleDate,
                labelFlightScheduledOnMessage = request.warningMessage?.forFlightDuty?.singleDate,
                labelRosterBlockedFromMessage = request.warningMessage?.forRosterBlock?.dateRange,
                labelTrainingSessionFromMessage = request.warningMessage?.forTraining?.dateRange,
                labelFlightScheduledFromMessage = request.warningMessage?.forFlightDuty?.dateRange,
                labelScheduleOverlapOnMessage = request.warningMessage?.combinationBlock?.singleDate,
                labelScheduleOverlapFromMessage = request.warningMessage?.combinationBlock?.dateRange,
                labelSelectFlight = request.labelSelectFlight,
                labelSelectNightStop = request.labelSelectNightStop,
                labelsWithdrawDialog = LabelsWithdrawDialog(null, null, null, IconData()),
                labelEditConfirmation = LabelEditConfirmation().apply {
                    // The edit-cancellation confirmation reads title, subTitle, subTitle2,
                    // labelContinue and labelNotNow from labelsEditCancellationDialog.
                    // labelEditDialogTitle, labelEditDialogDesc, labelYes and labelNotNow above
                    // read from the same dialog.
                    labelConfirmEditCancellationTitle = request.labelsEditCancellationDialog?.title
                    labelConfirmEditCancellationSubtitle = request.labelsEditCancellationDialog?.subTitle
                    labelConfirmEditCancellationSubtitle2 = request.labelsEditCancellationDialog?.subTitle2
                    labelContinue = request.labelsEditCancellationDialog?.labelContinue
                    labelNotNow = request.labelsEditCancellationDialog?.labelNotNow
                    // The add-cancel confirmation reuses the same three dialog texts as the
                    // edit-cancellation one. Both confirmations therefore show identical text
                    // unless one of these sources is changed.
                    labelConfirmAddCancelTitle = request.labelsEditCancellationDialog?.title
                    labelConfirmAddCancelSubtitle = request.labelsEditCancellationDialog?.subTitle
                    labelConfirmAddCancelSubtitle2 = request.labelsEditCancellationDialog?.subTitle2
                }
            ),
            updatedAt = System.currentTimeMillis(),
            buildVersionCode = 25,
        )
    }

    /**
     * Builds the whole new-bid screen model from the label entity and the crew's activities. Each
     * activity is first expanded into one calendar event per covered day, and duplicates are
     * removed. Only then is the premium flag checked.
     */
    override fun mapLifeStyleLandingAemEntityToUiData(
        entity: PlaceNewBidPageAemEntity?,
        list: List<CrewActivityResponseItem>?
    ): PlaceNewBidUiData {
        // Gathers the expanded events from all activities in list order. The value returned by
        // mapNotNullItems is not kept; the lambda's effect on this list is what is used, and a
        // null list leaves it empty.
        val flattenedLegends = mutableListOf<BiddingCalendarEvents>()

        // One calendar event per day between the activity's start and end dates, inclusive
        list?.mapNotNullItems { crewActivityDataSingle ->
            val startDate = crewActivityDataSingle.activityStartTime
            // Both times must match the pattern below exactly. A string in any other shape makes
            // LocalDate.parse throw a DateTimeParseException, which leaves this method uncaught.
            val endDate = crewActivityDataSingle.activityEndTime
            val dateFormat = DateFormat.DD_MM_YYYY
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            // Parsing into a LocalDate drops the time of day. For example, a start of 22:00 on day
            // 5 and an end of 02:00 on day 7 become days 5 and 7, and the loop then emits days 5,
            // 6 and 7.
            val start = LocalDate.parse(startDate, formatter)
            val end = LocalDate.parse(endDate, formatter)

            var currentDay = start
            // The check is inclusive of the end day, so a same-day activity yields exactly one
            // event. An end earlier than the start yields none.
            while (!currentDay.isAfter(end)) {
                // An activity with no name still produces events, with an empty-string legend.
                val legend = crewActivityDataSingle.activity ?: ""
                flattenedLegends.add(
                    BiddingCalendarEvents(
                        date = currentDay,
                        biddingCalendarLegend = BiddingCalendarLegend(legend)
                    )
                )
                // Moves one calendar day forward per iteration. The loop runs end minus start plus
                // one times; a span of ten days adds eleven events.
                currentDay = currentDay.plus(1, ChronoUnit.DAYS)
            }
        }

        // Remove duplicate combinations of date + label
        val distinctLegends = flattenedLegends
            .distinctBy { it.date to it.biddingCalendarLegend }


        // The expansion and parsing above run before this check, so a bad date throws on both
        // branches. When the flag is false, the method returns the mock model and neither entity
        // nor the computed events are used.
        return if (MyAIConstants.isPremiumEnabled) {
            // A null entity makes every labels read null, so each Label below falls back to only
            // its resource id, and every icon URL is built from null.
            val labels = entity?.aemLabels
            // listBiddingCalendarLegend is always the same three fixed names, whatever activity
            // names appear in the events. The activity list is passed through unfiltered as
            // filteredLifeStyleBidCrewActivityList. The date-time sheet's downIcon reuses the
            // top-level downArrowIcon path, and iconDialog takes svg first, then png, because
            // mapTimeOffRequestToAemEntity fills only the png.
            PlaceNewBidUiData(
                timeOffFlightRequestLabel = Label(labels?.pageTitle, R.string.time_off_flight_request),
                editTimeOffFlightRequestLabel = Label(labels?.editPageTitle, R.string.edit_request_title),
                navigationIcon = MyAIUtils.toAbsoluteUrl(labels?.navigationIcon?.iconSvg),
                timeOffLabel = Label(labels?.labelTimeOff, R.string.time_off),
                flightRequestLabel = Label(labels?.labelFlightRequest, R.string.flight_request),
                priorityLabel = Label(labels?.labelPriority, R.string.priority),
                timeOffTypeLabel = Label(labels?.labelTimeOffType, R.string.time_off_type),
                flightNumberLabel = Label(labels?.labelFlightNumber, R.string.flight_number),
                startDateAndTimeLabel = Label(labels?.labelStartDateAndTime, R.string.start_date_and_time),
                endDateAndTimeLabel = Label(labels?.labelEndDateAndTime, R.string.end_date_and_time),
                startDateLabel = Label(labels?.labelStartDate, R.string.start_date),
                endDateLabel = Label(labels?.labelEndDate, R.string.end_date),
                submitLabel = Label(labels?.labelSubmit, R.string.submit),
                viewMatchingFlightsLabel = Label(labels?.viewMatchingFlights, R.string.view_flights),
                withdrawLabel = Label(labels?.labelWithdraw, R.string.withdraw),
                requestSubmittedSuccessLabel = Label(labels?.labelFlightRequestSubmittedSuccess, R.string.flight_request_submitted),
                editBidLabel = Label(labels?.labelEditBid, R.string.edit_bid),
                doneLabel = Label(labels?.labelDone, R.string.done),
                crossIcon = MyAIUtils.toAbsoluteUrl(labels?.crossIcon?.iconSvg),
                downArrowIcon =MyAIUtils.toAbsoluteUrl(labels?.downArrowIcon?.iconSvg),
                iconBidNotification = MyAIUtils.toAbsoluteUrl(labels?.iconBidNotification?.iconSvg),
                labelEditDialogTitle = Label(labels?.labelEditDialogTitle, R.string.confirm_cancellation),
                labelEditDialogDesc = Label(labels?.labelEditDialogDesc, R.string.do_you_want_to_cancel_edit),
                labelYes = Label(labels?.labelYes, R.string.yes),
                labelNotNow = Label(labels?.labelNotNow, R.string.not_now),
                iconDialog = MyAIUtils.toAbsoluteUrl(labels?.iconDialog?.iconSvg ?: labels?.iconDialog?.iconPng),
                labelSwitchTabTimeOffTitle = Label(labels?.labelSwitchTabTimeOffTitle, R.string.waitlist_switch_to_time_off),
                labelSwitchTabFlightRequestTitle = Label(labels?.labelSwitchTabFlightRequestTitle, R.string.want_to_switch_to_flight_request),
                labelSwitchTabTimeOffDesc = Label(labels?.labelSwitchTabTimeOffDesc, R.string.are_you_sure_switch_to_time_off),
                labelSwitchTabFlightRequestDesc = Label(labels?.labelSwitchTabFlightRequestDesc, R.string.are_you_sure_switch_to_flight_request),
                labelCancel = Label(labels?.labelCancel, R.string.cancel),
                labelYesSure = Label(labels?.labelYesSure, R.string.btn_continue),
                labelWithdrawDialogTitle = Label(labels?.labelsWithdrawDialog?.labelWithdrawDialogTitle, R.string.withdraw_dialog_title),
                labelWithdrawDialogMessage = Label(labels?.labelsWithdrawDialog?.labelWithdrawDialogMessage, R.string.withdraw_dialog_message),
                labelWithdrawDialogButton = Label(labels?.labelsWithdrawDialog?.labelYesWithdraw, R.string.yes_withdraw),
                iconWarning = MyAIUtils.toAbsoluteUrl(labels?.warningIcon?.iconSvg),
                labelRosterBlockedOnMessage = Label(labels?.labelRosterBlockedOnMessage, R.string.you_have_blocked_roster_period),
                labelTrainingSessionOnMessage = Label(labels?.labelTrainingSessionOnMessage, R.string.you_have_a_training),
                labelFlightScheduledOnMessage = Label(labels?.labelFlightScheduledOnMessage, R.string.you_have_a_flight_scheduled),
                labelRosterBlockedFromMessage = Label(labels?.labelRosterBlockedFromMessage, R.string.you_have_blocked_roster_on),
                labelTrainingSessionFromMessage = Label(labels?.labelTrainingSessionFromMessage, R.string.you_have_a_training_on),
                labelFlightScheduledFromMessage = Label(labels?.labelFlightScheduledFromMessage, R.string.you_have_a_flight_on),
                labelScheduleOverlapOnMessage = Label(labels?.labelScheduleOverlapOnMessage, R.string.there_is_a_schedule_overlap_on),
                labelScheduleOverlapFromMessage = Label(labels?.labelScheduleOverlapFromMessage, R.string.there_is_a_schedule_overlap_from),
                withdrawDialogIcon = MyAIUtils.toAbsoluteUrl(labels?.labelsWithdrawDialog?.iconWithdrawDialog?.iconSvg),
                bottomSheetSelectTimeOffUIData = BottomSheetSelectTimeOffUIData(
                    title = Label(labels?.labelSelectTimeOffType, R.string.selected_time_off_type),
                    specificTimeLabel = Label(labels?.labelSpecificPeriod, R.string.specific_period),
                    fullDayLabel = Label(labels?.labelFullDay, R.string.full_day)
                ),
                selectDateAndTimeBottomSheetLabels = SelectDateAndTimeUiData(
                    selectDateLabel = Label(labels?.labelSelectDate, R.string.start_date),
                    selectDateTimeLabel = Label(labels?.labelSelectDateAndTime, R.string.select_date),
                    labelHours = Label(labels?.labelSelectDateTimeSheet?.labelHours, R.string.hours),
                    labelMinutes = Label(labels?.labelSelectDateTimeSheet?.labelMinutes, R.string.minutes),
                    labelIst = Label(labels?.labelSelectDateTimeSheet?.labelIst, R.string.ist),
                    labelStartTime = Label(labels?.labelSelectDateTimeSheet?.labelStartTime, R.string.start_time),
                    labelEndTime = Label(labels?.labelSelectDateTimeSheet?.labelEndTime, R.string.end_time),
                    upIcon = MyAIUtils.toAbsoluteUrl(labels?.labelSelectDateTimeSheet?.upArrowIcon?.iconSvg),
                    downIcon = MyAIUtils.toAbsoluteUrl(labels?.downArrowIcon?.iconSvg),
                    labelButton = Label(labels?.labelSelectDateTimeSheet?.labelContinue, R.string.btn_continue),
                ),
                listBiddingCalendarEvents = distinctLegends,
                listBiddingCalendarLegend = listOf(
                    BiddingCalendarLegend("Flight"),
                    BiddingCalendarLegend("Training"),
                    BiddingCalendarLegend("Roster Block")
                ),
                filteredLifeStyleBidCrewActivityList = list,
                labelSelectFlight = Label(labels?.labelSelectFlight, R.string.select_flight),
                labelSelectNightStop = Label(labels?.labelSelectNightStop, R.string.select_night_stop),
                labelConfirmEditCancellationTitle = Label(labels?.labelEditConfirmation?.labelConfirmEditCancellationTitle, R.string.confirm_cancellation),
                labelConfirmEditCancellationSubtitle = Label(labels?.labelEditConfirmation?.labelConfirmEditCancellationSubtitle, R.string.this_will_cancel_your_request),
                labelConfirmEditCancellationSubtitle2 = Label(labels?.labelEditConfirmation?.labelConfirmEditCancellationSubtitle2, R.string.this_will_cancel_your_request_2),
                labelContinue = Label(labels?.labelEditConfirmation?.labelContinue, R.string.Continue),
                labelConfirmAddCancelTitle = Label(labels?.labelEditConfirmation?.labelConfirmAddCancelTitle, R.string.are_you_sure_add_cancellation),
                labelConfirmAddCancelSubtitle = Label(labels?.labelEditConfirmation?.labelConfirmAddCancelSubtitle, R.string.this_will_replace_your_request),
                labelConfirmAddCancelSubtitle2 = Label(labels?.labelEditConfirmation?.labelConfirmAddCancelSubtitle2, R.string.this_will_replace_your_request_2)
            )
        } else {
            // Returns fixed mock data, so non-premium builds show the same screen model whatever
            // entity or activities are passed in.
            PlaceBidMockData.mockPlaceNewBidUiData()
        }
    }
}
