/*
 * Holds the display-ready state for a past-trips screen: header icon and title, paging flags, a
 * load-more label, an optional redirect URL, and either a list of trip cards or an empty-state
 * card. Each trip card nests its journey legs and optional per-flight details. The read-only
 * aliases below expose the same constructor fields under screen-facing names.
 */
package com.bratano.myAIApp.features.trips.domain.model.pasttrip

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bratano.myAIApp.features.trips.domain.model.TripStatus
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem

data class PastTripsUIData(
    val backIcon: IconData,
    val screenTitle: Label,
    val hasNextPage: Boolean,
    val labelLoadMore: Label,
    val redirectUrlSkyFam: String?,
    val currentPage: Int,
    val pastTripData: SnapshotStateList<PastTripUIData>?,
    val emptyTripData: EmptyRequestCardItem?
) {
    /**
     * Each alias is a getter with no backing field, so it returns the constructor value itself on
     * every read and always matches it, including after copy().
     */
    val headerTitle get() = screenTitle
    val headerIcon get() = backIcon
    val editUrl get() = redirectUrlSkyFam
    val emptyRequestCard get() = emptyTripData
    /**
     * Returns the same SnapshotStateList instance, so changes made through it reach anything that
     * reads pastTripData; data-class copy() also shares that list.
     */
    val pastTripItems get() = pastTripData
    val showLoadMore get() = hasNextPage
    val loadMoreLabel get() = labelLoadMore

    /**
     * Data for one trip card; additionalDetails may be null.
     */
    data class PastTripUIData(
        val headerRef: String?,
        val crossIcon: IconData,
        val imageGlobe: IconData,
        val tripUserTypeLabel: Label,
        val tripStatus: TripStatus,
        val editIcon: IconData,
        val type: String,
        val journeyLegs: List<JourneyLegs>,
        val iconLongRight: IconData,
        val labelPnr: Label,
        val pnr: String,
        val additionalDetails: List<PastAdditionalDetails>?,
        val viewDetails: Label,
        val iconArrowRight: IconData

    )

    /**
     * Both label and icon are nullable, so a leg may carry either, both or neither.
     */
    data class JourneyLegs(
        val label: Label?,
        val icon: IconData?,

        )

    /**
     * Dates and times are held as preformatted strings, with departureDateTimeRaw kept beside
     * them; the three Boolean flags carry precomputed comparison results.
     */
    data class PastAdditionalDetails(
        val flightId: String,
        val flightNoLabel: Label,
        val flightNo: String,
        val departureDateLabel: Label,
        val departureAirportCode: String,
        val arrivalAirportCode: String,
        val flightIcon: IconData,
        val departureDate: String,
        val departureDateTimeRaw: String,
        val departureTime: String,
        val etdDepartureDate: String,
        val etdDepartureTime: String,
        val flightDuration: String,
        val arrivalDate: String,
        val arrivalTime: String,
        val etdArrivalDate: String,
        val etdArrivalTime: String,
        val boardingPoint: String,
        val headerRef: String,
        val staffTravel: String,
        val isDomestic: Boolean,
        val passengersCount: Int?,
        val labelPassengerMore: Label,
        val passengersAddLabel: Label?,
        val passengersEditLabel: Label?,
        val upArrow: IconData?,
        val downArrow: IconData?,
        val passengerProfileImage : IconData?,
        val isDepartDateModify: Boolean,
        val isArrivalTimeGreater: Boolean,
        val isDepartTimeGreater: Boolean

    )

}
