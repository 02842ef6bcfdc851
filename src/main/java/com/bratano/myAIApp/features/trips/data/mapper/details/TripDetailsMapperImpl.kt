/*
 * Turns a remote labels response, a leg list and a flight details response into the state of the
 * trip details screen. mapTripDetailsEntity flattens the labels response into a TripDetailsEntity.
 * mapLegsInfoToUIData reads that entity to build a first TripsDetailsUIData with only the header
 * and the leg strip filled. mapFlightsInfoDataToUIData then copies that result, adding flight
 * cards, connecting pills and the three dialogs. That last step returns null without the earlier
 * result and takes each card's legRef from its active leg, so the leg mapping must run first. Icon
 * paths are passed through MyAIUtils.prependBaseUrl and paired with a local drawable resource in
 * IconData.
 */
package com.bratano.myAIApp.features.trips.data.mapper.details

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.trips.data.model.LabelsFlightStatusEntity
import com.bratano.myAIApp.features.trips.data.model.LabelsTripStatusEntity
import com.bratano.myAIApp.features.trips.data.model.flightdetail.FlightDetailApiResponse
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.LegsInfoResponse
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsAemResponse
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsEntity
import com.bratano.myAIApp.features.trips.domain.model.FlightStatus
import com.bratano.myAIApp.features.trips.domain.model.JourneyLeg
import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myAIApp.features.trips.domain.model.details.ConnectingPill
import com.bratano.myAIApp.features.trips.domain.model.details.EssentialInfo
import com.bratano.myAIApp.features.trips.domain.model.details.IntentAcknowledgement
import com.bratano.myAIApp.features.trips.domain.model.details.LabelOptions
import com.bratano.myAIApp.features.trips.domain.model.details.LabelsDisclaimerDialog
import com.bratano.myAIApp.features.trips.domain.model.details.LabelsPackInCarry
import com.bratano.myAIApp.features.trips.domain.model.details.LabelsPackInChecked
import com.bratano.myAIApp.features.trips.domain.model.details.LabelsProhibitedItems
import com.bratano.myAIApp.features.trips.domain.model.details.LabelsSuccessDialog
import com.bratano.myAIApp.features.trips.domain.model.details.LabelsViewDetailsDialog
import com.bratano.myAIApp.features.trips.domain.model.details.LagInfo
import com.bratano.myAIApp.features.trips.domain.model.details.SuccessMessage
import com.bratano.myAIApp.features.trips.domain.model.details.TripsDetailsUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.toHoursAndMinutes
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.TRANSPARENT
import com.bratano.myaiappcomponents.utils.spannable.KeywordAnnotation
import javax.inject.Inject

/**
 * Has no constructor dependencies and no fields. Each result depends only on the arguments, except
 * for the timestamp written by mapTripDetailsEntity.
 */
class TripDetailsMapperImpl @Inject constructor() : TripDetailsMapper {

    /**
     * Maps the legs info response and the cached labels to trip details UI data.
     */
    override fun mapLegsInfoToUIData(
        tripDetailsEntity: TripDetailsEntity?,
        legsInfoResponse: LegsInfoResponse
    ): TripsDetailsUIData {
        // Null when no entity is cached. Every label lookup below then yields null through the
        // safe calls, but the leg strip is still built from legsInfoResponse, so the screen can
        // show legs without any text labels.
        val listTrips = tripDetailsEntity?.labelsTripsDetails

        // Only the back icon, the title and lagInfo are filled here. Every other section starts as
        // null and is filled later by mapFlightsInfoDataToUIData, which copies this object.
        // lagInfo is null, not empty, when the response has no legInfo list. A leg with active
        // missing counts as inactive. For example, legs A→B (active true) and B→C (active absent)
        // give two LagInfo entries with isActive true and false. Both entries share the same
        // long-arrow icon.
        return TripsDetailsUIData(
            backIcon = IconData(
                imagePath = MyAIUtils.prependBaseUrl(
                    listTrips?.labelsHeader?.iconArrowLeft
                ),
                drawableRes = 2131231089
            ),
            title = Label(
                labelValue = listTrips?.pageTitle?.tripsDetails
            ),
            lagInfo = legsInfoResponse.legInfo?.map { legInfo ->
                LagInfo(
                    legRef = legInfo.legRef.orEmpty(),
                    origin = legInfo.origin?.airportCode.orEmpty(),
                    destination = legInfo.destination?.airportCode.orEmpty(),
                    icon = IconData(
                        imagePath = MyAIUtils.prependBaseUrl(
                            listTrips?.labelsFlightCard?.iconLongArrowRight
                        ),
                        drawableRes = R.drawable.ic_solar_arrow_right
                    ),
                    isActive = legInfo.active ?: false
                )
            },
            connectingPills = null,
            flightsCard = null,
            intentAcknowledgement = null,
            intentAction = null,
            labelsViewDetailsDialog = null,
            labelsDisclaimerDialog = null,
            labelsSuccessDialog = null,
            redirectUrlSkyFam = null
        )
    }

    /**
     * Maps the AEM labels response to a [TripDetailsEntity].
     */
    override fun mapTripDetailsEntity(data: TripDetailsAemResponse): TripDetailsEntity {
        // Null when the response lacks this section. Every nested wrapper object below is still
        // constructed, so readers of the entity meet nulls only at the leaf strings. Icon and
        // image fields keep only their iconSvg or imageSvg string, not the whole response object.
        val tripsDetails = data.labelsTripsDetailsIntent
        // Every call produces id 1, so all mapped entities share one identity. updatedAt records
        // the moment of mapping, not a value from the response. buildVersionCode is written as a
        // fixed constant.
        return TripDetailsEntity(
            id = 1,
            labelsTripsDetails = TripDetailsEntity.LabelsTripsDetails(
                pageTitle = TripDetailsEntity.PageTitle(
                    tripsDetails = tripsDetails?.pageTitle?.tripsDetails
                ),
                labelsHeader = TripDetailsEntity.LabelsHeader(
                    iconArrowLeft = tripsDetails?.labelsHeader?.iconArrowLeft?.iconSvg
                ),
                labelsFlightCard = TripDetailsEntity.LabelsFlightCard(
                    imageAroundWorld = tripsDetails?.labelsFlightCard?.imageAroundWorld?.imageSvg,
                    labelSOL = tripsDetails?.labelsFlightCard?.labelSOL,
                    labelSOD = tripsDetails?.labelsFlightCard?.labelSOD,
                    labelTripTypeRound = tripsDetails?.labelsFlightCard?.labelTripTypeRound,
                    labelTripTypeOneWay = tripsDetails?.labelsFlightCard?.labelTripTypeOneWay,
                    labelTripTypeOpenJaw = tripsDetails?.labelsFlightCard?.labelTripTypeOpenJaw,
                    labelTripTypeMultiCity = tripsDetails?.labelsFlightCard?.labelTripTypeMultiCity,
                    labelsTripStatusEntity = LabelsTripStatusEntity(
                        labelAvailability = tripsDetails?.labelsFlightCard?.labelsTripStatus?.labelAvailability,
                        labelPartiallyStandby = tripsDetails?.labelsFlightCard?.labelsTripStatus?.labelPartiallyStandby,
                        labelStandby = tripsDetails?.labelsFlightCard?.labelsTripStatus?.labelStandby,
                        labelPartiallyAccepted = tripsDetails?.labelsFlightCard?.labelsTripStatus?.labelPartiallyAccepted,
                        labelAccepted = tripsDetails?.labelsFlightCard?.labelsTripStatus?.labelAccepted,
                        labelNotAccepted = tripsDetails?.labelsFlightCard?.labelsTripStatus?.labelNotAccepted,
                        labelPartiallyConfirmed = tripsDetails?.labelsFlightCard?.labelsTripStatus?.labelPartiallyConfirmed,
                        labelConfirmed = tripsDetails?.labelsFlightCard?.labelsTripStatus?.labelConfirmed,
                        labelNotTravelled = tripsDetails?.labelsFlightCard?.labelsTripStatus?.labelNotTravelled,
                        labelWaitlisted = tripsDetails?.labelsFlightCard?.labelsTripStatus?.labelWaitlisted
                    ),
                    iconEdit = tripsDetails?.labelsFlightCard?.iconEdit?.iconSvg,
                    iconBlackPlane = tripsDetails?.labelsFlightCard?.iconBlackPlane?.iconSvg,
                    labelFlightNumber = tripsDetails?.labelsFlightCard?.labelFlightNumber,
                    labelDepartureDate = tripsDetails?.labelsFlightCard?.labelDepartureDate,
                    labelTerminal = tripsDetails?.labelsFlightCard?.labelTerminal,
                    labelNonStop = tripsDetails?.labelsFlightCard?.labelNonStop,
                    labelStop = tripsDetails?.labelsFlightCard?.labelStop,
                    labelStops = tripsDetails?.labelsFlightCard?.labelStops,
                    labelTransitIn = tripsDetails?.labelsFlightCard?.labelTransitIn,
                    labelPassenger = tripsDetails?.labelsFlightCard?.labelPassenger,
                    labelPassengers = tripsDetails?.labelsFlightCard?.labelPassengers,
                    labelPassengerMore = tripsDetails?.labelsFlightCard?.labelPassengerMore,
                    labelPnr = tripsDetails?.labelsFlightCard?.labelPnr,
                    iconLongArrowRight = tripsDetails?.labelsFlightCard?.iconLongArrowRight?.iconSvg,
                    avatarImage = tripsDetails?.labelsFlightCard?.avatarImage?.imageSvg,
                    labelsFlightStatusEntity = LabelsFlightStatusEntity(
                        labelOnTime = tripsDetails?.labelsFlightCard?.labelsFlightStatus?.labelOnTime,
                        labelDelayed = tripsDetails?.labelsFlightCard?.labelsFlightStatus?.labelDelayed,
                        labelCancelled = tripsDetails?.labelsFlightCard?.labelsFlightStatus?.labelCancelled,
                        labelDiverted = tripsDetails?.labelsFlightCard?.labelsFlightStatus?.labelDiverted
                    )
                ),
                labelsOverview = TripDetailsEntity.LabelsOverview(
                    labelTitle = tripsDetails?.labelsOverview?.labelTitle,
                    labelAvailable = tripsDetails?.labelsOverview?.labelAvailable,
                    labelTotalStandby = tripsDetails?.labelsOverview?.labelTotalStandby,
                    iconRefresh = tripsDetails?.labelsOverview?.iconRefresh?.iconSvg,
                    labelEconomyClass = tripsDetails?.labelsOverview?.labelEconomyClass,
                    labelPremiumEconomyClass = tripsDetails?.labelsOverview?.labelPremiumEconomyClass,
                    labelBusinessClass = tripsDetails?.labelsOverview?.labelBusinessClass,
                    labelFirstClass = tripsDetails?.labelsOverview?.labelFirstClass,
                    labelsTime = TripDetailsEntity.LabelsTime(
                        labelDay = tripsDetails?.labelsOverview?.labelsTime?.labelDay,
                        labelDays = tripsDetails?.labelsOverview?.labelsTime?.labelDays,
                        labelHour = tripsDetails?.labelsOverview?.labelsTime?.labelHour,
                        labelHours = tripsDetails?.labelsOverview?.labelsTime?.labelHours,
                        labelMinute = tripsDetails?.labelsOverview?.labelsTime?.labelMinute,
                        labelMinutes = tripsDetails?.labelsOverview?.labelsTime?.labelMinutes,
                        labelMins = tripsDetails?.labelsOverview?.labelsTime?.labelMins,
                        labelMin = tripsDetails?.labelsOverview?.labelsTime?.labelMin,
                        labelAgo = tripsDetails?.labelsOverview?.labelsTime?.labelAgo,
                        labelIn = tripsDetails?.labelsOverview?.labelsTime?.labelIn
                    )
                ),
                labelsYourStandbyPriority = TripDetailsEntity.LabelsYourStandbyPriority(
                    labelTitle = tripsDetails?.labelsYourStandbyPriority?.labelTitle,
                    labelEconomyClass = tripsDetails?.labelsYourStandbyPriority?.labelEconomyClass,
                    labelPremiumEconomyClass = tripsDetails?.labelsYourStandbyPriority?.labelPremiumEconomyClass,
                    labelBusinessClass = tripsDetails?.labelsYourStandbyPriority?.labelBusinessClass,
                    labelFirstClass = tripsDetails?.labelsYourStandbyPriority?.labelFirstClass,
                    labelEditPassengerDetails = tripsDetails?.labelsYourStandbyPriority?.labelEditPassengerDetails,
                    labelAddPassengerDetails = tripsDetails?.labelsYourStandbyPriority?.labelAddPassengerDetails
                ),
                labelsEssentialInformation = TripDetailsEntity.LabelsEssentialInformation(
                    iconClose = tripsDetails?.labelsEssentialInformation?.iconClose?.iconSvg,
                    labelTitle = tripsDetails?.labelsEssentialInformation?.labelTitle,
                    labelsForAllEssentialInfo = tripsDetails?.labelsEssentialInformation?.labelsForAllEssentialInfo,
                    labelKnowMore = tripsDetails?.labelsEssentialInformation?.labelKnowMore
                ),
                labelsEssentialInformationSod = TripDetailsEntity.LabelsEssentialInformation(
                    iconClose = tripsDetails?.labelsEssentialInformationSod?.iconClose?.iconSvg,
                    labelTitle = tripsDetails?.labelsEssentialInformationSod?.labelTitle,
                    labelsForAllEssentialInfo = tripsDetails?.labelsEssentialInformationSod?.labelsForAllEssentialInfo,
                    labelKnowMore = tripsDetails?.labelsEssentialInformationSod?.labelKnowMore
                ),
                labelAcknowledgement = tripsDetails?.labelAcknowledgement,
                labelConfirmIntent = tripsDetails?.labelConfirmIntent,
                labelModifyIntent = tripsDetails?.labelModifyIntent,
                redirectUrlSkyFam = tripsDetails?.redirectUrlSkyFam,
                labelDeclareIntent = tripsDetails?.labelDeclareIntent,
                labelsDisclaimerDialog = TripDetailsEntity.LabelsDisclaimerDialog(
                    iconClose = tripsDetails?.labelsDisclaimerDialog?.iconClose?.iconSvg,
                    labelTitle = tripsDetails?.labelsDisclaimerDialog?.labelTitle,
                    labelsPackInCarry = TripDetailsEntity.LabelsPackInCarry(
                        labelTitle = tripsDetails?.labelsDisclaimerDialog?.labelsPackInCarry?.labelTitle,
                        labelDescription = tripsDetails?.labelsDisclaimerDialog?.labelsPackInCarry?.labelDescription,
                        labelNote = tripsDetails?.labelsDisclaimerDialog?.labelsPackInCarry?.labelNote,
                        labelOptions = tripsDetails?.labelsDisclaimerDialog?.labelsPackInCarry?.labelOptions?.map {
                            // A missing options list stays null rather than becoming empty. Each
                            // option keeps its tag text and reduces its icon to the SVG path.
                            // Order follows the response.
                            TripDetailsEntity.LabelOptions(
                                labelTag = it.labelTag,
                                iconTag = it.iconTag?.iconSvg
                            )
                        }
                    ),
                    labelsPackInChecked = TripDetailsEntity.LabelsPackInChecked(
                        labelTitle = tripsDetails?.labelsDisclaimerDialog?.labelsPackInChecked?.labelTitle,
                        labelDescription = tripsDetails?.labelsDisclaimerDialog?.labelsPackInChecked?.labelDescription,
                        labelOptions = tripsDetails?.labelsDisclaimerDialog?.labelsPackInChecked?.labelOptions?.map {
                            // Same per-option reduction as the carry-on list: the tag text is kept
                            // and the icon becomes its SVG path. A null source list stays null.
                            TripDetailsEntity.LabelOptions(
                                labelTag = it.labelTag,
                                iconTag = it.iconTag?.iconSvg
                            )
                        }
                    ),
                    labelsProhibitedItems = TripDetailsEntity.LabelsProhibitedItems(
                        labelTitle = tripsDetails?.labelsDisclaimerDialog?.labelsProhibitedItems?.labelTitle,
                        labelOptions = tripsDetails?.labelsDisclaimerDialog?.labelsProhibitedItems?.labelOptions?.map {
                            // Prohibited items use the same option shape, so all three disclaimer
                            // lists can be rendered by one option type later.
                            TripDetailsEntity.LabelOptions(
                                labelTag = it.labelTag,
                                iconTag = it.iconTag?.iconSvg
                            )
                        }
                    ),
                    btnAgree = tripsDetails?.labelsDisclaimerDialog?.btnAgree
                ),
                labelsSuccessDialog = TripDetailsEntity.LabelsSuccessDialog(
                    successMessage = TripDetailsEntity.SuccessMessage(
                        confirmIntent = tripsDetails?.labelsSuccessDialog?.successMessage?.confirmIntent,
                        modifyIntent = tripsDetails?.labelsSuccessDialog?.successMessage?.modifyIntent,
                        declareIntent = tripsDetails?.labelsSuccessDialog?.successMessage?.declareIntent
                    ),
                    iconClose = tripsDetails?.labelsSuccessDialog?.iconClose?.iconSvg,
                    imageSuccess = tripsDetails?.labelsSuccessDialog?.imageSuccess?.imageSvg,
                    labelDone = tripsDetails?.labelsSuccessDialog?.labelDone,
                    labelModify = tripsDetails?.labelsSuccessDialog?.labelModify
                ),
                labelsViewDetailsDialog = TripDetailsEntity.LabelsViewDetailsDialog(
                    iconClose = tripsDetails?.labelsViewDetailsDialog?.iconClose?.iconSvg,
                    imageTicket = tripsDetails?.labelsViewDetailsDialog?.imageTicket?.imageSvg,
                    labelCheckInCounter = tripsDetails?.labelsViewDetailsDialog?.labelCheckInCounter,
                    labelAirIndiaWebsite = tripsDetails?.labelsViewDetailsDialog?.labelAirIndiaWebsite,
                    labelAirIndiaWebsiteLink = tripsDetails?.labelsViewDetailsDialog?.labelAirIndiaWebsiteLink,
                    labelAppStore = tripsDetails?.labelsViewDetailsDialog?.labelAppStore,
                    labelAppStoreLink = tripsDetails?.labelsViewDetailsDialog?.labelAppStoreLink,
                    labelGooglePlay = tripsDetails?.labelsViewDetailsDialog?.labelGooglePlay,
                    labelGooglePlayLink = tripsDetails?.labelsViewDetailsDialog?.labelGooglePlayLink,
                    labelSodConfirmTicket = tripsDetails?.labelsViewDetailsDialog?.labelSodConfirmTicket,
                    labelSolConfirmTicket = tripsDetails?.labelsViewDetailsDialog?.labelSolConfirmTicket,
                    labelViewDetails = tripsDetails?.labelsViewDetailsDialog?.labelViewDetails,
                    labelPassengerDetails = tripsDetails?.labelsViewDetailsDialog?.labelPassengerDetails
                )
            ),
            updatedAt = System.currentTimeMillis(),
            buildVersionCode = 25
        )
    }

    /**
     * Updates the existing UI data with the flight details response; returns null when there is no existing data.
     */
    override fun mapFlightsInfoDataToUIData(
        tripDetailsEntity: TripDetailsEntity?,
        flightsInfoData: FlightDetailApiResponse,
        existingData: TripsDetailsUIData?,
        pnr: String?
    ): TripsDetailsUIData? {
        // Read before the null check on existingData. With no cached entity this stays null and
        // every label on the cards and dialogs resolves to null or to the fallbacks below.
        val listTrips = tripDetailsEntity?.labelsTripsDetails
        // Flight card labels shared by every card built below. Each card repeats the same icon and
        // label values; only the flight fields differ.
        val flightCardAEM = listTrips?.labelsFlightCard
        // The result is always a copy of existingData, so without it nothing can be returned. The
        // caller gets null and this flight response is discarded. existingData is expected to come
        // from mapLegsInfoToUIData.
        if (existingData == null) return null

        // Connecting pills for multi-leg journeys
        val connectingPills = flightsInfoData.flightDetails
            ?.takeIf { it.size > 1 }
            ?.sortedBy { it.departureDateTime }
            ?.map {
                // Pills exist only for journeys of two or more flights; one flight or a null list
                // gives null, not an empty list. sortedBy orders by departureDateTime as text with
                // nulls first. That order matches time order only when all values share one
                // fixed-width format. For example, flights departing 10:00 and 08:00 yield pills
                // for the 08:00 flight first. isActive defaults to false when absent.
                ConnectingPill(
                    origin = it.origin?.airportCode.orEmpty(),
                    destination = it.destination?.airportCode.orEmpty(),
                    isActive = it.active ?: false
                )
            }

        // Map all sorted flights to TripUIData
        val flightsCard = flightsInfoData.flightDetails
            ?.sortedBy { it.departureDateTime }
            ?.map { flightLegs ->
                val size = flightsInfoData.flightDetails?.size ?: 0
                // size counts the whole flight list, not this flight's position. In a three-flight
                // journey every card gets isConnecting true and stopsCount 2; a single flight
                // gives false and 0. A null list cannot reach here, so the 0 fallback only guards
                // the type.
                val isMulti = size > 1
                // A single domestic SOL leg uses the general essential information, other trips the SOD one
                val useSolEssentialInfo = flightLegs.isDomestic == true && !isMulti
                // Status, actions, stops and passenger count are fixed placeholders: null, a
                // transparent flight status and 0. The card does not reflect live status from this
                // response. legRef is the first active leg of existingData and is the same on
                // every card. headerRef is the pnr argument, while pnrNumber comes from each
                // flight. Terminal text is the uppercased label, a space, then the terminal or "-"
                // when missing or empty; label "Terminal" with terminal "2" gives "TERMINAL 2".
                // flightId joins airline code and number without a space. The three
                // is…Modify/Greater flags are true whenever the estimated and scheduled strings
                // differ, including when only one of them is null.
                TripUIData(
                    imageGlobe = IconData(
                        imagePath = MyAIUtils.prependBaseUrl(flightCardAEM?.imageAroundWorld)
                    ),
                    tripUserTypeLabel = when (flightLegs.staffTravel) {
                        "labelSOL" -> Label(flightCardAEM?.labelSOL)
                        "labelSOD" -> Label(flightCardAEM?.labelSOD)
                        else -> Label()
                    },
                    tripStatus = null,
                    tripUserType = flightLegs.staffTravel.orEmpty(),
                    editIcon = IconData(
                        imagePath = MyAIUtils.prependBaseUrl(flightCardAEM?.iconEdit), drawableRes = R.drawable.icon_edit
                    ),
                    flightStatus = FlightStatus(label = Label(null), color = TRANSPARENT),
                    flightNoLabel = Label(flightCardAEM?.labelFlightNumber),
                    flightNo = flightLegs.airlineCode + " " + flightLegs.flightNumber,
                    departureDateLabel = Label(flightCardAEM?.labelDepartureDate),
                    etdDepartureDate = reformatDate(
                        flightLegs.etdDepartureDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.DD_MM_YY
                    ),
                    departureDateTimeRaw = flightLegs.departureDateTime.orEmpty(),
                    departureDate = reformatDate(
                        flightLegs.departureDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.DD_MM_YY
                    ),
                    departureAirportCode = flightLegs.origin?.airportCode.orEmpty(),
                    arrivalAirportCode = flightLegs.destination?.airportCode.orEmpty(),
                    legRef = existingData.lagInfo?.firstOrNull { it.isActive }?.legRef.orEmpty(),
                    flightDuration = flightLegs.journeyDuration?.let {
                        // toHoursAndMinutes gives an (hours, minutes) pair, and both parts are
                        // left-padded to two digits. A pair of (2, 5) becomes "02H:05M". padStart
                        // only adds digits, so 100 hours or more prints all of them. A null
                        // journeyDuration yields an empty string.
                        val h = it.toHoursAndMinutes()
                        "${h.first.toString().padStart(2, '0')}H:${h.second.toString().padStart(2, '0')}M"
                    }.orEmpty(),
                    flightIcon = IconData(
                        imagePath = MyAIUtils.prependBaseUrl(flightCardAEM?.iconBlackPlane), drawableRes = R.drawable.black_plane
                    ),
                    departureTerminalNo = "${flightCardAEM?.labelTerminal?.uppercase().orEmpty()} ${flightLegs.origin?.terminal.takeIf { !it.isNullOrEmpty() } ?: "-"}",
                    arrivalTerminalNo = "${flightCardAEM?.labelTerminal?.uppercase().orEmpty()} ${flightLegs.destination?.terminal.takeIf { !it.isNullOrEmpty() } ?: "-"}",
                    departureTerminal = flightLegs.origin?.airportName.orEmpty(),
                    etdDepartureDay = reformatDate(
                        flightLegs.etdDepartureDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.EEEE
                    ),
                    etdDepartureTime = flightLegs.etdDepartureTime.orEmpty(),
                    arrivalTerminal = flightLegs.destination?.airportName.orEmpty(),
                    etdArrivalDay = reformatDate(
                        flightLegs.etdArrivalDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.EEEE
                    ),
                    etdArrivalDate = reformatDate(
                        flightLegs.etdArrivalDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.DD_MM_YY
                    ),
                    departureDay = reformatDate(
                        flightLegs.departureDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.EEEE
                    ),
                    arrivalDay = reformatDate(
                        flightLegs.arrivalDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.EEEE
                    ),
                    arrivalDate = reformatDate(
                        flightLegs.arrivalDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.DD_MM_YY
                    ),
                    departureTime = flightLegs.departureTime.orEmpty(),
                    arrivalTime = flightLegs.arrivalTime.orEmpty(),
                    etdArrivalTime = flightLegs.etdArrivalTime.orEmpty(),
                    additionalDetails = null,
                    tripPrimaryAction = null,
                    pnrNumberLabel = Label(flightCardAEM?.labelPnr),
                    pnrNumber = flightLegs.pnr.orEmpty(),
                    passengersLabel = Label(flightCardAEM?.labelPassengers.orEmpty()),
                    labelPassengerMore = Label(flightCardAEM?.labelPassengerMore, R.string.passengersLabel),
                    passengersCount = 0,
                    upArrow = IconData(drawableRes = R.drawable.icon_up),
                    stops = null,
                    staffTravel = flightLegs.staffTravel.orEmpty(),
                    isConnecting = isMulti,
                    isDomestic = flightLegs.isDomestic == true,
                    headerRef = pnr.orEmpty(),
                    boardingPoint = flightLegs.origin?.airportCode.orEmpty(),
                    flightId = flightLegs.airlineCode.orEmpty() + flightLegs.flightNumber?.toString().orEmpty(),
                    stopsCount = size - 1,
                    passengersInfoIcon = IconData(drawableRes = R.drawable.ic_down_arrow_medium),
                    passengersProfileImage = IconData(
                        MyAIUtils.prependBaseUrl(flightCardAEM?.avatarImage), drawableRes = 2131230945
                    ),
                    tripSecondaryAction = null,
                    stopsInfoIcon = null,
                    stopsInfoExpandedIcon = null,
                    isActive = flightLegs.active,
                    hasIntentWindowOpened = flightLegs.hasIntentWindowOpened,
                    hasIntentWindowClosed = flightLegs.hasIntentWindowClosed,
                    showLoad = flightLegs.showLoad,
                    journeyLeg = JourneyLeg(
                        flightLegs.origin?.airportCode.orEmpty(),
                        IconData(
                            imagePath = MyAIUtils.prependBaseUrl(flightCardAEM?.iconLongArrowRight),
                            drawableRes = R.drawable.ic_solar_arrow_right
                        ),
                        flightLegs.destination?.airportCode.orEmpty()
                    ),
                    essentialInfo = EssentialInfo(
                        iconClose = IconData(
                            MyAIUtils.prependBaseUrl(
                                if (flightLegs.staffTravel == "labelSOL" && useSolEssentialInfo) listTrips?.labelsEssentialInformation?.iconClose
                                else listTrips?.labelsEssentialInformationSod?.iconClose
                            ),
                            R.drawable.ic_close
                        ),
                        title = Label(
                            when (flightLegs.staffTravel) {
                                "labelSOL" -> if (useSolEssentialInfo) {
                                    // For a SOL flight, the general essential-information title is
                                    // used only when useSolEssentialInfo holds; otherwise the SOD
                                    // title is used. A SOD flight always uses the SOD title. Any
                                    // other staffTravel value, including null, gives an empty
                                    // title. The close icon above follows the same split, but
                                    // sends unknown types to the SOD icon instead of leaving it
                                    // empty.
                                    listTrips?.labelsEssentialInformation?.labelTitle
                                } else listTrips?.labelsEssentialInformationSod?.labelTitle

                                "labelSOD" -> listTrips?.labelsEssentialInformationSod?.labelTitle
                                else -> ""
                            }
                        ),
                        essentialsData = when (flightLegs.staffTravel) {
                            "labelSOL" -> if (useSolEssentialInfo) {
                                // Never null. A missing labels list or an unrecognised staffTravel
                                // value gives an empty list, so the sheet can render with no
                                // entries. The list is taken from the entity as is, without
                                // mapping.
                                listTrips?.labelsEssentialInformation?.labelsForAllEssentialInfo ?: listOf()
                            } else listTrips?.labelsEssentialInformationSod?.labelsForAllEssentialInfo ?: listOf()

                            "labelSOD" -> listTrips?.labelsEssentialInformationSod?.labelsForAllEssentialInfo ?: listOf()
                            else -> listOf()
                        },
                        knowMore = Label(
                            when (flightLegs.staffTravel) {
                                "labelSOL" -> if (useSolEssentialInfo) {
                                    // The know-more label follows the same three-way choice as the
                                    // title. It has an empty string for unknown travel types, so
                                    // the title, entries and link of one sheet always come from
                                    // the same labels group.
                                    listTrips?.labelsEssentialInformation?.labelKnowMore
                                } else listTrips?.labelsEssentialInformationSod?.labelKnowMore

                                "labelSOD" -> listTrips?.labelsEssentialInformationSod?.labelKnowMore
                                else -> ""
                            }
                        )
                    ),
                    isDepartDateModify = flightLegs.etdDepartureDate != flightLegs.departureDate,
                    isDepartTimeGreater = flightLegs.etdDepartureTime != flightLegs.departureTime,
                    isArrivalTimeGreater = flightLegs.etdArrivalTime != flightLegs.arrivalTime
                )
            }

        // Built once and shared by the whole screen, not per card. labelCarrierWebsite and its
        // link are read from the website label fields of the entity. The three annotations tie the
        // placeholders {{ airIndiaWebsite }}, {{ appleAppStore }} and {{ googlePlayStore }} to
        // display text and a URL. All three use bold 14 text, underlined, with 0.035 sp letter
        // spacing and 22.5 sp line height. A missing label gives empty annotation text, and the
        // URL may stay null.
        val labelsViewDetailsDialog = LabelsViewDetailsDialog(
            iconClose = IconData(
                imagePath = MyAIUtils.prependBaseUrl(
                    listTrips?.labelsViewDetailsDialog?.iconClose
                ), drawableRes = R.drawable.ic_close
            ),
            imageTicket = IconData(
                imagePath = MyAIUtils.prependBaseUrl(
                    listTrips?.labelsViewDetailsDialog?.imageTicket
                )
            ),
            labelCheckInCounter = Label(
                labelValue = listTrips?.labelsViewDetailsDialog?.labelCheckInCounter
            ),
            labelViewDetails = Label(
                labelValue = listTrips?.labelsViewDetailsDialog?.labelViewDetails
            ),
            labelPassengerDetails = Label(
                labelValue = listTrips?.labelsViewDetailsDialog?.labelPassengerDetails
            ),
            labelSodConfirmTicket = Label(
                labelValue = listTrips?.labelsViewDetailsDialog?.labelSodConfirmTicket
            ),
            labelSolConfirmTicket = Label(
                labelValue = listTrips?.labelsViewDetailsDialog?.labelSolConfirmTicket
            ),
            labelAppStore = Label(
                labelValue = listTrips?.labelsViewDetailsDialog?.labelAppStore
            ),
            labelAppStoreLink = Label(
                labelValue = listTrips?.labelsViewDetailsDialog?.labelAppStoreLink
            ),
            labelGooglePlay = Label(
                labelValue = listTrips?.labelsViewDetailsDialog?.labelGooglePlay
            ),
            labelGooglePlayLink = Label(
                labelValue = listTrips?.labelsViewDetailsDialog?.labelGooglePlayLink
            ),
            iconLongArrowRight = IconData(
                imagePath = MyAIUtils.prependBaseUrl(
                    listTrips?.labelsViewDetailsDialog?.iconLongArrowRight
                )
            ),
            labelCarrierWebsite = Label(
                labelValue = listTrips?.labelsViewDetailsDialog?.labelAirIndiaWebsite
            ),
            labelCarrierWebsiteLink = Label(
                labelValue = listTrips?.labelsViewDetailsDialog?.labelAirIndiaWebsiteLink
            ),
            annotation = listOf<KeywordAnnotation>(
                KeywordAnnotation(
                    keyword = "{{ airIndiaWebsite }}",
                    annotationText = listTrips?.labelsViewDetailsDialog?.labelAirIndiaWebsite
                        ?: "",
                    textStyle = NunitoSansTypographyStyles.font14W700.copy(
                        letterSpacing = 0.035.sp,
                        textDecoration = TextDecoration.Underline,
                        lineHeight = 22.5.sp
                    ),
                    urlLink = listTrips?.labelsViewDetailsDialog?.labelAirIndiaWebsiteLink
                ),
                KeywordAnnotation(
                    keyword = "{{ appleAppStore }}",
                    annotationText = listTrips?.labelsViewDetailsDialog?.labelAppStore ?: "",
                    textStyle = NunitoSansTypographyStyles.font14W700.copy(
                        letterSpacing = 0.035.sp,
                        textDecoration = TextDecoration.Underline,
                        lineHeight = 22.5.sp
                    ),
                    urlLink = listTrips?.labelsViewDetailsDialog?.labelAppStoreLink
                ),
                KeywordAnnotation(
                    keyword = "{{ googlePlayStore }}",
                    annotationText = listTrips?.labelsViewDetailsDialog?.labelGooglePlay ?: "",
                    textStyle = NunitoSansTypographyStyles.font14W700.copy(
                        letterSpacing = 0.035.sp,
                        textDecoration = TextDecoration.Underline,
                        lineHeight = 22.5.sp
                    ),
                    urlLink = listTrips?.labelsViewDetailsDialog?.labelGooglePlayLink
                )
            )
        )

        // Mirrors the entity's disclaimer section, wrapping each string in Label and each icon
        // path in IconData with the base URL prepended. The close icon carries a fixed drawable
        // resource id. Option lists stay null when absent, so the three sections can each be
        // missing independently. btnAgree is the only action label.
        val labelsDisclaimerDialog = LabelsDisclaimerDialog(
            iconClose = IconData(
                imagePath = MyAIUtils.prependBaseUrl(
                    listTrips?.labelsDisclaimerDialog?.iconClose
                ), drawableRes = 2131231111
            ),
            labelTitle = Label(
                labelValue = listTrips?.labelsDisclaimerDialog?.labelTitle
            ),
            labelsPackInCarry = LabelsPackInCarry(
                labelTitle = Label(labelValue = listTrips?.labelsDisclaimerDialog?.labelsPackInCarry?.labelTitle),
                labelDescription = Label(labelValue = listTrips?.labelsDisclaimerDialog?.labelsPackInCarry?.labelDescription),
                labelNote = Label(labelValue = listTrips?.labelsDisclaimerDialog?.labelsPackInCarry?.labelNote),
                labelOptions = listTrips?.labelsDisclaimerDialog?.labelsPackInCarry?.labelOptions?.map {
                    // Each carry-on option becomes a Label plus an IconData with the base URL
                    // prepended, in source order. Only imagePath is set, so these icons carry no
                    // drawable resource.
                    LabelOptions(
                        iconTag = IconData(imagePath = MyAIUtils.prependBaseUrl(it.iconTag)),
                        labelTag = Label(labelValue = it.labelTag)
                    )
                }
            ),
            labelsPackInChecked = LabelsPackInChecked(
                labelTitle = Label(labelValue = listTrips?.labelsDisclaimerDialog?.labelsPackInChecked?.labelTitle),
                labelDescription = Label(labelValue = listTrips?.labelsDisclaimerDialog?.labelsPackInChecked?.labelDescription),
                labelOptions = listTrips?.labelsDisclaimerDialog?.labelsPackInChecked?.labelOptions?.map {
                    // Checked-bag options use the same conversion as the carry-on list: base-URL
                    // icon path with no drawable resource, and the tag wrapped in a Label.
                    LabelOptions(
                        iconTag = IconData(imagePath = MyAIUtils.prependBaseUrl(it.iconTag)),
                        labelTag = Label(labelValue = it.labelTag)
                    )
                }
            ),
            labelsProhibitedItems = LabelsProhibitedItems(
                labelTitle = Label(labelValue = listTrips?.labelsDisclaimerDialog?.labelsProhibitedItems?.labelTitle),
                labelOptions = listTrips?.labelsDisclaimerDialog?.labelsProhibitedItems?.labelOptions?.map {
                    // Prohibited item options follow the same conversion, so all three lists of
                    // the dialog share the LabelOptions shape.
                    LabelOptions(
                        iconTag = IconData(imagePath = MyAIUtils.prependBaseUrl(it.iconTag)),
                        labelTag = Label(labelValue = it.labelTag)
                    )
                }
            ),
            btnAgree = Label(listTrips?.labelsDisclaimerDialog?.btnAgree)
        )

        // One success message per intent action: confirm, modify and declare. The screen can
        // choose the message for whichever action just completed. Only the close icon has a
        // drawable resource; the success image relies on its remote path alone.
        val labelsSuccessDialog = LabelsSuccessDialog(
            successMessage = SuccessMessage(
                confirmIntent = Label(listTrips?.labelsSuccessDialog?.successMessage?.confirmIntent),
                modifyIntent = Label(listTrips?.labelsSuccessDialog?.successMessage?.modifyIntent),
                declareIntent = Label(listTrips?.labelsSuccessDialog?.successMessage?.declareIntent)
            ),
            iconClose = IconData(
                imagePath = MyAIUtils.prependBaseUrl(listTrips?.labelsSuccessDialog?.iconClose),
                drawableRes = R.drawable.ic_close
            ),
            imageSuccess = IconData(
                imagePath = MyAIUtils.prependBaseUrl(listTrips?.labelsSuccessDialog?.imageSuccess)
            ),
            labelDone = Label(listTrips?.labelsSuccessDialog?.labelDone),
            labelModify = Label(listTrips?.labelsSuccessDialog?.labelModify)
        )

        // The header, title, lagInfo and intentAction are kept from existingData. The
        // flight-derived sections and all three dialogs are replaced on every call. The
        // acknowledgement is recreated active and unchecked each time, so a refresh clears a
        // previous tick. When the entity has no redirect URL, a fixed built-in address is used
        // instead.
        return existingData.copy(
            connectingPills = connectingPills,
            flightsCard = flightsCard,
            intentAcknowledgement = IntentAcknowledgement(
                acknowledgementText = Label(listTrips?.labelAcknowledgement),
                isActive = true,
                isChecked = false
            ),
            labelsViewDetailsDialog = labelsViewDetailsDialog,
            labelsDisclaimerDialog = labelsDisclaimerDialog,
            labelsSuccessDialog = labelsSuccessDialog,
            redirectUrlSkyFam = listTrips?.redirectUrlSkyFam ?: "https://stafftravel.example/iFly/"
        )
    }
}
