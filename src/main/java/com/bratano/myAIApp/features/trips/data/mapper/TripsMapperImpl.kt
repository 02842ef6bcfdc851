/*
 * Turns the trips page's content labels and trip data into the models the screens use.
 * mapAemResponse flattens the nested labels response into a TripsAemDataEntity, keeping only icon
 * SVG paths and mobile image or video paths. That entity is then the label source for the other
 * three mappers. mapTripsUIData combines it with one page of trips, calling mapTripUIData for each
 * trip and the footer mapper for guides and FAQ, while mapMyIdTravelData builds the
 * partner-booking sheet from it. Status, trip type, staff travel and button keys arrive as
 * label-name strings and are resolved against the entity's labels, and image paths pass through
 * MyAIUtils.prependBaseUrl.
 */
package com.bratano.myAIApp.features.trips.data.mapper

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapperImpl
import com.bratano.myAIApp.features.trips.data.model.LabelsFlightStatusEntity
import com.bratano.myAIApp.features.trips.data.model.LabelsTripStatusEntity
import com.bratano.myAIApp.features.trips.data.model.Trips
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.TripsAemResponse
import com.bratano.myAIApp.features.trips.data.model.TripsData
import com.bratano.myAIApp.features.trips.data.model.myidtravell.MyIDTravelResponse
import com.bratano.myAIApp.features.trips.domain.model.AdditionalDetails
import com.bratano.myAIApp.features.trips.domain.model.JourneyLeg
import com.bratano.myAIApp.features.trips.domain.model.LabelsTime
import com.bratano.myAIApp.features.trips.domain.model.LastRefreshTime
import com.bratano.myAIApp.features.trips.domain.model.MyIDTravelUIData
import com.bratano.myAIApp.features.trips.domain.model.PartnerImg
import com.bratano.myAIApp.features.trips.domain.model.TripPrimaryAction
import com.bratano.myAIApp.features.trips.domain.model.TripSecondaryAction
import com.bratano.myAIApp.features.trips.domain.model.TripStatus
import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myAIApp.features.trips.domain.model.TripsUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.toHoursAndMinutes
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.theme.ACCEPTED
import com.bratano.myaiappcomponents.theme.NOT_ACCEPTED
import com.bratano.myaiappcomponents.theme.PARTIALLY_ACCEPTED
import com.bratano.myaiappcomponents.theme.PARTIALLY_CONFIRMED
import com.bratano.myaiappcomponents.theme.PARTIALLY_STANDBY
import com.bratano.myaiappcomponents.theme.STANDBY
import com.bratano.myaiappcomponents.theme.SUBJECT_TO_LOAD
import com.bratano.myaiappcomponents.theme.TRANSPARENT
import com.bratano.myaiappcomponents.theme.WAITLISTED
import javax.inject.Inject

/**
 * Builds the trips AEM entity from the labels response and the upcoming-trips UI models from that
 * entity and the trips page, in the form of its siblings (PastTripsMapperImpl,
 * TripDetailsMapperImpl).
 */
class TripsMapperImpl @Inject constructor() : TripsMapper {

    /**
     * Built with its no-argument constructor instead of being injected, so every TripsMapperImpl
     * has its own instance; mapTripsUIData passes it the guides and FAQ entities to map the footer
     * sections.
     */
    private val footerInfoMapper = FooterInfoMapperImpl()

    /**
     * Copies the response into the entity field by field. Every read goes through a safe call, so
     * a missing section or label yields null fields rather than an exception. Nested icon, image
     * and video objects are each reduced to a single string: iconSvg for icons, imageSvg or mobile
     * for images, and mobileMp4 for the guide video. Lists such as action pills and FAQ resources
     * keep their order.
     */
    override fun mapAemResponse(tripsAemResponse: TripsAemResponse): TripsAemDataEntity {
        // Null when the response has no trips labels; every label below then maps to null, the
        // section objects are still built, and the action-pill and FAQ resource lists stay null.
        val labels = tripsAemResponse.labelsTrips
        // Shortcut for the flight-card labels, which make up most of the fields below and later
        // feed mapTripUIData.
        val flightCard = labels?.labelsFlightCard
        // The id is always 1 and buildVersionCode a fixed 25, while updatedAt takes the clock at
        // mapping time, so two mappings of the same response differ only in updatedAt.
        return TripsAemDataEntity(
            id = 1,
            labelsTrips = TripsAemDataEntity.LabelsTrips(
                pageTitle = TripsAemDataEntity.PageTitle(
                    trips = labels?.pageTitle?.trips,
                    tripsUpcomingTrips = labels?.pageTitle?.tripsUpcomingTrips,
                    tripsPastTrips = labels?.pageTitle?.tripsPastTrips
                ),
                labelsHeader = TripsAemDataEntity.LabelsHeader(
                    iconArrowLeft = labels?.labelsHeader?.iconArrowLeft?.iconSvg,
                    iconArrowDown = labels?.labelsHeader?.iconArrowDown?.iconSvg,
                    imageBanner = labels?.labelsHeader?.imageBanner?.mobile
                ),
                iconRefresh = labels?.iconRefresh?.iconSvg,
                labelUpcomingTrips = labels?.labelUpcomingTrips,
                redirectUrlSkyFam = labels?.redirectUrlSkyFam,
                labelsFlightCard = TripsAemDataEntity.LabelsFlightCard(
                    imageAroundWorld = flightCard?.imageAroundWorld?.imageSvg,
                    labelSOL = flightCard?.labelSOL,
                    labelSOD = flightCard?.labelSOD,
                    labelTripTypeRound = flightCard?.labelTripTypeRound,
                    labelTripTypeOneWay = flightCard?.labelTripTypeOneWay,
                    labelTripTypeOpenJaw = flightCard?.labelTripTypeOpenJaw,
                    labelTripTypeMultiCity = flightCard?.labelTripTypeMultiCity,
                    labelsTripStatusEntity = LabelsTripStatusEntity(
                        labelAvailability = flightCard?.labelsTripStatus?.labelAvailability,
                        labelPartiallyStandby = flightCard?.labelsTripStatus?.labelPartiallyStandby,
                        labelStandby = flightCard?.labelsTripStatus?.labelStandby,
                        labelPartiallyAccepted = flightCard?.labelsTripStatus?.labelPartiallyAccepted,
                        labelAccepted = flightCard?.labelsTripStatus?.labelAccepted,
                        labelNotAccepted = flightCard?.labelsTripStatus?.labelNotAccepted,
                        labelPartiallyConfirmed = flightCard?.labelsTripStatus?.labelPartiallyConfirmed,
                        labelConfirmed = flightCard?.labelsTripStatus?.labelConfirmed,
                        labelNotTravelled = flightCard?.labelsTripStatus?.labelNotTravelled,
                        labelWaitlisted = flightCard?.labelsTripStatus?.labelWaitlisted
                    ),
                    iconEdit = flightCard?.iconEdit?.iconSvg,
                    iconBlackPlane = flightCard?.iconBlackPlane?.iconSvg,
                    iconArrowDown = flightCard?.iconArrowDown?.iconSvg,
                    iconArrowUp = flightCard?.iconArrowUp?.iconSvg,
                    iconArrowRight = flightCard?.iconArrowRight?.iconSvg,
                    iconLongArrowRight = flightCard?.iconLongArrowRight?.iconSvg,
                    avatarImage = flightCard?.avatarImage?.imageSvg,
                    labelFlightNumber = flightCard?.labelFlightNumber,
                    labelDepartureDate = flightCard?.labelDepartureDate,
                    labelTerminal = flightCard?.labelTerminal,
                    labelNonStop = flightCard?.labelNonStop,
                    labelStop = flightCard?.labelStop,
                    labelStops = flightCard?.labelStops,
                    labelTransitIn = flightCard?.labelTransitIn,
                    labelPassenger = flightCard?.labelPassenger,
                    labelPassengers = flightCard?.labelPassengers,
                    labelPassengerMore = flightCard?.labelPassengerMore,
                    labelAddPassengerDetails = flightCard?.labelAddPassengerDetails,
                    labelEditPassengerDetails = flightCard?.labelEditPassengerDetails,
                    labelPnr = flightCard?.labelPnr,
                    labelLoadInfoAvailable = flightCard?.labelLoadInfoAvailable,
                    labelConfirmIntent = flightCard?.labelConfirmIntent,
                    labelModifyIntent = flightCard?.labelModifyIntent,
                    labelDeclare = flightCard?.labelDeclare,
                    labelBoardingPass = flightCard?.labelBoardingPass,
                    labelLoadInfoAvailableInDMinus24 = flightCard?.labelLoadInfoAvailableInDMinus24,
                    labelCheckLoad = flightCard?.labelCheckLoad,
                    labelViewDetails = flightCard?.labelViewDetails,
                    labelFlightStatusEntity = LabelsFlightStatusEntity(
                        labelOnTime = flightCard?.labelsFlightStatus?.labelOnTime,
                        labelDelayed = flightCard?.labelsFlightStatus?.labelDelayed,
                        labelCancelled = flightCard?.labelsFlightStatus?.labelCancelled,
                        labelDiverted = flightCard?.labelsFlightStatus?.labelDiverted
                    )
                ),
                labelsViewAllCard = TripsAemDataEntity.LabelsViewAllCard(
                    iconArrowRight = labels?.labelsViewAllCard?.iconArrowRight?.iconSvg,
                    labelViewAll = labels?.labelsViewAllCard?.labelViewAll
                ),
                labelsEmptyCard = TripsAemDataEntity.LabelsEmptyCard(
                    imageEmptyCard = labels?.labelsEmptyCard?.imageEmptyCard?.imageSvg,
                    title = labels?.labelsEmptyCard?.title,
                    description = labels?.labelsEmptyCard?.description
                ),
                labelsActionPills = labels?.labelsActionPills?.map {
                    // One entity per pill, in response order; a null pill list stays null rather
                    // than empty. The value and description copied here become the pill's
                    // actionType and redirectUrl in mapTripsUIData.
                    TripsAemDataEntity.LabelsActionPills(
                        label = it.label,
                        value = it.value,
                        description = it.description,
                        iconStart = it.iconStart?.iconSvg,
                        iconEnd = it.iconEnd?.iconSvg
                    )
                },
                labelsMyIDTravel = TripsAemDataEntity.LabelsMyIDTravel(
                    labelTitle = labels?.labelsMyIDTravel?.labelTitle,
                    labelCurrentTime = labels?.labelsMyIDTravel?.labelCurrentTime,
                    imageListPath = labels?.labelsMyIDTravel?.imageListPath,
                    btnLabel = labels?.labelsMyIDTravel?.btnLabel
                ),
                labelsGuidesEntity = TripsAemDataEntity.LabelsGuidesEntity(
                    labelTitle = labels?.labelsGuides?.labelTitle,
                    resources = TripsAemDataEntity.Resource(
                        labelTitle = labels?.labelsGuides?.resources?.labelTitle,
                        labelDescription = labels?.labelsGuides?.resources?.labelDescription,
                        iconPlay = labels?.labelsGuides?.resources?.iconPlay?.iconSvg,
                        videoUrl = labels?.labelsGuides?.resources?.videoUrl?.mobileMp4,
                        imageUrl = labels?.labelsGuides?.resources?.imageUrl?.mobile,
                        thumbnail = labels?.labelsGuides?.resources?.thumbnail?.mobile
                    )
                ),
                labelsFAQEntity = TripsAemDataEntity.LabelsFAQEntity(
                    labelTitle = labels?.labelsFAQ?.labelTitle,
                    resources = labels?.labelsFAQ?.resources?.map {
                        // Each FAQ item keeps its question and answer text plus the expand and
                        // collapse icon paths; a null list leaves resources null, while the FAQ
                        // entity itself is still created with its title.
                        TripsAemDataEntity.Resources(
                            iconCollapse = it.iconCollapse?.iconSvg,
                            iconExpand = it.iconExpand?.iconSvg,
                            question = it.question,
                            answer = it.answer
                        )
                    }
                ),
                labelsPassengerDialog = TripsAemDataEntity.LabelsPassengerDialog(
                    labelPassenger = labels?.labelsPassengerDialog?.labelPassenger,
                    labelPassengers = labels?.labelsPassengerDialog?.labelPassengers,
                    iconAdd = labels?.labelsPassengerDialog?.iconAdd?.iconSvg,
                    labelAddPassengerDetails = labels?.labelsPassengerDialog?.labelAddPassengerDetails,
                    labelEditPassengerDetails = labels?.labelsPassengerDialog?.labelEditPassengerDetails
                ),
                labelsPagination = TripsAemDataEntity.LabelsPagination(
                    isActive = labels?.labelsPagination?.isActive,
                    labelOf = labels?.labelsPagination?.labelOf,
                    labelResults = labels?.labelsPagination?.labelResults,
                    labelViewMore = labels?.labelsPagination?.labelViewMore,
                    iconArrowLeft = labels?.labelsPagination?.iconArrowLeft?.iconSvg,
                    iconArrowRight = labels?.labelsPagination?.iconArrowRight?.iconSvg
                ),
                labelsTime = TripsAemDataEntity.LabelsTime(
                    labelDay = labels?.labelsTime?.labelDay,
                    labelDays = labels?.labelsTime?.labelDays,
                    labelHour = labels?.labelsTime?.labelHour,
                    labelHours = labels?.labelsTime?.labelHours,
                    labelMinute = labels?.labelsTime?.labelMinute,
                    labelMinutes = labels?.labelsTime?.labelMinutes,
                    labelMins = labels?.labelsTime?.labelMins,
                    labelMin = labels?.labelsTime?.labelMin,
                    labelAgo = labels?.labelsTime?.labelAgo,
                    labelIn = labels?.labelsTime?.labelIn
                )
            ),
            updatedAt = System.currentTimeMillis(),
            buildVersionCode = 25
        )
    }

    /**
     * Builds the whole trips screen. tripsAemDataEntity may be null; every label text is then
     * null, and the resource ids passed alongside, such as the back icon, refresh icon and
     * load-more string, remain as fallbacks. Paging comes from tripsData: hasNext drives both
     * hasNextPage and the view-all card, and startRecord becomes currentPage.
     */
    override fun mapTripsUIData(
        tripsAemDataEntity: TripsAemDataEntity?,
        tripsData: TripsData,
        upcoming: Boolean
    ): TripsUIData {
        // All labels on this screen come from this one branch; it is null when either the entity
        // or its labelsTrips is null.
        val labels = tripsAemDataEntity?.labelsTrips
        // Trips are listed only for an employee whose probation is completed; otherwise the page
        // shows the empty card.
        val trips = if (upcoming) {
            // Each trip is mapped with the flight-card labels, and a null trip list gives null.
            // When upcoming is false no trips are mapped at all, so tripData ends up empty and the
            // empty card is shown.
            tripsData.trips?.map { mapTripUIData(labels?.labelsFlightCard, it) }
        } else null
        // Built on every call but returned only when trips is null or empty; its text and image
        // come from the same empty-card labels that mapMyIdTravelData reuses.
        val emptyCard = EmptyRequestCardItem(
            title = Label(labels?.labelsEmptyCard?.title),
            message = Label(labels?.labelsEmptyCard?.description),
            image = MyAIUtils.prependBaseUrl(labels?.labelsEmptyCard?.imageEmptyCard)
        )
        // Kept separately because it feeds both the refresh label and the full LabelsTime copy
        // below.
        val labelsTime = labels?.labelsTime
        // tripData is handed over as a Compose snapshot state list, and a null trip list becomes
        // an empty one. currentPage falls back to 1 when startRecord is null. lastRefreshTime
        // records the clock at mapping time together with the "ago" label and the refresh icon.
        return TripsUIData(
            backIcon = IconData(MyAIUtils.prependBaseUrl(labels?.labelsHeader?.iconArrowLeft), R.drawable.ic_arrow_back),
            screenTitle = Label(labels?.pageTitle?.trips),
            screenBanner = MyAIUtils.prependBaseUrl(labels?.labelsHeader?.imageBanner).orEmpty(),
            upcomingTripsLabel = Label(labels?.labelUpcomingTrips),
            viewAllTitle = Label(labels?.labelsViewAllCard?.labelViewAll),
            redirectUrlSkyFam = labels?.redirectUrlSkyFam,
            tripData = trips?.toMutableStateList() ?: mutableStateListOf(),
            emptyTripData = if (trips.isNullOrEmpty()) emptyCard else null,
            showViewAllCard = if (tripsData.hasNext == true) {
                // Shown only when hasNext is exactly true; false and null both hide it. For
                // example, a page with hasNext = true gets a view-all card titled with
                // labelViewAll and the arrow icon, and hasNextPage below is true as well.
                EmptyRequestCardItem(
                    title = Label(labels?.labelsViewAllCard?.labelViewAll),
                    image = MyAIUtils.prependBaseUrl(labels?.labelsViewAllCard?.iconArrowRight)
                )
            } else null,
            actions = labels?.labelsActionPills?.map {
                // Pills keep the order of the labels. Each pill's value becomes its actionType and
                // its description its redirectUrl, and both icons get the base URL prepended.
                // Missing pill labels give an empty list, never null.
                ActionPillButton(
                    label = Label(it.label),
                    iconStart = MyAIUtils.prependBaseUrl(it.iconStart),
                    iconEnd = MyAIUtils.prependBaseUrl(it.iconEnd),
                    actionType = it.value,
                    redirectUrl = it.description
                )
            } ?: emptyList(),
            guideUiData = footerInfoMapper.mapGuidesEntity(labels?.labelsGuidesEntity),
            faqUiData = footerInfoMapper.mapFaqEntity(labels?.labelsFAQEntity),
            hasNextPage = tripsData.hasNext == true,
            labelLoadMore = Label(labels?.labelsPagination?.labelViewMore, R.string.label_load_more),
            currentPage = tripsData.startRecord ?: 1,
            lastRefreshTime = LastRefreshTime(
                time = System.currentTimeMillis(),
                label = Label(labelsTime?.labelAgo),
                iconData = IconData(MyAIUtils.prependBaseUrl(labels?.iconRefresh), R.drawable.icon_refresh)
            ),
            labelsTime = LabelsTime(
                labelDay = labelsTime?.labelDay,
                labelDays = labelsTime?.labelDays,
                labelHour = labelsTime?.labelHour,
                labelHours = labelsTime?.labelHours,
                labelMinute = labelsTime?.labelMinute,
                labelMinutes = labelsTime?.labelMinutes,
                labelMins = labelsTime?.labelMins,
                labelMin = labelsTime?.labelMin,
                labelAgo = labelsTime?.labelAgo,
                labelIn = labelsTime?.labelIn
            )
        )
    }

    /**
     * Maps one trip to a flight card. The server sends status, trip type, staff-travel and button
     * keys as label-name strings, which are matched exactly, case included, against the
     * flight-card label names. Any other string falls through to an empty Label, an empty type
     * text or a transparent status. Dates arrive as YYYY_MM_DD and are reformatted to DD_MM_YY for
     * display or EEEE for the weekday, and null text fields become empty strings.
     */
    override fun mapTripUIData(
        tripEntity: TripsAemDataEntity.LabelsFlightCard?,
        trips: Trips
    ): TripUIData {
        // Status labels; when they are missing, each matched status still gets its Android string
        // resource as a fallback.
        val status = tripEntity?.labelsTripStatusEntity
        // A null stop count is treated as a non-stop trip, and the same value drives the stops
        // text, stopsCount and isConnecting.
        val stopsCount = trips.stopsCount ?: 0
        // Two flight identifiers are built from the same fields: flightNo separates them with a
        // space and flightId does not, so airlineCode AB and flightNumber 12 give "AB 12" and
        // "AB12". Terminal text is the uppercased terminal label followed by the terminal, or "-"
        // when the terminal is null or empty, so a label "Terminal" gives "TERMINAL -". The three
        // flags at the end compare the raw estimated and scheduled strings for inequality only, so
        // each is true whenever the two differ, including when one is null.
        return TripUIData(
            imageGlobe = IconData(MyAIUtils.prependBaseUrl(tripEntity?.imageAroundWorld)),
            tripUserTypeLabel = when (trips.staffTravel) {
                "labelSOL" -> Label(tripEntity?.labelSOL)
                "labelSOD" -> Label(tripEntity?.labelSOD)
                else -> Label()
            },
            tripTypeLabel = Label(
                when (trips.type) {
                    "labelTripTypeOneWay" -> tripEntity?.labelTripTypeOneWay
                    "labelTripTypeRound" -> tripEntity?.labelTripTypeRound
                    "labelTripTypeOpenJaw" -> tripEntity?.labelTripTypeOpenJaw
                    "labelTripTypeMultiCity" -> tripEntity?.labelTripTypeMultiCity
                    else -> ""
                }
            ),
            tripUserType = trips.staffTravel.orEmpty(),
            tripStatus = when (trips.status) {
                "labelPartiallyAccepted" -> TripStatus(Label(status?.labelPartiallyAccepted, R.string.label_trip_status_partially_accepted), PARTIALLY_ACCEPTED)
                "labelConfirmed" -> TripStatus(Label(status?.labelConfirmed, R.string.label_trip_status_confirmed), PARTIALLY_CONFIRMED)
                "labelPartiallyStandby" -> TripStatus(Label(status?.labelPartiallyStandby, R.string.label_trip_status_partially_standby), PARTIALLY_STANDBY)
                "labelAccepted" -> TripStatus(Label(status?.labelAccepted, R.string.label_trip_status_accepted), ACCEPTED)
                "labelNotAccepted" -> TripStatus(Label(status?.labelNotAccepted, R.string.label_trip_status_not_accepted), NOT_ACCEPTED)
                "labelAvailability" -> TripStatus(Label(status?.labelAvailability, R.string.label_trip_status_subject_to_load), SUBJECT_TO_LOAD)
                "labelWaitlisted" -> TripStatus(Label(status?.labelWaitlisted, R.string.label_trip_status_waitlisted), WAITLISTED)
                "labelStandby" -> TripStatus(Label(status?.labelStandby, R.string.label_trip_status_standby), STANDBY)
                else -> TripStatus(Label(), TRANSPARENT)
            },
            editIcon = IconData(MyAIUtils.prependBaseUrl(tripEntity?.iconEdit), R.drawable.icon_edit),
            journeyLeg = JourneyLeg(
                trips.origin?.airportCode.orEmpty(),
                IconData(MyAIUtils.prependBaseUrl(tripEntity?.iconLongArrowRight), R.drawable.ic_solar_arrow_right),
                trips.destination?.airportCode.orEmpty()
            ),
            flightNoLabel = Label(tripEntity?.labelFlightNumber),
            flightNo = "${trips.airlineCode.orEmpty()} ${trips.flightNumber.orEmpty()}",
            departureDateLabel = Label(tripEntity?.labelDepartureDate),
            departureDate = trips.departureDate.orEmpty().reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY),
            etdDepartureDate = trips.etdDepartureDate.orEmpty().reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY),
            departureDateTimeRaw = trips.departureDateTime.orEmpty(),
            boardingPoint = trips.origin?.airportCode.orEmpty(),
            flightId = trips.airlineCode.orEmpty() + trips.flightNumber.orEmpty(),
            legRef = trips.legRef.orEmpty(),
            headerRef = trips.headerRef.orEmpty(),
            staffTravel = trips.staffTravel.orEmpty(),
            departureAirportCode = trips.origin?.airportCode.orEmpty(),
            arrivalAirportCode = trips.destination?.airportCode.orEmpty(),
            flightIcon = IconData(MyAIUtils.prependBaseUrl(tripEntity?.iconBlackPlane), R.drawable.black_plane),
            departureTerminalNo = "${tripEntity?.labelTerminal?.uppercase().orEmpty()} ${trips.origin?.terminal.takeIf { !it.isNullOrEmpty() } ?: "-"}",
            arrivalTerminalNo = "${tripEntity?.labelTerminal?.uppercase().orEmpty()} ${trips.destination?.terminal.takeIf { !it.isNullOrEmpty() } ?: "-"}",
            departureTerminal = trips.origin?.airportName.orEmpty(),
            arrivalTerminal = trips.destination?.airportName.orEmpty(),
            departureDay = trips.departureDate.orEmpty().reformatDate(DateFormat.YYYY_MM_DD, DateFormat.EEEE),
            arrivalDay = trips.arrivalDate.orEmpty().reformatDate(DateFormat.YYYY_MM_DD, DateFormat.EEEE),
            arrivalDate = trips.arrivalDate.orEmpty().reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY),
            etdDepartureDay = trips.etdDepartureDate.orEmpty().reformatDate(DateFormat.YYYY_MM_DD, DateFormat.EEEE),
            etdArrivalDay = trips.etdArrivalDate.orEmpty().reformatDate(DateFormat.YYYY_MM_DD, DateFormat.EEEE),
            etdArrivalDate = trips.etdArrivalDate.orEmpty().reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY),
            flightDuration = trips.flightDuration.toDurationText(),
            departureTime = trips.departureTime.orEmpty(),
            arrivalTime = trips.arrivalTime.orEmpty(),
            etdDepartureTime = trips.etdDepartureTime.orEmpty(),
            etdArrivalTime = trips.etdArrivalTime.orEmpty(),
            stopsInfoIcon = IconData(MyAIUtils.prependBaseUrl(tripEntity?.iconArrowDown), R.drawable.icon_down),
            stopsInfoExpandedIcon = IconData(MyAIUtils.prependBaseUrl(tripEntity?.iconArrowUp), R.drawable.icon_up),
            upArrow = IconData(MyAIUtils.prependBaseUrl(tripEntity?.iconArrowUp), R.drawable.icon_up),
            stops = when (stopsCount) {
                // Zero stops shows the non-stop label alone, with no count.
                0 -> Label(tripEntity?.labelNonStop)
                // One stop uses the singular label, and every other count, including negative
                // ones, uses the plural: 3 gives "3 " followed by labelStops. A missing label
                // leaves just the number and a space.
                1 -> Label("$stopsCount ${tripEntity?.labelStop.orEmpty()}")
                else -> Label("$stopsCount ${tripEntity?.labelStops.orEmpty()}")
            },
            stopsCount = stopsCount,
            isConnecting = stopsCount > 0,
            isDomestic = trips.isDomestic == true,
            pnrNumberLabel = Label(tripEntity?.labelPnr),
            pnrNumber = trips.pnr.orEmpty(),
            passengersLabel = Label(tripEntity?.labelPassengers, R.string.passengersLabel),
            labelPassengerMore = Label(tripEntity?.labelPassengerMore),
            passengersAddLabel = Label(tripEntity?.labelAddPassengerDetails),
            passengersEditLabel = Label(tripEntity?.labelEditPassengerDetails),
            passengersCount = trips.passengers,
            passengersInfoIcon = IconData(MyAIUtils.prependBaseUrl(tripEntity?.iconArrowDown), R.drawable.ic_down_arrow_medium),
            passengersProfileImage = IconData(MyAIUtils.prependBaseUrl(tripEntity?.avatarImage), R.drawable.male_avtar),
            tripPrimaryAction = trips.config?.primaryButton?.let {
                // Created only when config and its primaryButton exist, then dropped unless show
                // is true, so a hidden button is null rather than a disabled object. The key is
                // shown through actionLabel while actionType keeps the raw key, and a null enable
                // or show counts as false.
                TripPrimaryAction(
                    key = tripEntity.actionLabel(it.key),
                    actionType = it.key.orEmpty(),
                    enable = it.enable == true,
                    show = it.show == true
                )
            }?.takeIf { it.show },
            tripSecondaryAction = trips.config?.secondaryButton?.let {
                // Same rules as the primary action: dropped unless show is true, and a null flag
                // counts as false. remainingTime is passed on unchanged, and the arrow icon falls
                // back to the right_arrow drawable.
                TripSecondaryAction(
                    key = tripEntity.actionLabel(it.key),
                    actionType = it.key.orEmpty(),
                    enable = it.enable == true,
                    show = it.show == true,
                    remainingTime = it.remainingTime,
                    iconData = IconData(MyAIUtils.prependBaseUrl(tripEntity?.iconArrowRight), R.drawable.right_arrow)
                )
            }?.takeIf { it.show },
            additionalDetails = trips.additionalDetails?.map {
                // One entry per additional leg, in server order; a null list stays null. Dates and
                // durations use the same conversions as the main trip, and a null transitIn gives
                // "". Unlike the main trip, the airport codes stay nullable.
                AdditionalDetails(
                    airlineCode = it.airlineCode.orEmpty(),
                    flightNumber = it.flightNumber.orEmpty(),
                    departureDate = it.departureDate.orEmpty().reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY),
                    departureTime = it.departureTime.orEmpty(),
                    etdDepartureDate = it.etdDepartureDate.orEmpty().reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY),
                    etdDepartureTime = it.etdDepartureTime.orEmpty(),
                    etdArrivalDate = it.etdArrivalDate.orEmpty().reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY),
                    etdArrivalTime = it.etdArrivalTime.orEmpty(),
                    flightDuration = it.flightDuration.toDurationText(),
                    arrivalDate = it.arrivalDate.orEmpty().reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY),
                    arrivalTime = it.arrivalTime.orEmpty(),
                    originAirportCode = it.origin?.airportCode,
                    destinationAirportCode = it.destination?.airportCode,
                    transit = it.transitIn?.toDurationText().orEmpty(),
                    labelTransitInt = Label(tripEntity?.labelTransitIn)
                )
            },
            isActive = true,
            isDepartDateModify = trips.etdDepartureDate != trips.departureDate,
            isDepartTimeGreater = trips.etdDepartureTime != trips.departureTime,
            isArrivalTimeGreater = trips.etdArrivalTime != trips.arrivalTime
        )
    }

    /**
     * Builds the partner-booking sheet. Returns null when there is no MyIDTravel label block,
     * whatever pathItem holds. Otherwise pathItem may be null and simply yields no partners and no
     * update time.
     */
    override fun mapMyIdTravelData(
        tripsAemDataEntity: TripsAemDataEntity?,
        pathItem: MyIDTravelResponse.PathItem?
    ): MyIDTravelUIData? {
        // Leaving here when the entity, its labelsTrips or labelsMyIDTravel is null also means the
        // entity is present when the empty card below reads it.
        val labels = tripsAemDataEntity?.labelsTrips?.labelsMyIDTravel ?: return null
        // Null when pathItem or its list is null, and an empty list maps to an empty list. Each
        // partner image path gets the base URL, and a partner with no image passes a null path on
        // to prependBaseUrl.
        val partners = pathItem?.partnersImageList?.map {
            PartnerImg(path = MyAIUtils.prependBaseUrl(it.partnerImg?.path))
        }
        // lastUpdatedDate is the current-time label, a space and the date, trimmed, so with an
        // empty label it is just the date, and a null date leaves it null. The empty card is set
        // only when partners is null or empty, and partnersImageList then carries that same null
        // or empty value.
        return MyIDTravelUIData(
            crossIcon = IconData(resId = R.drawable.ic_close),
            title = Label(labels.labelTitle),
            ctaBookOnPartner = Label(labels.btnLabel),
            lastUpdatedDate = pathItem?.lastUpdatedDate?.let { "${labels.labelCurrentTime.orEmpty()} $it".trim() },
            emptyData = if (partners.isNullOrEmpty()) {
                // Reuses the trips page's empty-card title, description and image rather than any
                // MyIDTravel labels.
                EmptyRequestCardItem(
                    title = Label(tripsAemDataEntity.labelsTrips.labelsEmptyCard?.title),
                    message = Label(tripsAemDataEntity.labelsTrips.labelsEmptyCard?.description),
                    image = MyAIUtils.prependBaseUrl(tripsAemDataEntity.labelsTrips.labelsEmptyCard?.imageEmptyCard)
                )
            } else null,
            partnersImageList = partners
        )
    }

    // The label a trip card shows for an action key; an unknown key shows the key itself.
    private fun TripsAemDataEntity.LabelsFlightCard?.actionLabel(key: String?): String? = when (key) {
        "labelLoadInfoAvailable" -> this?.labelLoadInfoAvailable
        "labelConfirmIntent" -> this?.labelConfirmIntent
        "labelModifyIntent" -> this?.labelModifyIntent
        "labelDeclare" -> this?.labelDeclare
        "labelBoardingPass" -> this?.labelBoardingPass
        "labelLoadInfoAvailableInDMinus24" -> this?.labelLoadInfoAvailableInDMinus24
        "labelCheckLoad" -> this?.labelCheckLoad
        "labelViewDetails" -> this?.labelViewDetails
        else -> key
    }

    // Minutes as hours and minutes padded to two digits each, e.g. 125 -> "02H:05M"; null gives "".
    private fun Int?.toDurationText(): String = this?.toHoursAndMinutes()?.let { (hours, minutes) ->
        "${hours.toString().padStart(2, '0')}H:${minutes.toString().padStart(2, '0')}M"
    }.orEmpty()
}
