package com.bratano.myAIApp.features.home.data.mapper

import com.bratano.myAIApp.features.acm.data.model.entity.FlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsWithdrawRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.StatusLabels
import com.bratano.myAIApp.features.common.data.IconData
import com.bratano.myAIApp.features.common.data.ImageData
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.LabelUpcomingData
import com.bratano.myAIApp.features.home.data.model.entity.LabelsHomeOOD
import com.bratano.myAIApp.features.home.data.model.entity.LabelsTrips
import com.bratano.myAIApp.features.home.data.model.entity.RosterLabels
import com.bratano.myAIApp.features.home.data.model.response.HomeUpcomingAemResponse
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodCard
import com.bratano.myAIApp.features.ood.data.model.enitiy.WithdrawBottomSheetOOd
import com.bratano.myAIApp.features.roster.data.model.entity.ActivitiesCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelAccommodationCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelFlightCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsAdditionDetailsDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsCrewCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsCrewDetailDialogDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsLeaveCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsOthersCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsTimeDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsTrainingCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.RosterScheduleData
import com.bratano.myAIApp.features.trips.data.model.LabelsFlightStatusEntity
import com.bratano.myAIApp.features.trips.data.model.LabelsTripStatusEntity
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity

/**
 * Stateless mapper from the upcoming AEM response to the home entity. It holds no fields, so each
 * call depends only on its argument and the system clock, and one instance can serve every call.
 */
class HomeMapperImpl : HomeMapper {

    // Builds the upcoming home entity from the upcoming AEM response; every nested entity is
    // always created, missing labels become null (or "" for the ACM cards).
    override fun toUpcomingAemEntity(data: HomeUpcomingAemResponse): HomeUpcomingAemEntity {
        // Most nested blocks use a plain `.let` on a nullable receiver rather than `?.let`. The
        // block therefore runs even when the source is null, and the target object is still built
        // with every field null. For example, when labelsTripStatus is absent, labelsTripStatus
        // becomes a LabelsTripStatusEntity holding ten nulls rather than null itself. Turning any
        // of these into `?.let` would make that nested object null and change what consumers
        // receive.
        return HomeUpcomingAemEntity(
            labelTitle = data.labelsUpcoming?.labelTitle,
            labelSubtitle = data.labelsUpcoming?.labelSubTitle,
            iconDownload = data.labelsUpcoming?.iconDownload?.iconSvg,
            iconMessage = data.labelsUpcoming?.iconMessage?.iconSvg,
            iconReload = data.labelsUpcoming?.iconReload?.iconSvg,
            labelUpcoming = LabelUpcomingData(
                labelActionPills = data.labelsUpcoming?.labelActionPills,
                labelsEmptyCard = data.labelsUpcoming?.labelsEmptyCard,
                labelsTime = data.labelsUpcoming?.labelsTime,
                labelsTrips = LabelsTrips(
                    labelFlightCard =
                        TripsAemDataEntity.LabelsFlightCard(
                            imageAroundWorld =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.imageAroundWorld
                                    ?.imageSvg,
                            labelSOL =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelSOL,
                            labelSOD =
                                data.labelsUpcoming
                                    ?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelSOD,
                            labelTripTypeRound =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelTripTypeRound,
                            labelTripTypeOneWay =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelTripTypeOneWay,
                            labelTripTypeOpenJaw =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelTripTypeOpenJaw,
                            labelTripTypeMultiCity =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelTripTypeMultiCity,
                            labelsTripStatus =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelsTripStatus
                                    .let { status ->
                                        LabelsTripStatusEntity(
                                            labelAvailability = status?.labelAvailability,
                                            labelPartiallyStandBy = status?.labelPartiallyStandby,
                                            labelStandBy = status?.labelStandby,
                                            labelPartiallyAccepted =
                                                status?.labelPartiallyAccepted,
                                            labelAccepted = status?.labelAccepted,
                                            labelNotAccepted = status?.labelNotAccepted,
                                            labelPartiallyConfirmed =
                                                status?.labelPartiallyConfirmed,
                                            labelConfirmed = status?.labelConfirmed,
                                            labelNotTravelled = status?.labelNotTravelled,
                                            labelWaitlisted = status?.labelWaitlisted,
                                        )
                                    },
                            iconEdit =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.iconEdit
                                    ?.iconSvg,
                            iconBlackPlane =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.iconBlackPlane
                                    ?.iconSvg,
                            iconArrowDown =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.iconArrowDown
                                    ?.iconSvg,
                            iconArrowUp =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.iconArrowUp
                                    ?.iconSvg,
                            iconArrowRight =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.iconArrowRight
                                    ?.iconSvg,
                            iconLongArrowRight =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.iconLongArrowRight
                                    ?.iconSvg,
                            avatarImage =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.avatarImage
                                    ?.imageSvg,
                            labelFlightNumber =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelFlightNumber,
                            labelDepartureDate =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelDepartureDate,
                            labelTerminal =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelTerminal,
                            labelNonStop =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelNonStop,
                            labelStop =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelStop,
                            labelStops =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelStops,
                            labelTransitIn =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelTransitIn,
                            labelPassenger =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelPassenger,
                            labelPassengers =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelPassengers,
                            labelPassengerMore =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelPassengerMore,
                            labelAddPassengerDetails =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelAddPassengerDetails,
                            labelEditPassengerDetails =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelEditPassengerDetails,
                            labelPnr =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelPnr,
                            labelLoadInfoAvailable =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelLoadInfoAvailable,
                            labelConfirmIntent =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelConfirmIntent,
                            labelModifyIntent =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelModifyIntent,
                            labelDeclare =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelDeclare,
                            labelBoardingPass =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelBoardingPass,
                            labelsLoadInfoAvailableInDminus24 =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelLoadInfoAvailableInDminus24,
                            labelCheckLoad =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelCheckLoad,
                            labelViewDetails =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelViewDetails,
                            labelsFlightStatus =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelsFlightStatus
                                    .let { flightStatus ->
                                        LabelsFlightStatusEntity(
                                            labelOnTime = flightStatus?.labelOnTime,
                                            labelDelayed = flightStatus?.labelDelayed,
                                            labelCancelled = flightStatus?.labelCancelled,
                                            labelDiverted = flightStatus?.labelDiverted,
                                        )
                                    },
                        ),
                ),
                labelsLeaves = data.labelsUpcoming?.labelsLeaves,
                labelsCrewLeaveCard =
                    data.labelsUpcoming?.labelsCrewLeaveCard,
                uniformUrl = data.labelsUpcoming?.uniformUrl,
                labelsAcm =
                    FlightCard(
                        imageAroundWorld =
                            ImageData(
                                imageSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.imageAroundWorld
                                        ?.imageSvg,
                            ),
                        labelPrimary =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelPrimary ?: "",
                        labelSecondary =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelSecondary ?: "",
                        labelOneWay =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelOneWay ?: "",
                        labelRoundTrip =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelRoundTrip ?: "",
                        labelMultiCity =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelMultiCity ?: "",
                        iconArrowDown =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconArrowDown
                                        ?.iconSvg,
                            ),
                        labelsStatus =
                            StatusLabels(
                                labelApproved =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.labelsStatus
                                        ?.labelApproved ?: "",
                                labelRejected =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.labelsStatus
                                        ?.labelRejected ?: "",
                                labelPending =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.labelsStatus
                                        ?.labelPending ?: "",
                            ),
                        iconWithdraw =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconWithdraw
                                        ?.iconSvg,
                            ),
                        labelFlightNumber =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelFlightNumber ?: "",
                        labelDepartureDate =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelDepartureDate ?: "",
                        labelTerminal =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelTerminal ?: "",
                        labelNonStop =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelNonStop ?: "",
                        labelStop =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelStop ?: "",
                        labelStops =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelStops ?: "",
                        iconBlackPlane =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconBlackPlane
                                        ?.iconSvg,
                            ),
                        iconArrowRight =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconArrowRight
                                        ?.iconSvg,
                            ),
                        iconLongArrowRight =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconLongArrowRight
                                        ?.iconSvg,
                            ),
                        labelViewDetails =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelViewDetails ?: "",
                        labelDownload =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelDownload ?: "",
                        labelEditRequest =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelEditRequest ?: "",
                        iconDownload =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconDownload
                                        ?.iconSvg,
                            ),
                        iconArrowUp =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconArrowUp
                                        ?.iconSvg,
                            ),
                    ),
                labelsAcmCR =
                    LabelsWithdrawRequestConfirmationDialog(
                        iconCross = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.iconCross?.iconSvg ?: "",
                        labelTitle =
                            data.labelsUpcoming
                                ?.labelsAcm
                                ?.labelsWithdrawRequestConfirmationDialog
                                ?.labelTitle ?: "",
                        labelDescription = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelDescription ?: "",
                        labelCancel = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelCancel ?: "",
                        labelWithdraw = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelWithdraw ?: "",
                        labelsFlightCard = FlightCard(
                            imageAroundWorld = ImageData(
                                imageSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.imageAroundWorld?.imageSvg
                            ),
                            labelPrimary = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelPrimary ?: "",
                            labelSecondary = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelSecondary ?: "",
                            labelOneWay = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelOneWay ?: "",
                            labelRoundTrip = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelRoundTrip ?: "",
                            labelMultiCity = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelMultiCity ?: "",
                            iconArrowDown = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconArrowDown?.iconSvg),
                            labelsStatus = StatusLabels(
                                labelApproved = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelsStatus?.labelApproved ?: "",
                                labelRejected = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelsStatus?.labelRejected ?: "",
                                labelPending = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelsStatus?.labelPending ?: "",
                            ),
                            iconWithdraw = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconWithdraw?.iconSvg),
                            labelFlightNumber = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelFlightNumber ?: "",
                            labelDepartureDate = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelDepartureDate ?: "",
                            labelTerminal = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelTerminal ?: "",
                            labelNonStop = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelNonStop ?: "",
                            labelStop = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelStop ?: "",
                            labelStops = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelStops ?: "",
                            iconBlackPlane = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconBlackPlane?.iconSvg),
                            iconArrowRight = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconArrowRight?.iconSvg),
                            iconLongArrowRight = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconLongArrowRight?.iconSvg),
                            labelViewDetails = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelViewDetails ?: "",
                            labelDownload = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelDownload ?: "",
                            labelEditRequest = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelEditRequest ?: "",
                            iconDownload = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconDownload?.iconSvg),
                            iconArrowUp = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconArrowUp?.iconSvg),
                        ),
                    ),
                labelsRoaster =
                    RosterLabels(
                        labelsTime =
                            RosterScheduleData(
                                labelsTime =
                                    data.labelsUpcoming?.labelsTime
                                        ?.let { time ->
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
                                                labelIn = time.labelIn,
                                            )
                                        },
                                labelsActivityCards =
                                    data.labelsUpcoming?.labelsRoaster
                                        ?.labelsActivityCards
                                        .let { activity ->
                                            ActivitiesCardDB(
                                                labelsAccommodationCard =
                                                    activity?.labelsAccommodationCard.let { accommodation ->
                                                        LabelAccommodationCardDB(
                                                            imageHotel = accommodation?.imageHotel?.imageSvg,
                                                            labelAccommodation = accommodation?.labelAccommodation,
                                                            labelEmail = accommodation?.labelEmail,
                                                            labelDay = accommodation?.labelDay,
                                                            labelDays = accommodation?.labelDays,
                                                            labelContact = accommodation?.labelContact,
                                                        )
                                                    },
                                                labelsFlightCard =
                                                    activity?.labelsFlightCard.let { flight ->
                                                        LabelFlightCardDB(
                                                            labelRoster = activity?.labelRoster,
                                                            imageAroundWorld = flight?.imageAroundWorld?.imageSvg,
                                                            labelDeadhead = flight?.labelDeadhead,
                                                            labelDeparted = flight?.labelDeparted,
                                                            labelArrived = flight?.labelArrived,
                                                            labelFlightNo = flight?.labelFlightNo,
                                                            labelDepartureDate = flight?.labelDepartureDate,
                                                            labelCrew = flight?.labelCrew,
                                                            labelStop = flight?.labelStop,
                                                            labelNonStop = flight?.labelNonStop,
                                                            labelStops = flight?.labelStops,
                                                            labelTerminal = flight?.labelTerminal,
                                                            iconBlackPlane = flight?.iconBlackPlane?.iconSvg,
                                                            iconArrowDown = flight?.iconArrowDown?.iconSvg,
                                                            labelAdditionalDetails = flight?.labelAdditionalDetails,
                                                            labelsAdditionDetails =
                                                                flight?.labelsAdditionalDetails.let { details ->
                                                                    LabelsAdditionDetailsDB(
                                                                        labelAircraftType = details?.labelAircraftType,
                                                                        labelRegNo = details?.labelRegNo,
                                                                        labelTransportTimeBeforeDuty = details?.labelTransportTimeBeforeDuty,
                                                                        labelTransportTimeAfterDuty = details?.labelTransportTimeAfterDuty,
                                                                        labelDayOffCallout = details?.labelDayOffCallout,
                                                                        labelAppreciation = details?.labelAppreciation,
                                                                        labelYes = details?.labelYes,
                                                                        labelNo = details?.labelNo,
                                                                    )
                                                                },
                                                        )
                                                    },
                                                labelsTrainingCard =
                                                    activity?.labelsTrainingCard.let { training ->
                                                        LabelsTrainingCardDB(
                                                            imageTraining = training?.imageTraining?.imageSvg,
                                                            labelTraining = training?.labelTraining,
                                                            labelTrainingCode = training?.labelTrainingCode,
                                                            labelRole = training?.labelRole,
                                                            labelActivityTypeCode = training?.labelActivityTypeCode,
                                                            labelAirportCode = training?.labelAirportCode,
                                                            labelAdditionalDetails = training?.labelAdditionalDetails,
                                                            iconArrowDown = training?.iconArrowDown?.iconSvg,
                                                            labelsAdditionalDetails =
                                                                training?.labelsAdditionalDetails.let { details ->
                                                                    LabelsAdditionDetailsDB(
                                                                        labelAircraftType = details?.labelAircraftType,
                                                                        labelRegNo = details?.labelRegNo,
                                                                        labelTransportTimeBeforeDuty = details?.labelTransportTimeBeforeDuty,
                                                                        labelTransportTimeAfterDuty = details?.labelTransportTimeAfterDuty,
                                                                        labelDayOffCallout = details?.labelDayOffCallout,
                                                                        labelAppreciation = details?.labelAppreciation,
                                                                        labelYes = details?.labelYes,
                                                                        labelNo = details?.labelNo,
                                                                    )
                                                                },
                                                        )
                                                    },
                                                labelRoster = activity?.labelRoster,
                                                labelsLeaveCard =
                                                    activity?.labelsLeaveCard.let { leave ->
                                                        LabelsLeaveCardDB(
                                                            imageLeaves = leave?.imageLeaves?.imageSvg,
                                                            labelFrom = leave?.labelFrom,
                                                            labelLeaveType = leave?.labelLeaveType,
                                                            labelTo = leave?.labelTo,
                                                            labelDuration = leave?.labelDuration,
                                                        )
                                                    },
                                                labelsOfficeDutyCard =
                                                    activity?.labelsOffCard.let { other ->
                                                        LabelsOthersCardDB(
                                                            imageRest = other?.imageRest?.imageSvg,
                                                            labelDate = other?.labelDate,
                                                            labelDuty = other?.labelDuty,
                                                            labelDutyType = other?.labelDutyType,
                                                            labelLocation = other?.labelLocation,
                                                            labelTerminal = other?.labelTerminal,
                                                            imageINSTBY = activity?.labelsStandbyCard?.imageINSTBY?.imageSvg,
                                                            labelStandby = activity?.labelsStandbyCard?.labelStandby,
                                                            labelStandbyType = activity?.labelsStandbyCard?.labelStandbyType,
                                                            imageDutyFlag = activity?.labelsDutyCard?.imageDutyFlag?.imageSvg,
                                                        )
                                                    },
                                                labelsOffCard = activity?.labelsOffCard.let { other ->
                                                    LabelsOthersCardDB(
                                                        imageRest = other?.imageRest?.imageSvg,
                                                        labelDate = other?.labelDate,
                                                        labelDuty = other?.labelDuty,
                                                        labelDutyType = other?.labelDutyType,
                                                        labelLocation = other?.labelLocation,
                                                        labelTerminal = other?.labelTerminal,
                                                        imageINSTBY = activity?.labelsStandbyCard?.imageINSTBY?.imageSvg,
                                                        labelStandby = activity?.labelsStandbyCard?.labelStandby,
                                                        labelStandbyType = activity?.labelsStandbyCard?.labelStandbyType,
                                                        imageDutyFlag = activity?.labelsDutyCard?.imageDutyFlag?.imageSvg,
                                                    )
                                                },
                                                labelsStandbyCard = activity?.labelsOffCard.let { other ->
                                                    LabelsOthersCardDB(
                                                        imageRest = other?.imageRest?.imageSvg,
                                                        labelDate = other?.labelDate,
                                                        labelDuty = other?.labelDuty,
                                                        labelDutyType = other?.labelDutyType,
                                                        labelLocation = other?.labelLocation,
                                                        labelTerminal = other?.labelTerminal,
                                                        imageINSTBY = activity?.labelsStandbyCard?.imageINSTBY?.imageSvg,
                                                        labelStandby = activity?.labelsStandbyCard?.labelStandby,
                                                        labelStandbyType = activity?.labelsStandbyCard?.labelStandbyType,
                                                        imageDutyFlag = activity?.labelsDutyCard?.imageDutyFlag?.imageSvg,
                                                    )
                                                },
                                            )
                                        },
                            ),
                        labelsCrewDetailDialog =
                            data.labelsUpcoming?.labelsRoaster
                                ?.labelsCrewDetailDialog
                                .let { dialog ->
                                    LabelsCrewDetailDialogDB(
                                        labelsCrewCard =
                                            dialog?.labelsCrewCard.let { card ->
                                                LabelsCrewCardDB(
                                                    labelActingRank = card?.labelActingRank,
                                                    labelRank = card?.labelRank,
                                                    labelSAPID = card?.labelSAPID,
                                                    labelTrainingCheck = card?.labelTrainingCheck,
                                                    labelRole = card?.labelRole,
                                                )
                                            },
                                    )
                                },
                    ),
                labelsOOD =
                    LabelsHomeOOD(
                        labelsOODCard =
                            OodCard(
                                iconOOD = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.iconOOD?.iconSvg,
                                iconDownArrow = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.iconDownArrow?.iconSvg,
                                iconEye = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.iconEye?.iconSvg,
                                iconUpArrow = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.iconUpArrow?.iconSvg,
                                labelDay = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelDay,
                                labelDays = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelDays,
                                labelFrom = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelFrom,
                                labelOOD = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelOOD,
                                labelReason = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelReason,
                                labelReturnToOffice = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelReturnToOffice,
                                labelSubmittedDate = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelSubmittedDate,
                                labelTo = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelTo,
                                labelViewComment = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelViewComment,
                                labelApproverComment = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelApproverComment,
                                labelViewDocument = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelViewDocument,
                                labelWithdraw = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelWithdraw,
                                iconEdit = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.iconEdit?.iconSvg
                            ),
                        labelsOODWithdrawDialog =
                            WithdrawBottomSheetOOd(
                                labelTitle = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelTitle,
                                labelDescription = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelDescription,
                                labelCancel = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelCancel,
                                labelYesWithdraw = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelYesWithdraw,
                                labelFrom = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelFrom,
                                labelTo = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelTo,
                                labelDuration = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelDuration,
                                labelStatus = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelStatus,
                                labelReason = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelReason,
                                labelSucessMessage = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelWithdrawSuccessMessge,
                                labelLeaveType = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelLeaveType,
                                labelReturnToWork = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelReturnToWork,
                                labelDays = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelDays,
                                labelDay = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelDay,
                                icon = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.imageWithdraw?.mobile,
                                iconCross = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.iconClose?.iconSvg,
                                iconSucessToast = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.iconSucessToast?.iconSvg,
                            ),
                    ),
            ),
            updatedAt = System.currentTimeMillis(),
        )
    }
}
