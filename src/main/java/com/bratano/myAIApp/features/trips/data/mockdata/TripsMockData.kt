package com.bratano.myAIApp.features.trips.data.mockdata

import androidx.compose.runtime.toMutableStateList
import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.trips.domain.model.TripPrimaryAction
import com.bratano.myAIApp.features.trips.domain.model.TripSecondaryAction
import com.bratano.myAIApp.features.trips.domain.model.TripStatus
import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myAIApp.features.trips.domain.model.TripsUIData
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.footer.FAQCardItem
import com.bratano.myaiappcomponents.footer.GuideCardItem
import com.bratano.myaiappcomponents.theme.ACCEPTED

/**
 * Fixed, offline trip data built without any network or content source.
 */
object TripsMockData {
    /**
     * Each call builds a new TripsUIData. Every trip card is expanded, not cancelled and shows
     * both actions, so the full card layout can be seen at once.
     */
    fun createTripsUIData(): TripsUIData {
        // One trip is built per entry, in this order, giving eight cards. These strings only set
        // the status label text. Every card uses the ACCEPTED colour whatever the label says.
        val statuses = listOf(
            "ACCEPTED", "SUBJECT TO LOAD", "NOT ACCEPTED", "STANDBY",
            "PARTIALLY STANDBY", "WAITLIST", "CONFIRMED", "PARTIALLY ACCEPTED"
        )

        // The index keeps the cards apart. For example, index 0 gives flight AB1000 and PNR 10000,
        // and index 7 gives flight AB1007 and PNR 10007. Airport codes, carrier, operating flight
        // number and seat are empty strings, so code that needs them gets nothing to match on. The
        // list is turned into a Compose mutable state list below, so the screen can add or remove
        // cards and recompose.
        val trips = statuses.mapIndexed { index, status ->
            TripUIData(
                flightIcon = IconData(
                    imageUrl = "https://s3-alpha-sig.figma.com/img/690d/a6ea/ff00248bf50dc1d2d78d978028e2dd03?Expires=1741564800&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER&Signature=SIGNATURE_PLACEHOLDER"
                ),
                labelSOL = Label("labelSOL"),
                status = "labelSOL",
                tripStatus = TripStatus(
                    label = Label(status),
                    color = ACCEPTED
                ),
                editIcon = IconData(
                    imageUrl = "https://example.com/edit-icon.png"
                ),
                flightNoLabel = Label("Flight No"),
                flightNumber = "AB${1000 + index}",
                departureDateLabel = Label("Departure Date"),
                departureDate = "15 may 2025",
                formattedDepartureDate = "2025-05-${15 + index}",
                departureAirportCode = "",
                arrivalAirportCode = "",
                carrierCode = "",
                operatingFlightNumber = "",
                seatNumber = "",
                statusText = "labelSOL",
                departureCity = "New York",
                arrivalCity = "London",
                globeIcon = IconData(
                    imageUrl = "https://cdn.iconscout.com/icon/free/png-512/free-flight-icon-download-in-svg-png-gif-file-formats--mode-plane-aeroplane-user-interface-vol-2-pack-icons-15184.png"
                ),
                departureTerminal = "TERMINAL 1",
                arrivalTerminal = "TERMINAL 2",
                departureAirportName = "Indira Gandhi International Airport",
                arrivalAirportName = "Chhatrapati Shivaji Maharaj International airport",
                departureWeekDay = "Friday",
                arrivalWeekDay = "Friday",
                arrivalDate = "15 may 2025",
                edtDepartureDate = "2025-05-${15 + index}",
                departureFromDateTime = "2025-05-${22 + index}",
                departureDay = "Friday-${index}",
                boardingTime = "10:${index + 1} AM",
                departureTime = "13:00",
                arrivalTime = "14:30",
                gateOpenTime = "10:${index + 1} AM",
                gateCloseTime = "11:${index + 1} AM",
                downIcon = IconData(
                    imageUrl = null,
                    icon = R.drawable.icon_down
                ),
                upIcon = IconData(
                    imageUrl = null,
                    icon = R.drawable.icon_up
                ),
                upIcon1 = IconData(
                    imageUrl = null,
                    icon = R.drawable.icon_up
                ),
                stopsLabel=Label("0"),
                stopsCount = 0,
                isExpanded = true,
                isCancelled = false,
                pnrLabel = Label("PNR"),
                pnrNumber = "${10000 + index}",
                passengerLabel = Label("Passenger"),
                passengers = Label("Passenger(s)"),
                favouriteIcon = IconData(
                    imageUrl = ""
                ),
                passengerImage = IconData(
                    imageUrl = "https://images.pexels.com/photos/10351047/pexels-photo-10351047.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=2"
                ),
                primaryAction = TripPrimaryAction(
                    label = "iDeclare",
                    onClick = "",
                    shouldShow = true,
                    isPrimary = true
                ),
                secondaryAction = TripSecondaryAction(
                    label = "Check Load",
                    onClick = "",
                    shouldShow = true,
                    isLocked = true,
                    remainingTime = 200,
                    icon = IconData()
                ),
                migrateTimer = emptyList(),
                seatNumbers = 2
            )
        }


        // The title and subtitle are empty, so only the description and the video prompt have
        // text.
        val guideCardItem = GuideCardItem(
            title = "",
            subtitle = "",
            description = "Tick-off that travel bucket list!",
            videoDescription="For a walkthrough on Trips, watch this video",
            videoIcon = IconData(icon = R.drawable.ic_play),
        )

        // Two fixed FAQ entries with the question and answer already written in. No lookup or
        // translation is done.
        val faqItems = listOf(
            FAQCardItem(
                question = "How do I book a trip?",
                answer = "You can book a trip by going to the 'Trips' section and selecting your destination."
            ),
            FAQCardItem(
                question = "Can I modify my trip?",
                answer = "Yes, you can modify your trip up to 24 hours before departure."
            )
        )
        // Return the mock data as TripsUIData
        return TripsUIData(
            back_icon = IconData(imageUrl = "https://cdn.iconscout.com/icon/free/png-512/free-back-arrow-icon-download-in-svg-png-gif-file-formats--left-direction-navigation-pack-user-interface-icons-1514451.png"),
            screenTitle = Label("Upcoming Trips"),
            background_image = "https://s3-alpha-sig.figma.com/img/3043/98df/089aebf6417b5cda76bb20c571782db9?Expires=1741564800&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER&Signature=SIGNATURE_PLACEHOLDER",
            upcomingTripTitle = Label("Upcoming Trips"),
            viewAllButton = Label("View All"),
            showEmptyState = null,
            minusIcon = null,
            tripItems = trips.toMutableStateList(),
            emptyMessage = null,
            actionView = null,
            actionButtons = listOf(
                ActionPillButton(
                    text = Label("Book A Trip"),
                    icon = "https://example.com/flight-icon.png",
                    onClickAction = "https://example.com/book-action.png",
                    buttonId = "book-trip"
                ),
                ActionPillButton(
                    text = Label("Past Trips"),
                    icon = "https://example.com/info-icon.png",
                    onClickAction = "https://example.com/details-action.png",
                    buttonId = "past-trips"
                )
            ),
            guides = GuideUiData(
                sectionTitle = Label("Guides"),
                guideCardItem=guideCardItem
            ),
            faq = FaqsUiData(
                sectionTitle = Label("FAQ"),
                faqList = faqItems
            ),
            isLoading = false,
            loadMore = Label("Load More"),
            currentPage = 1,
            errorMessage = null,
        )
    }
}
