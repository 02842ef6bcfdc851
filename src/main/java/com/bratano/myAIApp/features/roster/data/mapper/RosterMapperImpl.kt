/*
 * Turns content-managed roster labels and roster API responses into the stored roster entity and
 * into UI models for the roster header, activity cards, crew sheet, downloaded file and download
 * toast. mapAemEntity flattens a RosterAemResponse into a RosterAemEntity and stamps it with the
 * current time. The other mapping methods read label text and icon paths back out of an entity of
 * that shape. mapDutyAndCard and mapCardData both send each activity through the private
 * mapActivityCard, which picks a card shape from the activity name and fills it from the
 * activity's additional properties. Footer guides and FAQs go to the injected FooterInfoMapper.
 */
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
 * Holds no state except the injected footerInfoMapper, so the methods can be called in any order
 * and as often as needed. Each method builds its result only from its arguments. Several methods
 * depend on the entity shape produced by mapAemEntity. For example, filter pill icons are always
 * wrapped in an IconData object, even when the response had no icon.
 */
class RosterMapperImpl @Inject constructor(
    private val footerInfoMapper: FooterInfoMapper
): RosterMapper {
    /**
     * Builds the roster header model from the cached entity. If the entity or any nested label
     * group is null, the null passes through to each Label and icon. Lists fall back to empty.
     * Only the header images and arrow, refresh and more icons are forced to non-null strings with
     * orEmpty. The method never throws on missing content.
     */
    override fun mapUiData(entity: RosterAemEntity?): RosterUiData {
        // RosterUiData takes its arguments by position, so their order must match its constructor.
        // The filter pills become tabs: each pill's normal icon becomes the leading icon, and its
        // selected icon becomes the trailing icon. Both are prefixed with the base URL here,
        // because mapAemEntity stores them as raw paths. The calendar icon groups, by contrast,
        // are passed through unchanged, because mapAemEntity has already prefixed them. The two
        // refresh-time strings start with the literal "00", followed by the short or long minutes
        // label and the ago label. The two more-option entries reuse the download and email roster
        // labels and carry the fixed keys "Download" and "Send Email".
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
                            leadingIcon = MyAIUtils.prependBaseUrl(entity?.rosterLabels?.labelsSchedule?.iconDownload),
                            optionLabel = Label(entity?.rosterLabels?.labelsSchedule?.labelDownloadRoster),
                            key = "Download"
                        ),
                        MoreOptionsData(
                            leadingIcon = MyAIUtils.prependBaseUrl(entity?.rosterLabels?.labelsSchedule?.iconMail),
                            optionLabel = Label(entity?.rosterLabels?.labelsSchedule?.labelEmailRoster),
                            key = "Send Email"
                        )
            ),
            emptyList(),
            "Local",
            null,
            null,
            footerInfoMapper.mapGuides(entity?.rosterLabels?.labelsGuides),
            footerInfoMapper.mapFaqs(entity?.rosterLabels?.labelsFaqs)
        )
        // The fully built header is returned as is. Nothing else is derived from it in this
        // method.
        return header
    }

    /**
     * Copies the nested AEM response into the flat entity the other methods read. Image fields
     * keep only their src or mobile value, and most icon fields keep only their iconSvg path
     * without a base URL. Nested groups become null when the response lacks them, with two
     * exceptions. The email-calendar and download-calendar groups are always built, and their
     * icons are the only ones prefixed with the base URL at this stage. Filter pill strings
     * default to empty, and their active and enabled flags default to false. updatedAt records the
     * wall-clock time at which this mapping ran.
     */
    override fun mapAemEntity(rosterAemResponse: RosterAemResponse): RosterAemEntity =
        RosterAemEntity(
            pageTitle = rosterAemResponse.labelsRoster?.pageTitle,
            iconLeftArrow = rosterAemResponse.labelsRoster?.labelsHeader?.iconArrowLeft?.iconSvg,
            imageBanner = rosterAemResponse.labelsRoster?.labelsHeader?.imageBanner?.mobile,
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
                                isActive = pill.isActive ?: false,
                                isEnabled = pill.isEnabled ?: false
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
                                        labelFlightNumber = flight.labelFlightNo,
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
                                iconLeftArrowDisabled = MyAIUtils.prependBaseUrl(schedule.labelsEmailCalendar?.iconsCalendar?.iconLeftArrowDisabled?.iconSvg),
                                iconRightArrow = MyAIUtils.prependBaseUrl(schedule.labelsEmailCalendar?.iconsCalendar?.iconRightArrow?.iconSvg),
                                iconRightArrowDisabled = MyAIUtils.prependBaseUrl(schedule.labelsEmailCalendar?.iconsCalendar?.iconRightArrowDisabled?.iconSvg),
                                iconDownArrow = MyAIUtils.prependBaseUrl(schedule.labelsEmailCalendar?.iconsCalendar?.iconDownArrow?.iconSvg),
                                iconUpArrow = MyAIUtils.prependBaseUrl(schedule.labelsEmailCalendar?.iconsCalendar?.iconUpArrow?.iconSvg),
                                iconCross = MyAIUtils.prependBaseUrl(schedule.labelsEmailCalendar?.iconsCalendar?.iconCross?.iconSvg)
                            )
                        ),
                        labelsDownloadCalendar = LabelsEmailCalenderDB(
                            title = schedule.labelsDownloadCalendar?.title,
                            iconsCalendar = IconCalender(
                                iconLeftArrow = MyAIUtils.prependBaseUrl(schedule.labelsDownloadCalendar?.iconsCalendar?.iconLeftArrow?.iconSvg),
                                iconLeftArrowDisabled = MyAIUtils.prependBaseUrl(schedule.labelsDownloadCalendar?.iconsCalendar?.iconLeftArrowDisabled?.iconSvg),
                                iconRightArrow = MyAIUtils.prependBaseUrl(schedule.labelsDownloadCalendar?.iconsCalendar?.iconRightArrow?.iconSvg),
                                iconRightArrowDisabled = MyAIUtils.prependBaseUrl(schedule.labelsDownloadCalendar?.iconsCalendar?.iconRightArrowDisabled?.iconSvg),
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
                                isActive = pill.isActive ?: false,
                                isEnabled = pill.isEnabled ?: false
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
            updatedAt = System.currentTimeMillis()
        )

    /**
     * Wraps a downloaded document as raw bytes. ResponseBody.bytes loads the whole body into
     * memory and consumes it, so the same body cannot be read again afterwards. Only the bytes are
     * set here. File name, URI and view flag are left to DocumentFileData's defaults or to later
     * code.
     */
    override fun mapDocumentFile(responseBody: ResponseBody): DocumentFileData {
       // A failure while reading the stream surfaces from bytes() as an exception; it is not
       // caught here.
       return DocumentFileData(bytes = responseBody.bytes())
    }

    /**
     * Builds the toast model shown after a document has been saved. The file name, URI and view
     * flag come from the saved document data. The message is always the download-success label and
     * the icon is always the shared toast drawable, whatever the file. The remaining positional
     * values are fixed, so their order must match the SuccessFailureUIData constructor.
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

    /**
     * Builds the duty-time header labels and the list of activity cards for one roster response.
     * Each activity goes through mapActivityCard with the schedule labels from the entity. The
     * resulting list is never null and never empty, because of the fallback below.
     */
    override fun mapDutyAndCard(
        entity: RosterAemEntity,
        response: RosterActivityResponse
    ): RosterDutyAndCardData {
        // The schedule label group feeds both the duty-time and "to" labels and the empty-state
        // card. When it is null, those labels carry null text and the empty card has no title,
        // description or image.
        val schedule = entity.rosterLabels?.labelsSchedule
        // Null entries are removed first. mapNotNull then drops every activity that
        // mapActivityCard rejects: a missing activity name or a name outside the handled set. For
        // example, data of [null, a "Flight Duty" activity, an activity named "Meeting"] yields
        // one flight card. If data itself is null, cards stays null and the fallback applies.
        var cards: List<RosterCardData>? = response.data?.filterNotNull()?.mapNotNull { activity ->
            mapActivityCard(entity.rosterLabels?.labelsSchedule, activity)
        }
        // Without any mappable activity a single empty-state card is shown
        if (cards.isNullOrEmpty()) {
            // This reads the empty card nested under the schedule's activity cards, not the
            // roster-level labelsEmptyCard that mapAemEntity also fills.
            val emptyCard = schedule?.labelsActivityCards?.labelsEmptyCard
            // The replacement list holds exactly one card of type "Empty", so the UI always has at
            // least one item to render.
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
        // RosterDutyAndCardData is built by position: the duty-time label, the "to" label, then
        // the cards.
        return RosterDutyAndCardData(
            Label(schedule?.labelDutyTime),
            Label(schedule?.labelTo),
            cards
        )
    }

    /**
     * Maps a single activity using the labels type from the home feature instead of the roster
     * entity. Its labelsSchedule is passed straight to mapActivityCard, so the same per-activity
     * rules apply. It returns null when the activity has no name or its name is not handled.
     */
    override fun mapCardData(
        labels: com.bratano.myAIApp.features.home.data.model.entity.RosterLabels?,
        response: RosterActivityDetailsResponse
    ): RosterCardData? = mapActivityCard(labels?.labelsSchedule, response)

    /**
     * Chooses a card type by exact, case-sensitive match on the activity name and fills only the
     * matching field of RosterCardData. Every card stores the activity name as its cardType.
     * Handled names are "Others", "Standby", "Off", "Office Duty", "Flight Duty", "Deadhead",
     * "ReportAndRelease", "Hotel", "Leave" and "Training". Any other name returns null, and so
     * does a missing name.
     */
    private fun mapActivityCard(
        schedule: RosterScheduleData?,
        response: RosterActivityDetailsResponse
    ): RosterCardData? {
        // A null activity name ends mapping at once, so callers see null, which mapNotNull in
        // mapDutyAndCard drops.
        val activityName = response.activityName ?: return null
        // All label lookups below go through this group. When it is null, every Label gets null
        // text and every icon path falls back to empty.
        val activityCards = schedule?.labelsActivityCards
        // Start and end default to empty strings, so reformatDate always receives a non-null
        // input. Both are parsed with the same pattern into time, date and weekday.
        val start = response.activityStartDate.orEmpty()
        val end = response.activityEndDate.orEmpty()
        // Most values shown on a card come from this nullable additional-properties object. When
        // it is null, fields fall back to empty strings, dashes or null, depending on the helper
        // used.
        val properties = response.additionalProperties

        // The name is matched again inside the first branch, so adding a new name to that branch
        // also means updating the label, location and image choices inside it.
        return when (activityName) {

            "Others", "Standby", "Off", "Office Duty" -> {
                // "Off" and "Standby" each have their own label group. "Office Duty" and "Others"
                // both fall to the office duty card labels.
                val labelsData = when (activityName) {
                    "Off" -> activityCards?.labelsOffCard
                    "Standby" -> activityCards?.labelsStandbyCard
                    else -> activityCards?.labelsOfficeDutyCard
                }

                // One card shape serves all four names. The start date fills the arrival fields
                // and the end date fills the departure fields. The date field repeats the start
                // date in the short date format. duration goes through formatDuration, and the
                // duty type is the raw activity type. locationDetails carries the venue as the
                // city code and the location as the airport name for every name except "Off",
                // which gets null.
                RosterCardData(
                    cardType = activityName,
                    dutyAndStandbyCardData = DutyAndStandbyCardData(
                        dutyAndStandbyCardInfo = DutyAndStandbyCardInfo(
                            arrivalTime = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            arrivalDate = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            arrivalDay = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                            departureTime = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            departureDate = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            departureDay = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                            stayDuration = properties?.duration.formatDuration(),
                            dutyType = properties?.activityType.orEmpty(),
                            date = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            cardType = activityName,
                            locationDetails = when (activityName) {
                                "Office Duty", "Standby", "Others" -> LocationDetails(
                                    sourceCityCode = properties?.venue.orEmpty(),
                                    sourceAirportName = properties?.location.orEmpty()
                                )
                                else -> null
                            }
                        ),
                        dutyAndStandbyLabels = DutyAndStandbyLabels(
                            labelLocation = Label(labelsData?.labelLocation),
                            labelTerminal = Label(labelsData?.labelTerminal),
                            labelDate = Label(labelsData?.labelDate),
                            labelStandbyType = if (activityName == "Standby") {
                                // A standby card shows the standby label in the type slot. The
                                // standby card labels that mapAemEntity builds carry no duty-type
                                // label.
                                Label(labelsData?.labelStandby)
                            } else {
                                // "Off", "Office Duty" and "Others" show their card's duty-type
                                // label in the same slot.
                                Label(labelsData?.labelDutyType)
                            },
                            imageDuty = when {
                                // The image is chosen per name: standby flag for "Standby", rest
                                // flag for "Off", and duty flag for "Office Duty" and "Others".
                                // Each is prefixed with the base URL and falls back to empty.
                                activityName == "Standby" -> MyAIUtils.prependBaseUrl(
                                    activityCards?.labelsStandbyCard?.imageStandbyFlag
                                ).orEmpty()
                                // Within this branch only "Off" reaches this case, because
                                // "Standby" was taken above and the other two names are excluded
                                // here.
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
                // Both flight names share the flight card labels. They differ only in the status
                // text below.
                val labelsData = activityCards?.labelsFlightCard
                // Origin and destination supply the airport codes, names and terminals. A missing
                // airport gives empty codes and terminal numbers, and a dash for the airport name.
                val origin = response.origin
                val destination = response.destination

                // Times shown on the card use the estimated departure and arrival dates, each
                // split into time, date and weekday. flightId joins airline code and flight number
                // with one space, for example "XY" and "123" give "XY 123", and two missing values
                // give a single space. The stop count is always 0 and the server arrival date is
                // always empty. The three UTC fields are passed through unformatted. Flight and
                // crew labels come from the flight card group.
                RosterCardData(
                    cardType = activityName,
                    rosterFlightCardData = RosterFlightCardData(
                        RosterTripCardItem(
                            listFlightCard = RosterFlightInfo(
                                sourceCityCode = origin?.airportCode.orEmpty(),
                                destinationCityCode = destination?.airportCode.orEmpty(),
                                departureTime = properties?.estimatedDepartureDate.orEmpty()
                                    .reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                                departureDate = properties?.estimatedDepartureDate.orEmpty()
                                    .reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                                departureDay = properties?.estimatedDepartureDate.orEmpty()
                                    .reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                                flightTimeStatus = if (activityName != "Deadhead") {
                                    // A regular flight shows the time-to-departure message from
                                    // the properties. A deadhead shows the literal "Deadhead"
                                    // instead.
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
                                serverArrivalDate = "",
                                flightId = "${properties?.airlineCode.orEmpty()} ${
                                    properties?.flightNo.orEmpty()
                                }",
                                sourceTerminal = origin?.airportName.orDash(),
                                destinationTerminal = destination?.airportName.orDash(),
                                sourceTerminalNo = origin?.terminal.orEmpty(),
                                destinationTerminalNo = destination?.terminal.orEmpty(),
                                flightDuration = properties?.duration.formatDuration(),
                                noOfStop = 0,
                                scheduledDepartureTime = if (properties?.isDepartureChanged == true) {
                                    // properties is smart-cast to non-null here, because the
                                    // condition above can only be true when properties exists. The
                                    // originally scheduled departure time is shown only when the
                                    // departure has changed.
                                    properties.departureDate.orEmpty()
                                        .reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM)
                                } else {
                                    // Without a departure change, no scheduled time is passed, so
                                    // only the estimated time is shown.
                                    null
                                },
                                scheduledArrivalTime = if (properties?.isDepartureChanged == true) {
                                    // The scheduled arrival time is also keyed on
                                    // isDepartureChanged. There is no separate arrival-changed
                                    // flag involved.
                                    properties.arrivalDate.orEmpty()
                                        .reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM)
                                } else {
                                    // As with departure, an unchanged schedule leaves this null.
                                    null
                                },
                                startDateTime = properties?.estimatedDepartureDateUtc,
                                endDateTime = properties?.estimatedArrivalDateUtc,
                                departureDateTime = properties?.estimatedDepartureDateUtc
                            )
                        ),
                        RosterFlightCardLabels(
                            Label(labelsData?.labelRoster),
                            MyAIUtils.prependBaseUrl(labelsData?.imageAroundWorld).orEmpty(),
                            Label(labelsData?.labelFlightNumber),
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
                            IconData(drawableRes = com.bratano.myAIApp.R.drawable.cockpit_crew_avatar)
                        ),
                        AdditionalDetailsBottomSheet(
                            aircraftTypeLabel = Label(labelsData?.labelsAdditionalDetails?.labelAircraftType),
                            aircraftValue = properties?.aircraftType.orDash(),
                            regLabel = Label(labelsData?.labelsAdditionalDetails?.labelRegNo),
                            regValue = properties?.regNo.orDash(),
                            timeBeforeLabel = Label(labelsData?.labelsAdditionalDetails?.labelTransportTimeBeforeDuty),
                            timeAfterLabel = Label(labelsData?.labelsAdditionalDetails?.labelTransportTimeAfterDuty),
                            timeBefore = properties?.transportTimeBeforeDuty.orDash(),
                            timeAfter = properties?.transportTimeAfterDuty.orDash(),
                            dayOffLabel = Label(labelsData?.labelsAdditionalDetails?.labelDayOffCallout),
                            dayOff = if (properties?.dayOfCallOut.equals("true", ignoreCase = true)) {
                                // The callout value is compared as text, ignoring case, so "TRUE"
                                // shows the yes label. A null value compares unequal to "true", so
                                // it falls to the no label below.
                                Label(labelsData?.labelsAdditionalDetails?.labelYes)
                            } else {
                                // Any value other than "true", including null, empty or "false",
                                // shows the no label.
                                Label(labelsData?.labelsAdditionalDetails?.labelNo)
                            },
                            appreciationLabel = Label(labelsData?.labelsAdditionalDetails?.labelAppreciation),
                            appreciationValue = if (properties?.appreciation.equals("true", ignoreCase = true)) {
                                // The appreciation flag follows the same text comparison as the
                                // callout flag above.
                                Label(labelsData?.labelsAdditionalDetails?.labelYes)
                            } else {
                                // A missing or non-"true" appreciation value shows the no label.
                                Label(labelsData?.labelsAdditionalDetails?.labelNo)
                            },
                            sheetTitle = Label(labelsData?.labelAdditionalDetails),
                            closeIcon = MyAIUtils.prependBaseUrl("/content/dam/myaiv2/icon/Cross1.svg")
                        )
                    )
                )
            }

            "ReportAndRelease" -> {
                // The reporting card labels are stored under labelsReportingCardDB in the entity.
                val labelsData = activityCards?.labelsReportingCardDB

                // The start date is the report moment and the end date is the release moment, each
                // split into time, date and weekday. The report and release locations come from
                // the properties and fall back to a dash. Terminal numbers, airport names and duty
                // type are always empty strings for this card. The last label, labelReporting,
                // comes from the activity-cards level rather than from the reporting card group.
                RosterCardData(
                    cardType = activityName,
                    reportReleaseCardData = ReportReleaseCardData(
                        reportAndReleaseCardInfo = ReportAndReleaseCardInfo(
                            reportTime = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            reportDate = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            reportDay = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                            releaseTime = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            releaseDate = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            releaseDay = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                            stayDuration = properties?.duration.formatDuration(),
                            dutyType = "",
                            date = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            locationDetails = ReportAndReleaseLocation(
                                reportCityCode = properties?.reportLocation.orDash(),
                                reportTerminalNo = "",
                                reportAirportName = "",
                                releaseCityCode = properties?.releaseLocation.orDash(),
                                releaseTerminalNo = "",
                                releaseAirportName = ""
                            )
                        ),
                        reportAndReleaseLabels = ReportAndReleaseLabels(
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
                // The accommodation card labels hold the hotel image and the contact and email
                // captions.
                val labelsData = activityCards?.labelsAccommodationCard

                // The end date fills the departure fields and the start date fills the arrival
                // fields. Hotel name, address, email and phone default to empty. The stay text is
                // built directly from lengthOfStay followed by the word "hours", for example 12
                // gives "12 hours". The roster label comes from the activity-cards level.
                RosterCardData(
                    cardType = activityName,
                    accommodationCardData = AccommodationCardData(
                        accommodationCardInfo = AccommodationCardInfo(
                            hotelName = properties?.hotelName.orEmpty(),
                            hotelAddress = properties?.hotelAddress.orEmpty(),
                            emailId = properties?.email.orEmpty(),
                            departureTime = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            departureDate = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            departureDay = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                            arrivalTime = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM),
                            arrivalDate = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                            arrivalDay = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.EEEE),
                            stayDuration = "${properties?.lengthOfStay} hours",
                            contactInfo = properties?.phone.orEmpty()
                        ),
                        accommodationCardLabels = AccommodationCardLabels(
                            imageAccommodation = MyAIUtils.prependBaseUrl(labelsData?.imageHotel).orEmpty(),
                            labelAccommodation = Label(labelsData?.labelAccommodation),
                            labelContact = Label(labelsData?.labelContact),
                            labelEmail = Label(labelsData?.labelEmail),
                            labelRoster = Label(activityCards?.labelRoster)
                        )
                    )
                )
            }

            "Leave" -> {
                // The leave labels include labelLeaves, which mapAemEntity copied from the
                // activity-cards level.
                val labelsData = activityCards?.labelsLeaveCard

                // Leave dates show only the day format of the start and end dates. The leave type
                // is the raw activity type and may be null. The submitted-date label slot is
                // filled with the duration label.
                RosterCardData(
                    cardType = activityName,
                    leaveDetails = LeaveDetails(
                        leaveType = properties?.activityType,
                        leaveFrom = start.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                        leaveTo = end.reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                        leaveDuration = properties?.duration?.toIntOrNull()?.let { days ->
                            with(ExtensionFunctions) {
                                // The unit is plural only above 1. For example, a duration of "3"
                                // gives "3" followed by the title-cased days label, while "1" and
                                // "0" both use the singular day label. A duration that is not a
                                // whole number, or is null, makes leaveDuration null.
                                if (days > 1) {
                                    "$days ${schedule?.labelsTime?.labelDays?.toTitleCase()}"
                                } else {
                                    "$days ${schedule?.labelsTime?.labelDay?.toTitleCase()}"
                                }
                            }
                        },
                        fromLabel = Label(labelsData?.labelFrom),
                        toLabel = Label(labelsData?.labelTo),
                        typeLabel = Label(labelsData?.labelLeaveType),
                        submittedDateLabel = Label(labelsData?.labelDuration),
                        labelLeaves = Label(labelsData?.labelLeaves),
                        iconLeave = MyAIUtils.prependBaseUrl(labelsData?.imageLeave).orEmpty()
                    )
                )
            }

            "Training" -> {
                // The training card takes its labels and its additional-details captions from the
                // training card group, not the flight card group.
                val labelsData = activityCards?.labelsTrainingCard

                // TrainingDetails takes its values by position. The order is: type, start and end
                // day, start and end date, start and end time, duration, activity type code,
                // training code, role, airport code, then activity type again. This order must
                // stay in step with the constructor. The bottom sheet below sets
                // isSimulatorTraining to true, which the flight card's sheet does not.
                RosterCardData(
                    cardType = activityName,
                    trainingCardData = TrainingCardData(
                        myTrainingCardItem = TrainingDetails(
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
                        trainingCardLabels = TrainingCardLabels(
                            imageTraining = MyAIUtils.prependBaseUrl(labelsData?.imageTraining).orEmpty(),
                            labelTraining = Label(labelsData?.labelTraining),
                            labelTrainingCode = Label(labelsData?.labelTrainingCode),
                            labelRole = Label(labelsData?.labelRole),
                            labelActivityTypeCode = Label(labelsData?.labelActivityTypeCode),
                            labelAirportCode = Label(labelsData?.labelAirportCode),
                            labelAdditionalDetails = Label(labelsData?.labelAdditionalDetails),
                            iconArrowDown = MyAIUtils.prependBaseUrl(labelsData?.iconArrowDown).orEmpty(),
                            labelRoster = Label(activityCards?.labelRoster)
                        ),
                        additionalDetailsData = AdditionalDetailsBottomSheet(
                            aircraftValue = properties?.aircraftType.orDash(),
                            regValue = properties?.regNo.orDash(),
                            timeBefore = properties?.transportTimeBeforeDuty.orDash(),
                            timeAfter = properties?.transportTimeAfterDuty.orDash(),
                            dayOff = if (properties?.dayOfCallOut.equals("true", ignoreCase = true)) {
                                // The same text comparison applies as on the flight card: only
                                // "true" in any case selects yes, and null selects no.
                                Label(labelsData?.labelsAdditionalDetails?.labelYes)
                            } else {
                                // A missing or non-"true" callout value shows the no label.
                                Label(labelsData?.labelsAdditionalDetails?.labelNo)
                            },
                            appreciationValue = if (properties?.appreciation.equals("true", ignoreCase = true)) {
                                // The appreciation flag is read the same way as the callout flag.
                                Label(labelsData?.labelsAdditionalDetails?.labelYes)
                            } else {
                                // A missing or non-"true" appreciation value shows the no label.
                                Label(labelsData?.labelsAdditionalDetails?.labelNo)
                            },
                            sheetTitle = Label(labelsData?.labelAdditionalDetails),
                            closeIcon = MyAIUtils.prependBaseUrl("/content/dam/myaiv2/icon/Cross1.svg"),
                            isSimulatorTraining = true,
                            aircraftTypeLabel = Label(labelsData?.labelsAdditionalDetails?.labelAircraftType),
                            regLabel = Label(labelsData?.labelsAdditionalDetails?.labelRegNo),
                            dayOffLabel = Label(labelsData?.labelsAdditionalDetails?.labelDayOffCallout),
                            appreciationLabel = Label(labelsData?.labelsAdditionalDetails?.labelAppreciation),
                            timeBeforeLabel = Label(labelsData?.labelsAdditionalDetails?.labelTransportTimeBeforeDuty),
                            timeAfterLabel = Label(labelsData?.labelsAdditionalDetails?.labelTransportTimeAfterDuty)
                        )
                    )
                )
            }

            else -> null
        }
    }

    /**
     * Builds the crew bottom sheet for one flight. crewBitmaps is looked up by each member's SAP
     * number, so a member whose number is missing from the map gets a null profile image. When
     * response.data is null, crewMembersData is null rather than empty. Tabs fall back to an empty
     * list when no filter pills were stored.
     */
    override fun mapPilotCrewBottomSheet(
        entity: RosterAemEntity?,
        response: CrewDetailsResponse,
        crewBitmaps: Map<String, Bitmap?>,
        flightId: String,
        originAirportCode: String,
        destinationAirportCode: String
    ): PilotCrewBottomSheet {
        // The title joins the flight-number label, the flight id, and origin and destination
        // separated by " - ". For example, flight id "XY 123" with "AAA" and "BBB" gives "<label>
        // XY 123 AAA - BBB". For each member, designation, SAP id, rank, training, role and acting
        // rank default to "-". The chip text is the acting-rank label, a colon, then the acting
        // rank. The empty-state title, description and image come from the crew card's own empty
        // card labels.
        return PilotCrewBottomSheet(
            dismissIcon = MyAIUtils.prependBaseUrl("/content/dam/myaiv2/icon/Cross1.svg"),
            sheetTitle= "${entity?.rosterLabels?.labelsSchedule?.labelsActivityCards?.labelsFlightCard?.labelFlightNumber} $flightId $originAirportCode - $destinationAirportCode",
            crewMembersData = response.data?.map { employee->
                PilotCabinCrewCardItem(
                    name = "${employee.employee?.firstName} ${employee.employee?.lastName}",
                    profileImage = crewBitmaps[employee.sapNumber] ,
                    designation = employee.employee?.designation.orDefault("-"),
                    sapLabel = Label(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelSAPID),
                    sapId = employee.sapNumber.orDefault("-"),
                    rankLabel = Label(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelRank),
                    rank = employee.rank.orDefault("-"),
                    trainLabel = Label(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelTrainingCheck),
                    trainValue = employee.training.orDefault("-"),
                    roleLabel = Label(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelRole),
                    roleValue = employee.role.orDefault("-"),
                    chipValue = "${entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelActingRank}: ${employee.actingRank.orDefault("-")}"
                )
            },
            tabsData = entity?.rosterLabels?.labelsCrewDetailDialog?.labelsFilterPills?.map { tab ->
                TabData(
                    label = Label(tab.label),
                    leadingIcon = MyAIUtils.prependBaseUrl(tab.icon.iconSvg),
                    trailingIcon = MyAIUtils.prependBaseUrl(tab.selectedIcon.iconSvg),
                    value = tab.value
                )
            } ?: emptyList(),
            emptyCardTitle =  Label(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelsEmptyCard?.labelTitle),
            emptyCardDesc =  Label(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelsEmptyCard?.labelDescription),
            emptyCardImage =  MyAIUtils.prependBaseUrl(entity?.rosterLabels?.labelsCrewDetailDialog?.labelsCrewCard?.labelsEmptyCard?.imageNoData)
        )
    }
}
