/*
 * Turns a past-trips response and an optional bundle of content labels into the screen model for
 * the past-trips list. Each non-null trip becomes a card. Its status, traveller type and trip type
 * are chosen by matching fixed key strings in the response, and the matching text comes from the
 * label bundle. Each flight segment becomes a detail row that carries both scheduled and estimated
 * times. Icon paths from the bundle go through MyAIUtils.prependBaseUrl, and segment dates are
 * reformatted from year-month-day to day-month-year. The paging fields and an empty-state card are
 * filled in last, once the trip list is known.
 */
package com.bratano.myAIApp.features.trips.data.mapper.pasttrip

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.pasttrip.PastTripsData
import com.bratano.myAIApp.features.trips.domain.model.TripStatus
import com.bratano.myAIApp.features.trips.domain.model.pasttrip.PastTripsUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.toHoursAndMinutes
import com.bratano.myaiappcomponents.R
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
 * Has no fields and no constructor dependencies, so the injected instance keeps no state between
 * calls and each result depends only on the two arguments passed in.
 */
class PastTripsMapperImpl @Inject constructor() : PastTripsMapper {

    /**
     * The label bundle may be null. Every lookup into it is a safe call, so a missing bundle gives
     * cards whose texts are null or empty instead of throwing, while values taken from the
     * response still come through unchanged.
     */
    override fun mapToPastTripsUIData(
        entity: TripsAemDataEntity?,
        tripsApiResponse: PastTripsData
    ): PastTripsUIData {
        // trips stays null when the response has no list, and null entries are dropped before
        // mapping, so a list holding only nulls ends up empty. Inside, staffTravel, status and
        // type are compared with exact, case-sensitive keys. Any other value, including null,
        // falls to the else branch: for status that gives an empty Label with the TRANSPARENT
        // colour, and for type orEmpty also turns a matched but missing bundle label into an empty
        // string.
        val trips = tripsApiResponse.trips?.filterNotNull()?.map { trip ->
            PastTripsUIData.PastTripUIData(
                pnr = trip.pnr.orEmpty(),
                crossIcon = IconData(resource = R.drawable.ic_close),
                imageGlobe = IconData(MyAIUtils.prependBaseUrl(entity?.labelsTrips?.labelsFlightCard?.imageAroundWorld)),
                tripUserTypeLabel = Label(
                    when (trip.staffTravel) {
                        "labelSOL" -> entity?.labelsTrips?.labelsFlightCard?.labelSOL
                        "labelSOD" -> entity?.labelsTrips?.labelsFlightCard?.labelSOD
                        else -> ""
                    }
                ),
                tripStatus = when (trip.status) {
                    "labelPartiallyAccepted" -> TripStatus(
                        Label(
                            entity?.labelsTrips?.labelsFlightCard?.labelsTripStatusEntity?.labelPartiallyAccepted,
                            R.string.label_trip_status_partially_accepted
                        ),
                        PARTIALLY_ACCEPTED
                    )

                    "labelConfirmed" -> TripStatus(
                        Label(
                            entity?.labelsTrips?.labelsFlightCard?.labelsTripStatusEntity?.labelConfirmed,
                            R.string.label_trip_status_confirmed
                        ),
                        PARTIALLY_CONFIRMED
                    )

                    "labelPartiallyStandby" -> TripStatus(
                        Label(
                            entity?.labelsTrips?.labelsFlightCard?.labelsTripStatusEntity?.labelPartiallyStandby,
                            R.string.label_trip_status_partially_standby
                        ),
                        PARTIALLY_STANDBY
                    )

                    "labelAccepted" -> TripStatus(
                        Label(
                            entity?.labelsTrips?.labelsFlightCard?.labelsTripStatusEntity?.labelAccepted,
                            R.string.label_trip_status_accepted
                        ),
                        ACCEPTED
                    )

                    "labelNotAccepted" -> TripStatus(
                        Label(
                            entity?.labelsTrips?.labelsFlightCard?.labelsTripStatusEntity?.labelNotAccepted,
                            R.string.label_trip_status_not_accepted
                        ),
                        NOT_ACCEPTED
                    )

                    "labelAvailability" -> TripStatus(
                        Label(
                            entity?.labelsTrips?.labelsFlightCard?.labelsTripStatusEntity?.labelAvailability,
                            R.string.label_trip_status_subject_to_load
                        ),
                        SUBJECT_TO_LOAD
                    )

                    "labelWaitlisted" -> TripStatus(
                        Label(
                            entity?.labelsTrips?.labelsFlightCard?.labelsTripStatusEntity?.labelWaitlisted,
                            R.string.label_trip_status_waitlisted
                        ),
                        WAITLISTED
                    )

                    "labelStandby" -> TripStatus(
                        Label(
                            entity?.labelsTrips?.labelsFlightCard?.labelsTripStatusEntity?.labelStandby,
                            R.string.label_trip_status_standby
                        ),
                        STANDBY
                    )

                    else -> TripStatus(Label(), TRANSPARENT)
                },
                editIcon = IconData(MyAIUtils.prependBaseUrl(entity?.labelsTrips?.labelsFlightCard?.iconEdit), R.drawable.icon_edit),
                type = when (trip.type) {
                    "labelTripTypeOneWay" -> entity?.labelsTrips?.labelsFlightCard?.labelTripTypeOneWay
                    "labelTripTypeRound" -> entity?.labelsTrips?.labelsFlightCard?.labelTripTypeRound
                    "labelTripTypeOpenJaw" -> entity?.labelsTrips?.labelsFlightCard?.labelTripTypeOpenJaw
                    "labelTripTypeMultiCity" -> entity?.labelsTrips?.labelsFlightCard?.labelTripTypeMultiCity
                    else -> ""
                }.orEmpty(),
                journeyLegs = trip.journeyLegs?.split(",")?.map {
                    // journeyLegs is a comma-separated string split without trimming, so "DEL,BOM"
                    // yields two legs labelled DEL and BOM, each with the same long-arrow icon. An
                    // empty string still yields one leg with an empty label; only a null field
                    // gives an empty list.
                    PastTripsUIData.JourneyLegs(
                        icon = IconData(MyAIUtils.prependBaseUrl(entity?.labelsTrips?.labelsFlightCard?.iconLongArrowRight)),
                        label = Label(it),
                    )
                } ?: emptyList(),
                iconLongRight = IconData(MyAIUtils.prependBaseUrl(entity?.labelsTrips?.labelsFlightCard?.iconLongArrowRight)),
                labelPnr = Label(entity?.labelsTrips?.labelsFlightCard?.labelPnr),
                headerRef = trip.headerRef.orEmpty(),
                additionalDetails = trip.additionalDetails?.filterNotNull()?.map {
                    // One detail row is built per non-null segment. Trip-level values such as
                    // headerRef, staffTravel, isDomestic (null read as false) and passengers are
                    // copied into every row, so a row can be used without its parent trip. The
                    // three boolean flags compare the raw estimated and scheduled strings before
                    // any reformatting, so each is true whenever the two differ, including when
                    // only one of them is null. flightId joins airline code and number with no
                    // space and blanks any missing part, so AI and 101 give AI101, while flightNo
                    // shows AI 101.
                    PastTripsUIData.PastAdditionalDetails(
                        flightNoLabel = Label(entity?.labelsTrips?.labelsFlightCard?.labelFlightNumber),
                        flightNo = "${it.airlineCode} ${it.flightNumber}",
                        flightIcon = IconData(MyAIUtils.prependBaseUrl(entity?.labelsTrips?.labelsFlightCard?.iconBlackPlane)),
                        departureDateLabel = Label(entity?.labelsTrips?.labelsFlightCard?.labelDepartureDate),
                        departureAirportCode = it.origin?.airportCode.orEmpty(),
                        arrivalAirportCode = it.destination?.airportCode.orEmpty(),
                        departureDate = it.departureDate.orEmpty()
                            .reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY),
                        headerRef = trip.headerRef.orEmpty(),
                        departureTime = it.departureTime.orEmpty(),
                        boardingPoint = it.origin?.airportCode.orEmpty(),
                        etdDepartureDate = it.etdDepartureDate.orEmpty()
                            .reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY),
                        departureDateTimeRaw = it.departureDateTime.orEmpty(),
                        staffTravel = trip.staffTravel.orEmpty(),
                        isDomestic = trip.isDomestic ?: false,
                        passengersCount = trip.passengers,
                        arrivalDate = it.arrivalDate.orEmpty().reformatDate(
                            DateFormat.YYYY_MM_DD,
                            DateFormat.DD_MM_YY
                        ),
                        arrivalTime = it.arrivalTime.orEmpty(),
                        flightDuration = if (it.flightDuration != null) {
                            // Runs only when flightDuration is non-null. The hours and minutes
                            // from toHoursAndMinutes are zero-padded to at least two digits, so
                            // hours 2 and minutes 5 give 02H:05M, while 125 hours stay 125H
                            // because padStart never shortens a value.
                            val (hours, minutes) = it.flightDuration.toHoursAndMinutes()
                            "${hours.toString().padStart(2, '0')}H:${minutes.toString().padStart(
                                2,
                                '0'
                            )}M"
                        } else {
                            ""
                        },
                        etdArrivalDate = it.etdArrivalDate.orEmpty().reformatDate(
                            DateFormat.YYYY_MM_DD,
                            DateFormat.DD_MM_YY
                        ),
                        etdArrivalTime = it.etdArrivalTime.orEmpty(),
                        etdDepartureTime = it.etdDepartureTime.orEmpty(),
                        passengersAddLabel = Label(
                            entity?.labelsTrips?.labelsFlightCard?.labelAddPassengerDetails,
                            R.string.passengersLabel
                        ),
                        labelPassengerMore = Label(
                            entity?.labelsTrips?.labelsFlightCard?.labelPassengerMore?.let { "+ $it" },
                            com.bratano.myAIApp.R.string.labelPassengerMore
                        ),
                        passengersEditLabel = Label(
                            entity?.labelsTrips?.labelsFlightCard?.labelEditPassengerDetails,
                            R.string.edit
                        ),
                        upArrow = IconData(
                            MyAIUtils.prependBaseUrl(entity?.labelsTrips?.labelsFlightCard?.iconArrowUp),
                            R.drawable.icon_up
                        ),
                        downArrow = IconData(
                            MyAIUtils.prependBaseUrl(entity?.labelsTrips?.labelsFlightCard?.iconArrowDown),
                            R.drawable.icon_down
                        ),
                        passengerProfileImage = IconData(
                            MyAIUtils.prependBaseUrl(entity?.labelsTrips?.labelsFlightCard?.avatarImage),
                            R.drawable.male_avtar
                        ),
                        isDepartDateModify = it.etdDepartureDate != it.departureDate,
                        isArrivalTimeGreater = it.etdArrivalTime != it.arrivalTime,
                        isDepartTimeGreater = it.etdDepartureTime != it.departureTime,
                        flightId = "${it.airlineCode ?: ""}${it.flightNumber ?: ""}"
                    )
                },
                iconArrowRight = IconData(
                    MyAIUtils.prependBaseUrl(entity?.labelsTrips?.labelsFlightCard?.iconArrowRight),
                    R.drawable.right_arrow
                ),
                viewDetails = Label(entity?.labelsTrips?.labelsFlightCard?.labelViewDetails)

            )
        }

        // The empty card is shown when the response has no trips at all or an empty list
        val isListEmpty = trips.isNullOrEmpty()
        // Built on every call from the empty-card labels, with its image path passed through
        // prependBaseUrl like the other icons, but attached to the result only when isListEmpty is
        // true.
        val emptyListCardItem = EmptyRequestCardItem(
            title = Label(
                entity?.labelsTrips?.labelsEmptyCard?.title,
            ),
            message = Label(
                entity?.labelsTrips?.labelsEmptyCard?.description,
            ),
            image = MyAIUtils.prependBaseUrl(entity?.labelsTrips?.labelsEmptyCard?.imageEmptyCard),
        )

        // hasNextPage is true only when hasNext is exactly true, so a null flag means there is no
        // further page, and currentPage falls back to 1 when startRecord is null. The mapped trips
        // become a Compose snapshot state list, or a new empty one when the response had no list,
        // so composables reading it recompose when it is changed later. emptyTripData is non-null
        // exactly when the trip list is null or empty, so the screen gets either cards or the
        // empty card, never both.
        return PastTripsUIData(
            screenTitle = Label(entity?.labelsTrips?.pageTitle?.tripsPastTrips),
            backIcon = IconData(MyAIUtils.prependBaseUrl(entity?.labelsTrips?.labelsHeader?.iconArrowLeft)),
            redirectUrlSkyFam = entity?.labelsTrips?.redirectUrlSkyFam,
            hasNextPage = tripsApiResponse.hasNext == true,
            labelLoadMore = Label(
                entity?.labelsTrips?.labelsPagination?.labelViewMore,
                R.string.label_load_more
            ),
            currentPage = tripsApiResponse.startRecord ?: 1,
            pastTripData = trips?.toMutableStateList() ?: mutableStateListOf(),
            emptyTripData = if (isListEmpty) emptyListCardItem else null
        )
    }
}
