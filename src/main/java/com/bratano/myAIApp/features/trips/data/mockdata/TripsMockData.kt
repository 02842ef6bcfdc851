/*
 * Builds a fixed upcoming-trips screen model in memory, with no network or mapping step.
 * createTripsUIData turns a list of eight status strings into eight trip cards. It then adds a
 * guide card, two FAQ entries and two action pills and wraps them all in one TripsUIData. Only the
 * status text and a few index-based fields differ between cards; every other card field is a
 * literal that all cards share. Nothing is cached between calls, so each call returns new objects
 * and no state carries over.
 */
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
 * A singleton with no fields; its one function reads only its own literals and resource ids, so
 * calls need no prior setup and can come in any order.
 */
object TripsMockData {
    /**
     * Returns a new TripsUIData on every call, including a new Compose snapshot state list for the
     * cards, so changes one caller makes to tripData do not reach another caller's copy. The model
     * describes a single page: currentPage is 1 and hasNextPage is false, so the data marks no
     * further page. showViewAllCard, redirectUrlSkyFam, emptyTripData, lastRefreshTime and
     * labelsTime are all null, so code reading them must handle null; emptyTripData being null
     * goes with a card list that is never empty here.
     */
    fun createTripsUIData(): TripsUIData {
        // The order of this list sets the card order and each card's index, and each string
        // becomes that card's status label text as written. Eight entries give indices 0 to 7,
        // which feed the per-card fields. departureDay runs from Friday-0 to Friday-7. The day
        // part of etdDepartureDate runs from 15 to 22 and that of departureDateTimeRaw from 22 to
        // 29, both without zero padding. The raw day stays at most 31 only while the list has ten
        // or fewer entries, since index 10 gives 32.
        val statuses = listOf(
            "ACCEPTED", "SUBJECT TO LOAD", "NOT ACCEPTED", "STANDBY",
            "PARTIALLY STANDBY", "WAITLIST", "CONFIRMED", "PARTIALLY ACCEPTED"
        )

        // The index keeps the cards apart. For example, index 0 gives flight AB1000 and PNR 10000,
        // and index 7 gives flight AB1007 and PNR 10007. Airport codes, boarding point and the
        // flight, leg and header references are empty strings, so code that needs them gets nothing to match on. The
        // list is turned into a Compose mutable state list below, so the screen can add or remove
        // cards and recompose.
        val trips = statuses.mapIndexed { index, status ->
            TripUIData(
                flightIcon = IconData(
                    imageUrl = "https://s3-alpha-sig.figma.com/img/690d/a6ea/ff00248bf50dc1d2d78d978028e2dd03?Expires=1741564800&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER&Signature=SIGNATURE_PLACEHOLDER"
                ),
                tripUserTypeLabel = Label("labelSOL"),
                tripUserType = "labelSOL",
                tripStatus = TripStatus(
                    status = Label(status),
                    color = ACCEPTED
                ),
                editIcon = IconData(
                    imageUrl = "https://example.com/edit-icon.png"
                ),
                flightNoLabel = Label("Flight No"),
                flightNo = "AB${1000 + index}",
                departureDateLabel = Label("Departure Date"),
                departureDate = "15 may 2025",
                departureAirportCode = "",
                arrivalAirportCode = "",
                boardingPoint = "",
                flightId = "",
                legRef = "",
                headerRef = "",
                staffTravel = "labelSOL",
                imageGlobe = IconData(
                    imageUrl = "https://cdn.iconscout.com/icon/free/png-512/free-flight-icon-download-in-svg-png-gif-file-formats--mode-plane-aeroplane-user-interface-vol-2-pack-icons-15184.png"
                ),
                departureTerminal = "TERMINAL 1",
                arrivalTerminal = "TERMINAL 2",
                departureTerminalNo = "1",
                arrivalTerminalNo = "2",
                etdDepartureDay = "Friday",
                etdArrivalDay = "Friday",
                arrivalDate = "15 may 2025",
                etdDepartureDate = "2025-05-${15 + index}",
                etdArrivalDate = "15 may 2025",
                departureDateTimeRaw = "2025-05-${22 + index}",
                departureDay = "Friday-${index}",
                arrivalDay = "Friday",
                flightDuration = "1h 30m",
                departureTime = "13:00",
                arrivalTime = "14:30",
                etdDepartureTime = "13:00",
                etdArrivalTime = "14:30",
                stopsInfoIcon = IconData(
                    imageUrl = null,
                    iconRes = R.drawable.icon_down
                ),
                stopsInfoExpandedIcon = IconData(
                    imageUrl = null,
                    iconRes = R.drawable.icon_up
                ),
                upArrow = IconData(
                    imageUrl = null,
                    iconRes = R.drawable.icon_up
                ),
                stops=Label("0"),
                stopsCount = 0,
                isConnecting = false,
                isDomestic = false,
                pnrNumberLabel = Label("PNR"),
                pnrNumber = "${10000 + index}",
                passengersLabel = Label("Passenger"),
                labelPassengerMore = Label("Passenger(s)"),
                passengersInfoIcon = IconData(
                    imageUrl = ""
                ),
                passengersProfileImage = IconData(
                    imageUrl = "https://images.pexels.com/photos/10351047/pexels-photo-10351047.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=2"
                ),
                tripPrimaryAction = TripPrimaryAction(
                    key = "iDeclare",
                    actionType = "",
                    show = true,
                    enable = true
                ),
                tripSecondaryAction = TripSecondaryAction(
                    key = "Check Load",
                    actionType = "",
                    show = true,
                    enable = true,
                    remainingTime = 200,
                    iconData = IconData()
                ),
                additionalDetails = emptyList(),
                passengersCount = 2
            )
        }


        // The title, image and video address are empty, so only the description has
        // text.
        val guideCardItem = GuideCardItem(
            title = "",
            image = "",
            desc = "Tick-off that travel bucket list!",
            videoUrl = "",
            playIcon = IconData(iconRes = R.drawable.ic_play),
        )

        // Two fixed question-and-answer pairs, passed unchanged to FaqsUiData in the order listed;
        // the guide section, by contrast, gets a single card.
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
            backIcon = IconData(imageUrl = "https://cdn.iconscout.com/icon/free/png-512/free-back-arrow-icon-download-in-svg-png-gif-file-formats--left-direction-navigation-pack-user-interface-icons-1514451.png"),
            screenTitle = Label("Upcoming Trips"),
            screenBanner = "https://s3-alpha-sig.figma.com/img/3043/98df/089aebf6417b5cda76bb20c571782db9?Expires=1741564800&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER&Signature=SIGNATURE_PLACEHOLDER",
            upcomingTripsLabel = Label("Upcoming Trips"),
            viewAllTitle = Label("View All"),
            showViewAllCard = null,
            redirectUrlSkyFam = null,
            tripData = trips.toMutableStateList(),
            emptyTripData = null,
            lastRefreshTime = null,
            actions = listOf(
                ActionPillButton(
                    label = Label("Book A Trip"),
                    iconStart = "https://example.com/flight-icon.png",
                    redirectUrl = "https://example.com/book-action.png",
                    actionType = "book-trip"
                ),
                ActionPillButton(
                    label = Label("Past Trips"),
                    iconStart = "https://example.com/info-icon.png",
                    redirectUrl = "https://example.com/details-action.png",
                    actionType = "past-trips"
                )
            ),
            guideUiData = GuideUiData(
                labelGuide = Label("Guides"),
                guideCardItem=guideCardItem
            ),
            faqUiData = FaqsUiData(
                labelFaqs = Label("FAQ"),
                faqCardItem = faqItems
            ),
            hasNextPage = false,
            labelLoadMore = Label("Load More"),
            currentPage = 1,
            labelsTime = null,
        )
    }
}
