package com.bratano.myAIApp.features.roster.data.mapper

import android.graphics.Bitmap
import com.bratano.myAIApp.features.acm.data.model.entity.FilterPill
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapper
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myAIApp.features.roster.data.model.entity.ActivitiesCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.IconCalender
import com.bratano.myAIApp.features.roster.data.model.entity.LabelAccommodationCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelFlightCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsAdditionDetailsDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsCrewCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsCrewDetailDialogDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsEmailCalenderDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsEmptyCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsLeaveCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsOthersCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsReportingCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsTimeDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsToastMessageDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsTrainingCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.RosterAemEntity
import com.bratano.myAIApp.features.roster.data.model.entity.RosterLabels
import com.bratano.myAIApp.features.roster.data.model.entity.RosterScheduleData
import com.bratano.myAIApp.features.roster.data.model.response.CrewDetailsResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterActivityDetailsResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterActivityResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterAemResponse
import com.bratano.myAIApp.features.roster.domain.model.AccommodationCardData
import com.bratano.myAIApp.features.roster.domain.model.DutyAndStandbyCardData
import com.bratano.myAIApp.features.roster.domain.model.ReportReleaseCardData
import com.bratano.myAIApp.features.roster.domain.model.RosterCardData
import com.bratano.myAIApp.features.roster.domain.model.RosterDutyAndCardData
import com.bratano.myAIApp.features.roster.domain.model.RosterFlightCardData
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.features.roster.domain.model.TrainingCardData
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.AdditionalDetailsBottomSheet
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.PilotCrewBottomSheet
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.formatDuration
import com.bratano.myAIApp.utils.orDash
import com.bratano.myAIApp.utils.orDefault
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.roster.AccommodationCardLabels
import com.bratano.myaiappcomponents.roster.MoreOptionsData
import com.bratano.myaiappcomponents.roster.PilotCabinCrewCardItem
import com.bratano.myaiappcomponents.roster.RosterFlightCardLabels
import com.bratano.myaiappcomponents.roster.RosterFlightInfo
import com.bratano.myaiappcomponents.roster.TrainingDetails
import com.bratano.myaiappcomponents.roster.cards.AccommodationCardInfo
import com.bratano.myaiappcomponents.roster.cards.DutyAndStandbyCardInfo
import com.bratano.myaiappcomponents.roster.cards.DutyAndStandbyLabels
import com.bratano.myaiappcomponents.roster.cards.EmptyRosterCardItem
import com.bratano.myaiappcomponents.roster.cards.LeaveDetails
import com.bratano.myaiappcomponents.roster.cards.LocationDetails
import com.bratano.myaiappcomponents.roster.cards.ReportAndReleaseCardInfo
import com.bratano.myaiappcomponents.roster.cards.ReportAndReleaseLabels
import com.bratano.myaiappcomponents.roster.cards.ReportAndReleaseLocation
import com.bratano.myaiappcomponents.roster.cards.RosterTripCardItem
import com.bratano.myaiappcomponents.roster.cards.TrainingCardLabels
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * Maps label responses and roster activity responses into cached entities and UI models. It holds
 * no state besides the injected footer mapper, so one instance can serve every call.
 */
class RosterMapperImpl @Inject constructor(
    private val footerInfoMapper: FooterInfoMapper
): RosterMapper {
    /**
     * Builds the screen header from cached labels, and every field tolerates a null entity. Filter
     * pills become tabs, with the unselected icon as leading icon and the selected icon as
     * trailing icon. No pills give no tabs. Both "time ago" strings start at "00", so with labels
     * "mins" and "ago" the text reads "00 mins ago". The option values "Download" and "Send
     * Email", and "Local", are fixed strings. Only the option labels and icons come from the
     * entity. Guides and FAQs are delegated to footerInfoMapper.
     */
    override fun mapUiData(entity: RosterAemEntity?): RosterUiData {
        val header = RosterUiData(
            Label(entity?.pageTitle),
            MyAIUtils.prependBaseUrl(entity?.iconLeftArrow),
            MyAIUtils.prependBaseUrl(entity?.imageBanner).orEmpty(),
            Label(entity?.rosterLabels?.labelsSchedule?.labelTitle),
            Label(entity?.rosterLabels?.labelsSchedule?.labelsEmailCalender?.title),
            Label(entity?.rosterLabels?.labelsSchedule?.labelEmailRoster),
            Label(entity?.rosterLabels?.labelsSchedule?.labelsDownloadCalendar?.title),
            Label(entity?.rosterLabels?.labelsSchedule?.labelDownloadRoster),
            entity?.rosterLabels?.labelsSchedule?.labelsDownloadCalendar?.iconsCalendar,
            entity?.rosterLabels?.labelsSchedule?.labelsEmailCalender?.iconsCalendar,
            entity?.rosterLabels?.labelsSchedule?.labelsFilterPills?.map { tab ->
                TabData(
                    label = Label(tab.label),
                    leadingIcon = MyAIUtils.prependBaseUrl(tab.icon.iconSvg),
                    trailingIcon = MyAIUtils.prependBaseUrl(tab.selectedIcon.iconSvg),
                    value = tab.value
                )
            } ?: emptyList(),
            null,
            MyAIUtils.prependBaseUrl(entity?.rosterLabels?.labelsSchedule?.iconArrowLeft).orEmpty(),
            MyAIUtils.prependBaseUrl(entity?.rosterLabels?.labelsSchedule?.iconArrowRight).orEmpty(),
            MyAIUtils.prependBaseUrl(entity?.rosterLabels?.labelsSchedule?.iconCached).orEmpty(),
            MyAIUtils.prependBaseUrl(entity?.rosterLabels?.labelsSchedule?.iconMoreVert).orEmpty(),
            "00 ${entity?.rosterLabels?.labelsSchedule?.labelsTime?.labelMins} ${entity?.rosterLabels?.labelsSchedule?.labelsTime?.labelAgo}",
            "00 ${entity?.rosterLabels?.labelsSchedule?.labelsTime?.labelMinutes} ${entity?.rosterLabels?.labelsSchedule?.labelsTime?.labelAgo}",
            0,
            listOf(
                MoreOptionsData(
                            icon = MyAIUtils.prependBaseUrl(entity?.rosterLabels?.labelsSchedule?.iconDownload),
                            label = Label(entity?.rosterLabels?.labelsSchedule?.labelDownloadRoster),
                            value = "Download"
                        ),
                        MoreOptionsData(
                            icon = MyAIUtils.prependBaseUrl(entity?.rosterLabels?.labelsSchedule?.iconMail),
                            label = Label(entity?.rosterLabels?.labelsSchedule?.labelEmailRoster),
                            value = "Send Email"
                        )
            ),
            emptyList(),
            "Local",
            null,
            null,
            footerInfoMapper.mapGuides(entity?.rosterLabels?.labelsGuides),
            footerInfoMapper.mapFaqs(entity?.rosterLabels?.labelsFaqs)
        )
        return header
    }

    /**
     * Builds the cached label entity from the response. Missing sections stay null, with one
     * exception: labelsEmailCalender and labelsDownloadCalendar are always created, and only their
     * inner fields are null. Calendar icon paths get the base URL prepended here. Every other icon
     * and image path is stored raw and prefixed later, in mapUiData or mapActivityCard. So the
     * calendar icons are passed through unprefixed there and must not be prefixed a second time.
     * Filter pills get "" for a missing label, value or icon position, and false for a missing
     * active or enabled flag. The leave card takes labelLeaves from the parent activity-cards
     * section, not from its own section. Both the flight card and the parent take labelRoster from
     * that same parent. lastUpdatedAt is the device clock at mapping time, not a time sent in the
     * response.
     */
    override fun mapAemEntity(rosterAemResponse: RosterAemResponse): RosterAemEntity =
        RosterAemEntity(
            pageTitle = rosterAemResponse.labelsRoster?.pageTitle,
            iconLeftArrow = rosterAemResponse.labelsRoster?.labelsHeader?.iconArrowLeft?.iconSvg,
            imageBanner = rosterAemResponse.labelsRoster?.labelsHeader?.imageBanner?.src,
            rosterLabels = RosterLabels(
                labelsSchedule = rosterAemResponse.labelsRoster?.labelsSchedule?.let { schedule ->
                    RosterScheduleData(
                        labelTitle = schedule.labelTitle,
                        labelsFilterPills = schedule.labelsFilterPills?.map { pill ->
                            FilterPill(
                                label = pill.label.orEmpty(),
                                value = pill.value.orEmpty(),
                                icon = com.bratano.myAIApp.features.common.data.IconData(iconSvg = pill.icon?.iconSvg),
                                selectedIcon = com.bratano.myAIApp.features.common.data.IconData(iconSvg = pill.selectedIcon?.iconSvg),
                                iconPosition = pill.iconPosition.orEmpty(),
                                active = pill.active ?: false,
                                enabled = pill.enabled ?: false
                            )
                        },
                        iconMoreVert = schedule.iconMoreVert?.iconSvg,
                        labelDownloadRoster = schedule.labelDownloadRoster,
                        labelEmailRoster = schedule.labelEmailRoster,
                        iconArrowLeft = schedule.iconArrowLeft?.iconSvg,
                        iconArrowRight = schedule.iconArrowRight?.iconSvg,
                        iconCached = schedule.iconCached?.iconSvg,
                        iconMail = schedule.iconMail?.iconSvg,
                        iconDownload = schedule.iconDownload?.iconSvg,
                        labelDutyTime = schedule.labelDutyTime,
                        labelTo = schedule.labelTo,
                        iconClock = schedule.iconClock?.iconSvg,
                        labelsTime = schedule.labelsTime?.let { time ->
                            LabelsTimeDB(
                                labelDay = time.labelDay,
                                labelDays = time.labelDays,
                                labelHour = time.labelHour,
                                labelHours = time.labelHours,
                                labelMinute = time.labelMinute,
                                labelMinutes = time.labelMinutes,
                                labelMin = time.labelMin,
                                labelMins = time.labelMins,
                                labelAgo = time.labelAgo,
                                labelIn = time.labelIn
                            )
                        },
                        labelsActivityCards = schedule.labelsActivityCards?.let { cards ->
                            ActivitiesCardDB(
                                labelsAccommodationCard = cards.labelsAccommodationCard?.let { hotel ->
                                    LabelAccommodationCardDB(
                                        imageHotel = hotel.imageHotel?.src,
                                        labelAccommodation = hotel.labelAccommodation,
                                        labelEmail = hotel.labelEmail,
                                        labelDay = hotel.labelDay,
                                        labelDays = hotel.labelDays,
                                        labelContact = hotel.labelContact,
                                    )
                                },
                                labelsFlightCard = cards.labelsFlightCard?.let { flight ->
                                    LabelFlightCardDB(
                                        labelRoster = cards.labelRoster,
                                        imageAroundWorld = flight.imageAroundWorld?.src,
                                        labelDeadhead = flight.labelDeadhead,
                                        labelDeparted = flight.labelDeparted,
                                        labelArrived = flight.labelArrived,
                                        labelFlightNo = flight.labelFlightNo,
                                        labelDepartureDate = flight.labelDepartureDate,
                                        labelCrew = flight.labelCrew,
                                        labelStop = flight.labelStop,
                                        labelNonStop = flight.labelNonStop,
                                        labelStops = flight.labelStops,
                                        labelTerminal = flight.labelTerminal,
                                        iconBlackPlane = flight.iconBlackPlane?.iconSvg,
                                        iconArrowDown = flight.iconArrowDown?.iconSvg,
                                        labelAdditionalDetails = flight.labelAdditionalDetails,
                                        labelsAdditionalDetails = flight.labelsAdditionalDetails?.let { detail ->
                                            LabelsAdditionDetailsDB(
                                                labelAircraftType = detail.labelAircraftType,
                                                labelNo = detail.labelNo,
                                                labelYes = detail.labelYes,
                                                labelAppreciation = detail.labelAppreciation,
                                                labelTransportTimeBeforeDuty = detail.labelTransportTimeBeforeDuty,
                                                labelTransportTimeAfterDuty = detail.labelTransportTimeAfterDuty,
                                                labelRegNo = detail.labelRegNo,
                                                labelDayOffCallout = detail.labelDayOffCallout
                                            )
                                        }
                                    )
                                },
                                labelsTrainingCard = cards.labelsTrainingCard?.let { training ->
                                    LabelsTrainingCardDB(
                                        imageTraining = training.imageTraining?.src,
                                        labelTraining = training.labelTraining,
                                        labelTrainingCode = training.labelTrainingCode,
                                        labelRole = training.labelRole,
                                        labelActivityTypeCode = training.labelActivityTypeCode,
                                        labelAirportCode = training.labelAirportCode,
                                        labelAdditionalDetails = training.labelAdditionalDetails,
                                        iconArrowDown = training.iconArrowDown?.iconSvg,
                                        labelsAdditionalDetails = training.labelsAdditionalDetails?.let { detail ->
                                            LabelsAdditionDetailsDB(
                                                labelAircraftType = detail.labelAircraftType,
                                                labelNo = detail.labelNo,
                                                labelYes = detail.labelYes,
                                                labelAppreciation = detail.labelAppreciation,
                                                labelTransportTimeBeforeDuty = detail.labelTransportTimeBeforeDuty,
                                                labelTransportTimeAfterDuty = detail.labelTransportTimeAfterDuty,
                                                labelRegNo = detail.labelRegNo,
                                                labelDayOffCallout = detail.labelDayOffCallout
                                            )
                                        }
                                    )
                                },
                                labelsLeaveCard = cards.labelsLeaveCard?.let { leave ->
                                    LabelsLeaveCardDB(
                                        imageLeave = leave.imageLeaves?.src,
                                        labelFrom = leave.labelFrom,
                                        labelLeaveType = leave.labelLeaveType,
                                        labelTo = leave.labelTo,
                                        labelDuration = leave.labelDuration,
                                        labelLeaves = cards.labelLeaves
                                    )
                                },
                                labelsOfficeDutyCard = cards.labelsDutyCard?.let { duty ->
                                    LabelsOthersCardDB(
                                        labelDate = duty.labelDate,
                                        labelDutyType = duty.labelDutyType,
                                        labelLocation = duty.labelLocation,
                                        labelTerminal = duty.labelTerminal,
                                        labelDuty = duty.labelDuty,
                                        imageDutyFlag = duty.imageDutyFlag?.src
                                    )
                                },
                                labelsOffCard = cards.labelsOffCard?.let { rest ->
                                    LabelsOthersCardDB(
                                        labelDate = rest.labelDate,
                                        labelDutyType = rest.labelDutyType,
                                        labelTerminal = rest.labelTerminal,
                                        labelLocation = rest.labelLocation,
                                        labelDuty = rest.labelDuty,
                                        imageRestFlag = rest.imageRest?.src
                                    )
                                },
                                labelsStandbyCard = cards.labelsStandbyCard?.let { standby ->
                                    LabelsOthersCardDB(
                                        labelDate = standby.labelDate,
                                        labelTerminal = standby.labelTerminal,
                                        labelLocation = standby.labelLocation,
                                        imageStandbyFlag = standby.imageINSTBY?.src,
                                        labelStandby = standby.labelStandby,
                                        labelStandbyType = standby.labelStandbyType
                                    )
                                },
                                labelsEmptyCard = cards.labelsEmptyCard?.let { empty ->
                                    LabelsEmptyCardDB(
                                        imageNoData = empty.imageNoData?.src,
                                        labelTitle = empty.labelTitle,
                                        labelDescription = empty.labelDescription
                                    )
                                },
                                labelsReportingCardDB = cards.labelsReportingCard?.let { report ->
                                    LabelsReportingCardDB(
                                        imageReporting = report.imageReporting?.src,
                                        labelDate = report.labelDate,
                                        labelReport = report.labelReport,
                                        labelRelease = report.labelRelease,
                                        labelReportingLocation = report.labelReportingLocation,
                                        labelReleaseLocation = report.labelReleaseLocation,
                                        labelTerminal = report.labelTerminal
                                    )
                                },
                                labelRoster =cards.labelRoster,
                                labelReporting =cards.labelReporting
                            )
                        },
                        labelsEmailCalender = LabelsEmailCalenderDB(
                            title = schedule.labelsEmailCalendar?.title,
                            iconsCalendar = IconCalender(
                                iconLeftArrow = MyAIUtils.prependBaseUrl(schedule.labelsEmailCalendar?.iconsCalendar?.iconLeftArrow?.iconSvg),
                                iconLeftArrowDisable = MyAIUtils.prependBaseUrl(schedule.labelsEmailCalendar?.iconsCalendar?.iconLeftArrowDisabled?.iconSvg),
                                iconRightArrow = MyAIUtils.prependBaseUrl(schedule.labelsEmailCalendar?.iconsCalendar?.iconRightArrow?.iconSvg),
                                iconRightArrowDisable = MyAIUtils.prependBaseUrl(schedule.labelsEmailCalendar?.iconsCalendar?.iconRightArrowDisabled?.iconSvg),
                                iconDownArrow = MyAIUtils.prependBaseUrl(schedule.labelsEmailCalendar?.iconsCalendar?.iconDownArrow?.iconSvg),
                                iconUpArrow = MyAIUtils.prependBaseUrl(schedule.labelsEmailCalendar?.iconsCalendar?.iconUpArrow?.iconSvg),
                                iconCross = MyAIUtils.prependBaseUrl(schedule.labelsEmailCalendar?.iconsCalendar?.iconCross?.iconSvg)
                            )
                        ),
                        labelsDownloadCalendar = LabelsEmailCalenderDB(
                            title = schedule.labelsDownloadCalendar?.title,
                            iconsCalendar = IconCalender(
                                iconLeftArrow = MyAIUtils.prependBaseUrl(schedule.labelsDownloadCalendar?.iconsCalendar?.iconLeftArrow?.iconSvg),
                                iconLeftArrowDisable = MyAIUtils.prependBaseUrl(schedule.labelsDownloadCalendar?.iconsCalendar?.iconLeftArrowDisabled?.iconSvg),
                                iconRightArrow = MyAIUtils.prependBaseUrl(schedule.labelsDownloadCalendar?.iconsCalendar?.iconRightArrow?.iconSvg),
                                iconRightArrowDisable = MyAIUtils.prependBaseUrl(schedule.labelsDownloadCalendar?.iconsCalendar?.iconRightArrowDisabled?.iconSvg),
                                iconDownArrow = MyAIUtils.prependBaseUrl(schedule.labelsDownloadCalendar?.iconsCalendar?.iconDownArrow?.iconSvg),
                                iconUpArrow = MyAIUtils.prependBaseUrl(schedule.labelsDownloadCalendar?.iconsCalendar?.iconUpArrow?.iconSvg),
                                iconCross = MyAIUtils.prependBaseUrl(schedule.labelsDownloadCalendar?.iconsCalendar?.iconCross?.iconSvg)
                            )
                        )
                    )
                },
                labelsEmptyCard = rosterAemResponse.labelsRoster?.labelsEmptyCard?.let { empty ->
                    LabelsEmptyCardDB(
                        imageNoData = empty.imageNoData?.src,
                        labelTitle = empty.labelTitle,
                        labelDescription = empty.labelDescription
                    )
                },
                labelsCrewDetailDialog = rosterAemResponse.labelsRoster?.labelsCrewDetailDialog?.let { crew ->
                    LabelsCrewDetailDialogDB(
                        labelsFilterPills = crew.labelsFilterPills?.map { pill ->
                            FilterPill(
                                label = pill.label.orEmpty(),
                                value = pill.value.orEmpty(),
                                icon = com.bratano.myAIApp.features.common.data.IconData(iconSvg = pill.icon?.iconSvg),
                                selectedIcon = com.bratano.myAIApp.features.common.data.IconData(iconSvg = pill.selectedIcon?.iconSvg),
                                iconPosition = pill.iconPosition.orEmpty(),
                                active = pill.active ?: false,
                                enabled = pill.enabled ?: false
                            )
                        },
                        iconPipe=crew.iconPipe?.iconSvg,
                        iconAddLocationFill=crew.iconAddLocationFill?.iconSvg,
                        labelPilot = crew.labelPilot,
                        iconGlobe = crew.iconGlobe?.iconSvg,
                        labelCabinCrew = crew.labelCabinCrew,
                        labelsCrewCard = crew.labelsCrewCard?.let { card ->
                            LabelsCrewCardDB(
                                labelActingRank = card.labelActingRank,
                                labelSAPID = card.labelSAPID,
                                labelRank = card.labelRank,
                                labelTrainingCheck = card.labelTrainingCheck,
                                labelRole = card.labelRole,
                                labelsEmptyCard = card.labelsEmptyCard?.let { empty ->
                                    LabelsEmptyCardDB(
                                        imageNoData = empty.imageNoData?.src,
                                        labelTitle = empty.labelTitle,
                                        labelDescription = empty.labelDescription
                                    )
                                }
                            )
                        }
                    )
                },
                labelsToastMessage = rosterAemResponse.labelsRoster?.labelsToastMessage?.let { toast ->
                    LabelsToastMessageDB(
                        labelDownloadSuccess = toast.labelDownloadSuccess,
                        labelDownloadFailed = toast.labelDownloadFailed,
                        labelEmailSuccess = toast.labelEmailSuccess,
                        labelEmailFailed = toast.labelEmailFailed
                    )
                },
                labelsGuides = rosterAemResponse.labelsRoster?.labelsGuides,
                labelsFaqs = rosterAemResponse.labelsRoster?.labelsFaqs
            ),
            lastUpdatedAt = System.currentTimeMillis()
        )

    /**
     * bytes() reads the whole body into memory in one go. A response body can be consumed only
     * once, so nothing else may read it before this call.
     */
    override fun mapDocumentFile(responseBody: ResponseBody): DocumentFileData {
       return DocumentFileData(bytes = responseBody.bytes())
    }

    /**
     * The message is always the download-success label and the icon always
     * R.drawable.ic_toast_icon, whatever the file. File name, URI and the view flag come from
     * data.
     */
    override fun mapSuccessFailure(data: DocumentFileData, entity: RosterAemEntity?): SuccessFailureUIData =  SuccessFailureUIData(
        data.fileName,
        data.fileUri,
        Label(entity?.rosterLabels?.labelsToastMessage?.labelDownloadSuccess),
        R.drawable.ic_toast_icon,
        data.isViewFile,
        true,
        null
        )

    override fun mapRosterDutyAndCardData(
        entity: RosterAemEntity,
        response: RosterActivityResponse
    ): RosterDutyAndCardData {
        val schedule = entity.rosterLabels?.labelsSchedule
        // mapNotNull drops activities with a missing or unrecognised name. The rest keep their
        // response order.
        var cards: List<RosterCardData>? = response.activities?.mapNotNull { activity ->
            mapActivityCard(entity.rosterLabels?.labelsSchedule, activity)
        }
        // Without any mappable activity a single empty-state card is shown
        if (cards.isNullOrEmpty()) {
            // The empty card reads its labels from the activity-cards section of the schedule, not
            // from the top-level labelsEmptyCard built in mapAemEntity.
            val emptyCard = schedule?.labelsActivityCards?.labelsEmptyCard
            // "Empty" is a name mapActivityCard never returns a card for, so this card can't be
            // mistaken for a real activity.
            cards = listOf(
                RosterCardData(
                    cardType = "Empty",
                    emptyRosterCardItem = EmptyRosterCardItem(
                        Label(emptyCard?.labelTitle),
                        Label(emptyCard?.labelDescription),
                        MyAIUtils.prependBaseUrl(emptyCard?.imageNoData)
                    )
                )
            )
        }
        // The duty-time and "to" labels come from the schedule section, even when the only card is
        // the empty-state one.
        return RosterDutyAndCardData(
            Label(schedule?.labelDutyTime),
            Label(schedule?.labelTo),
            cards
        )
    }

    /**
     * The home feature passes its own RosterLabels type, and only its labelsSchedule is used. Home
     * cards are therefore built by the same rules as the roster screen. The result is null for a
     * missing or unrecognised activity name.
     */
    override fun mapCardData(
        labels: com.bratano.myAIApp.features.home.data.model.entity.RosterLabels?,
        response: RosterActivityDetailsResponse
    ): RosterCardData? = mapActivityCard(labels?.labelsSchedule, response)

    private fun mapActivityCard(
        schedule: RosterScheduleData?,
        response: RosterActivityDetailsResponse
    ): RosterCardData? {
        // A missing activity name gives null. So does any name not listed in the branches below.
        // Names are matched exactly and case-sensitively, so "hotel" or "Flight duty" produce no
        // card.
        val activityName = response.activityName ?: return null
        val activityCards = schedule?.labelsActivityCards
        // Missing dates become "" before reformatting. Every date-based time, date and day string
        // in the duty, report, hotel, leave and training cards comes from these two values. They
        // are parsed with DateFormat.yyyy_MM_dd_T_HH_mm_ss.
        val start = response.activityStartDate.orEmpty()
        val end = response.activityEndDate.orEmpty()
        val properties = response.additionalProperties

        // Each branch fills exactly one card slot of RosterCardData and leaves the others unset.
        // activityName is copied through so the caller can tell which slot holds data.
        return when (activityName) {

            "Others", "Standby", "Off", "Office Duty" -> {
                // "Others" has no label section of its own and shares the office-duty labels.
                val labelsData = when (activityName) {
                    "Off" -> activityCards?.labelsOffCard
                    "Standby" -> activityCards?.labelsStandbyCard
                    else -> activityCards?.labelsOfficeDutyCard
                }

                // The start date gives the start time, date, day and reportDate. The end date
                // gives the end time, date and day. Only "Off" gets no locationDetails. The other
                // three names carry venue and location from the additional properties, with ""
                // when missing.
                RosterCardData(
                    cardType = activityName,
                    dutyAndStandbyCardData = DutyAndStandbyCardData(
                        cardInfo = DutyAndStandbyCardInfo(
                            endTime = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            endDate = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            endDay = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                            startTime = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            startDate = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            startDay = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                            duration = properties?.duration.formatDuration(),
                            type = properties?.activityType.orEmpty(),
                            reportDate = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            activityName = activityName,
                            locationDetails = when (activityName) {
                                "Office Duty", "Standby", "Others" -> LocationDetails(
                                    departureAirportCode = properties?.venue.orEmpty(),
                                    locationName = properties?.location.orEmpty()
                                )
                                else -> null
                            }
                        ),
                        labels = DutyAndStandbyLabels(
                            location = Label(labelsData?.labelLocation),
                            terminal = Label(labelsData?.labelTerminal),
                            date = Label(labelsData?.labelDate),
                            duty = if (activityName == "Standby") {
                                // Standby cards show labelStandby instead of a duty-type label.
                                Label(labelsData?.labelStandby)
                            } else {
                                // "Off", "Office Duty" and "Others" show labelDutyType from their
                                // label section.
                                Label(labelsData?.labelDutyType)
                            },
                            icon = when {
                                // The flag image follows the activity: the standby flag for
                                // "Standby", the rest flag for "Off", and the duty flag for
                                // "Office Duty" and "Others".
                                activityName == "Standby" -> MyAIUtils.prependBaseUrl(
                                    activityCards?.labelsStandbyCard?.imageStandbyFlag
                                ).orEmpty()
                                // Within this branch only "Off" reaches this case, since the other
                                // three names are caught by the cases above and below.
                                activityName != "Office Duty" && activityName != "Others" -> MyAIUtils.prependBaseUrl(
                                    activityCards?.labelsOffCard?.imageRestFlag
                                ).orEmpty()
                                else -> MyAIUtils.prependBaseUrl(
                                    activityCards?.labelsOfficeDutyCard?.imageDutyFlag
                                ).orEmpty()
                            },
                            labelRoster = Label(activityCards?.labelRoster)
                        )
                    )
                )
            }

            "Flight Duty", "Deadhead" -> {
                // "Flight Duty" and "Deadhead" share the flight card labels. Their cards differ
                // only in timeToDeparture.
                val labelsData = activityCards?.labelsFlightCard
                val origin = response.origin
                val destination = response.destination

                // Departure and arrival strings come from the estimated dates, not from
                // activityStartDate or activityEndDate. aircraftName joins airline code and flight
                // number with a space, so "XY" and "123" give "XY 123". With both missing it is a
                // single space. The UTC fields are passed through as they arrive, and
                // activityStartDate reuses the estimated departure UTC value.
                RosterCardData(
                    cardType = activityName,
                    rosterFlightCardData = RosterFlightCardData(
                        RosterTripCardItem(
                            cardInfo = RosterFlightInfo(
                                departureAirportName = origin?.airportCode.orEmpty(),
                                arrivalAirportName = destination?.airportCode.orEmpty(),
                                departureTime = properties?.estimatedDepartureDate.orEmpty()
                                    .reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                                departureDate = properties?.estimatedDepartureDate.orEmpty()
                                    .reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                                departureDay = properties?.estimatedDepartureDate.orEmpty()
                                    .reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                                timeToDeparture = if (activityName != "Deadhead") {
                                    // Deadhead cards show the fixed word "Deadhead" in place of
                                    // the countdown message. For other flights a missing message
                                    // becomes "".
                                    properties?.timeToDepartureMsg
                                } else {
                                    "Deadhead"
                                }.orEmpty(),
                                arrivalTime = properties?.estimatedArrivalDate.orEmpty()
                                    .reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                                arrivalDate = properties?.estimatedArrivalDate.orEmpty()
                                    .reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                                arrivalDay = properties?.estimatedArrivalDate.orEmpty()
                                    .reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                                status = "",
                                aircraftName = "${properties?.airlineCode.orEmpty()} ${
                                    properties?.flightNo.orEmpty()
                                }",
                                departureName = origin?.airportName.orDash(),
                                arrivalName = destination?.airportName.orDash(),
                                originTerminal = origin?.terminal.orEmpty(),
                                arrivalTerminal = destination?.terminal.orEmpty(),
                                duration = properties?.duration.formatDuration(),
                                departureDurationInMinutes = 0,
                                updatedDepartureTime = if (properties?.isDepartureChanged == true) {
                                    // Updated times are filled only when isDepartureChanged is
                                    // true. The smart cast on properties holds because that check
                                    // already proved it non-null.
                                    properties.departureDate.orEmpty()
                                        .reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM)
                                } else {
                                    null
                                },
                                updatedArrivalTime = if (properties?.isDepartureChanged == true) {
                                    // The arrival update hangs on the same isDepartureChanged flag
                                    // as the departure update. Its value is read from arrivalDate,
                                    // not estimatedArrivalDate.
                                    properties.arrivalDate.orEmpty()
                                        .reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM)
                                } else {
                                    null
                                },
                                departureDurationMilis = properties?.estimatedDepartureDateUtc,
                                estimatedArrivalTimeStampMillis = properties?.estimatedArrivalDateUtc,
                                activityStartDate = properties?.estimatedDepartureDateUtc
                            )
                        ),
                        RosterFlightCardLabels(
                            Label(labelsData?.labelRoster),
                            MyAIUtils.prependBaseUrl(labelsData?.imageAroundWorld).orEmpty(),
                            Label(labelsData?.labelFlightNo),
                            Label(labelsData?.labelDepartureDate),
                            MyAIUtils.prependBaseUrl(labelsData?.iconBlackPlane).orEmpty(),
                            Label(labelsData?.labelTerminal),
                            Label(labelsData?.labelNonStop),
                            Label(labelsData?.labelStop),
                            Label(labelsData?.labelStops),
                            Label(labelsData?.labelCrew),
                            Label(labelsData?.labelAdditionalDetails),
                            MyAIUtils.prependBaseUrl(labelsData?.iconArrowDown).orEmpty(),
                            // drawable resource id
                            IconData(iconSvg = 2131230945)
                        ),
                        AdditionalDetailsBottomSheet(
                            title = Label(labelsData?.labelsAdditionalDetails?.labelAircraftType),
                            aircraftName = properties?.aircraftType.orDash(),
                            registrationNumberLabel = Label(labelsData?.labelsAdditionalDetails?.labelRegNo),
                            registrationNumber = properties?.regNo.orDash(),
                            transportTimeBeforeLabel = Label(labelsData?.labelsAdditionalDetails?.labelTransportTimeBeforeDuty),
                            transportTimeAfterLabel = Label(labelsData?.labelsAdditionalDetails?.labelTransportTimeAfterDuty),
                            transportTimeBefore = properties?.transportTimeBeforeDuty.orDash(),
                            transportTimeAfter = properties?.transportTimeAfterDuty.orDash(),
                            dayOffCallOutLabel = Label(labelsData?.labelsAdditionalDetails?.labelDayOffCallout),
                            dayOffCallOut = if (properties?.dayOfCallOut.equals("true", ignoreCase = true)) {
                                // Only the string "true", in any letter case, picks labelYes.
                                // Null, "false" or any other text picks labelNo, since equals on a
                                // null String receiver returns false here.
                                Label(labelsData?.labelsAdditionalDetails?.labelYes)
                            } else {
                                Label(labelsData?.labelsAdditionalDetails?.labelNo)
                            },
                            appreciationLabel = Label(labelsData?.labelsAdditionalDetails?.labelAppreciation),
                            appreciation = if (properties?.appreciation.equals("true", ignoreCase = true)) {
                                // Same rule as the day-off callout: only "true", ignoring case,
                                // maps to labelYes.
                                Label(labelsData?.labelsAdditionalDetails?.labelYes)
                            } else {
                                Label(labelsData?.labelsAdditionalDetails?.labelNo)
                            },
                            additionalDetails = Label(labelsData?.labelAdditionalDetails),
                            iconCross = MyAIUtils.prependBaseUrl("/content/dam/myaiv2/icon/Cross1.svg")
                        )
                    )
                )
            }

            "ReportAndRelease" -> {
                val labelsData = activityCards?.labelsReportingCardDB

                // Report values come from the activity start and release values from its end.
                // Type, both terminals and both airport names are always "". Only the two
                // locations come from the response, shown as a dash when missing.
                RosterCardData(
                    cardType = activityName,
                    reportReleaseCardData = ReportReleaseCardData(
                        cardInfo = ReportAndReleaseCardInfo(
                            reportTime = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            reportDate = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            reportDay = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            releaseTime = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            releaseDate = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            releaseDay = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            duration = properties?.duration.formatDuration(),
                            type = "",
                            reportingDate = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            locationDetails = ReportAndReleaseLocation(
                                reportedLocation = properties?.reportLocation.orDash(),
                                reportedTerminal = "",
                                departureAirportName = "",
                                releaseLocation = properties?.releaseLocation.orDash(),
                                releaseTerminal = "",
                                releasedAirportName = ""
                            )
                        ),
                        labels = ReportAndReleaseLabels(
                            Label(labelsData?.labelReportingLocation),
                            Label(labelsData?.labelReleaseLocation),
                            Label(labelsData?.labelTerminal),
                            Label(labelsData?.labelDate),
                            Label(labelsData?.labelReport),
                            Label(labelsData?.labelRelease),
                            MyAIUtils.prependBaseUrl(labelsData?.imageReporting).orEmpty(),
                            Label(activityCards?.labelReporting)
                        )
                    )
                )
            }

            "Hotel" -> {
                val labelsData = activityCards?.labelsAccommodationCard

                // Check-in fields come from the activity start and check-out fields from its end.
                // lengthOfStay is interpolated as it arrives with " hours" appended, so 12 gives
                // "12 hours".
                RosterCardData(
                    cardType = activityName,
                    accommodationCardData = AccommodationCardData(
                        cardInfo = AccommodationCardInfo(
                            hotelName = properties?.hotelName.orEmpty(),
                            address = properties?.hotelAddress.orEmpty(),
                            mail = properties?.email.orEmpty(),
                            checkOutTime = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            checkOutDate = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            checkOutDay = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                            checkInTime = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            checkInDate = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            checkInDay = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                            lengthOfStay = "${properties?.lengthOfStay} hours",
                            contactNumber = properties?.phone.orEmpty()
                        ),
                        labels = AccommodationCardLabels(
                            hotelImage = MyAIUtils.prependBaseUrl(labelsData?.imageHotel).orEmpty(),
                            accommodation = Label(labelsData?.labelAccommodation),
                            contact = Label(labelsData?.labelContact),
                            mail = Label(labelsData?.labelEmail),
                            labelRoster = Label(activityCards?.labelRoster)
                        )
                    )
                )
            }

            "Leave" -> {
                val labelsData = activityCards?.labelsLeaveCard

                // leaveType is the raw activityType and stays null when missing, unlike most text
                // fields here, which fall back to "".
                RosterCardData(
                    cardType = activityName,
                    leaveDetails = LeaveDetails(
                        leaveType = properties?.activityType,
                        fromDate = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                        toDate = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                        duration = properties?.duration?.toIntOrNull()?.let { days ->
                            with(ExtensionFunctions) {
                                // Only whole-number durations are shown. For example, "3" gives "3
                                // " followed by labelDays passed through toTitleCase, while "1"
                                // and "0" use the singular labelDay. A value such as "1.5", or a
                                // missing duration, leaves duration null.
                                if (days > 1) {
                                    "$days ${schedule?.labelsTime?.labelDays?.toTitleCase()}"
                                } else {
                                    "$days ${schedule?.labelsTime?.labelDay?.toTitleCase()}"
                                }
                            }
                        },
                        labelFrom = Label(labelsData?.labelFrom),
                        labelTo = Label(labelsData?.labelTo),
                        labelLeaveType = Label(labelsData?.labelLeaveType),
                        labelDuration = Label(labelsData?.labelDuration),
                        labelLeaves = Label(labelsData?.labelLeaves),
                        icon = MyAIUtils.prependBaseUrl(labelsData?.imageLeave).orEmpty()
                    )
                )
            }

            "Training" -> {
                val labelsData = activityCards?.labelsTrainingCard

                // TrainingDetails takes its values by position. The order is: type, start and end
                // day, start and end date, start and end time, duration, activity type code,
                // training code, role, airport code, then activity type again. This order must
                // stay in step with the constructor. The bottom sheet below sets
                // showTrainingCardLabels to true, which the flight card's sheet does not.
                RosterCardData(
                    cardType = activityName,
                    trainingCardData = TrainingCardData(
                        trainingDetails = TrainingDetails(
                            properties?.activityType.orEmpty(),
                            start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                            end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                            start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            properties?.duration.formatDuration(),
                            properties?.activityTypeCode.orEmpty(),
                            properties?.trainingCode.orEmpty(),
                            properties?.role.orEmpty(),
                            properties?.airportCode.orEmpty(),
                            properties?.activityType.orEmpty()
                        ),
                        labels = TrainingCardLabels(
                            imageTraining = MyAIUtils.prependBaseUrl(labelsData?.imageTraining).orEmpty(),
                            labelTraining = Label(labelsData?.labelTraining),
                            labelTrainingCode = Label(labelsData?.labelTrainingCode),
                            labelRole = Label(labelsData?.labelRole),
                            labelActivityTypeCode = Label(labelsData?.labelActivityTypeCode),
                            labelAirportCode = Label(labelsData?.labelAirportCode),
                            labelAdditionalDetails = Label(labelsData?.labelAdditionalDetails),
                            iconArrowDown = MyAIUtils.prependBaseUrl(labelsData?.iconArrowDown).orEmpty(),
                            rosterLabel = Label(activityCards?.labelRoster)
                        ),
                        trainingAdditionalData = AdditionalDetailsBottomSheet(
                            aircraftName = properties?.aircraftType.orDash(),
                            registrationNumber = properties?.regNo.orDash(),
                            transportTimeBefore = properties?.transportTimeBeforeDuty.orDash(),
                            transportTimeAfter = properties?.transportTimeAfterDuty.orDash(),
                            dayOffCallOut = if (properties?.dayOfCallOut.equals("true", ignoreCase = true)) {
                                // Same yes/no rule as on the flight card: only "true", ignoring
                                // case, shows labelYes.
                                Label(labelsData?.labelsAdditionalDetails?.labelYes)
                            } else {
                                Label(labelsData?.labelsAdditionalDetails?.labelNo)
                            },
                            appreciation = if (properties?.appreciation.equals("true", ignoreCase = true)) {
                                // Appreciation follows the same rule, so a missing value shows
                                // labelNo.
                                Label(labelsData?.labelsAdditionalDetails?.labelYes)
                            } else {
                                Label(labelsData?.labelsAdditionalDetails?.labelNo)
                            },
                            additionalDetails = Label(labelsData?.labelAdditionalDetails),
                            iconCross = MyAIUtils.prependBaseUrl("/content/dam/myaiv2/icon/Cross1.svg"),
                            showTrainingCardLabels = true,
                            title = Label(labelsData?.labelsAdditionalDetails?.labelAircraftType),
                            registrationNumberLabel = Label(labelsData?.labelsAdditionalDetails?.labelRegNo),
                            dayOffCallOutLabel = Label(labelsData?.labelsAdditionalDetails?.labelDayOffCallout),
                            appreciationLabel = Label(labelsData?.labelsAdditionalDetails?.labelAppreciation),
                            transportTimeBeforeLabel = Label(labelsData?.labelsAdditionalDetails?.labelTransportTimeBeforeDuty),
                            transportTimeAfterLabel = Label(labelsData?.labelsAdditionalDetails?.labelTransportTimeAfterDuty)
                        )
                    )
                )
            }

            else -> null
        }
    }

    /**
     * Builds the crew sheet for one flight. As an example, labelFlightNo "Flight No", flightId
     * "XY123" and airports "AAA" and "BBB" give the subtitle "Flight No XY123 AAA - BBB". Crew
     * cards are null, not empty, when response.data is null, while tabs fall back to an empty
     * list. Each photo is looked up by sapNumber in crewBitmaps, and no entry gives a null image.
     * A missing designation, SAP id, rank, training check, role or acting rank shows "-".
     * actingRank is the label, a colon and the value, for example "Acting Rank: -".
     */
    override fun mapPilotCrewBottomSheet(
        entity: RosterAemEntity?,
        response: CrewDetailsResponse,
        crewBitmaps: Map<String, Bitmap?>,
        flightId: String,
        originAirportCode: String,
        destinationAirportCode: String
    ): PilotCrewBottomSheet {
        // The close icon path is fixed and prefixed here. All other text and icons come from the
        // entity or the crew response.
        return PilotCrewBottomSheet(
            cross = MyAIUtils.prependBaseUrl("/content/dam/myaiv2/icon/Cross1.svg"),
            subTitle= "${entity?.rosterLabels?.labelsSchedule?.labelsActivityCards?.labelsFlightCard?.labelFlightNo} $flightId $originAirportCode - $destinationAirportCode",
            pilotCrewCardItem = response.data?.map { employee->
                PilotCabinCrewCardItem(
                    employeeName = "${employee.employee?.firstName} ${employee.employee?.lastName}",
                    employeeImage = crewBitmaps[employee.sapNumber] ,
                    designation = employee.employee?.designation.orDefault("-"),
                    labelSAPID = Label(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelSAPID),
                    sapID = employee.sapNumber.orDefault("-"),
                    labelRank = Label(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelRank),
                    rank = employee.rank.orDefault("-"),
                    labelTraining = Label(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelTrainingCheck),
                    trainingCheck = employee.training.orDefault("-"),
                    labelRole = Label(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelRole),
                    role = employee.role.orDefault("-"),
                    actingRank = "${entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelActingRank}: ${employee.actingRank.orDefault("-")}"
                )
            },
            tabs = entity?.rosterLabels?.labelsCrewDetailDialog?.labelsFilterPills?.map { tab ->
                TabData(
                    label = Label(tab.label),
                    leadingIcon = MyAIUtils.prependBaseUrl(tab.icon.iconSvg),
                    trailingIcon = MyAIUtils.prependBaseUrl(tab.selectedIcon.iconSvg),
                    value = tab.value
                )
            } ?: emptyList(),
            crewTitle =  Label(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelsEmptyCard?.labelTitle),
            crewDesc =  Label(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelsEmptyCard?.labelDescription),
            crewImg =  MyAIUtils.prependBaseUrl(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelsEmptyCard?.imageNoData)
        )
    }
}
