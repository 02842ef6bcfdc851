/*
 * Unit tests that build input models from JSON text with Gson and pass them to the trips, past
 * trips, boarding pass and trip details mappers. They check the resulting UI models: legs, pills,
 * durations, statuses, passenger splits and actions. No Android runtime or UI is involved, only
 * mapper calls and equality checks.
 */
package com.bratano.myAIApp.features.trips.data.mapper

import com.bratano.myAIApp.features.trips.data.mapper.boardingpass.BoardingPassMapperImpl
import com.bratano.myAIApp.features.trips.data.mapper.details.TripDetailsMapperImpl
import com.bratano.myAIApp.features.trips.data.mapper.pasttrip.PastTripsMapperImpl
import com.bratano.myAIApp.features.trips.data.model.TripsAemResponse
import com.bratano.myAIApp.features.trips.data.model.TripsData
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassEntity
import com.bratano.myAIApp.features.trips.data.model.flightdetail.FlightDetailApiResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersDataResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity
import com.bratano.myAIApp.features.trips.data.model.pasttrip.PastTripsData
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.LegsInfoResponse
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsAemResponse
import com.bratano.myaiappcomponents.theme.TRANSPARENT
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TripsMappersTest {

    private val gson = Gson()
    /**
     * Parses the text into the reified type's class; fields absent from the text are left unset by
     * Gson.
     */
    private inline fun <reified T> json(text: String): T = gson.fromJson(text, T::class.java)

    @Test
    fun `trip details map legs, pills and the essential information block by travel type`() {
        val mapper = TripDetailsMapperImpl()
        // The entity carries two essential-information titles: "General" for the plain labels and
        // "Duty info" for the Sod labels.
        val entity = mapper.mapTripDetailsEntity(
            json<TripDetailsAemResponse>(
                """{"labelsTripsDetailsIntent":{"labelsFlightCard":{"labelSOL":"Leave","labelSOD":"Duty"},
                   "labelsEssentialInformation":{"labelTitle":"General"},
                   "labelsEssentialInformationSod":{"labelTitle":"Duty info"}}}"""
            )
        )
        val legs = mapper.mapLegsInfoToUIData(
            entity,
            json<LegsInfoResponse>("""{"legInfo":[{"legRef":"L1","origin":{"airportCode":"DEL"},"destination":{"airportCode":"BOM"}}]}""")
        )
        val leg = legs.lagInfo!!.single()
        // A leg maps codes from its origin and destination objects and starts inactive.
        assertEquals(listOf("L1", "DEL", "BOM", false), listOf(leg.legRef, leg.origin, leg.destination, leg.isActive))

        // A response with no flights, and with no legs, maps to null.
        assertNull(mapper.mapFlightsInfoDataToUIData(entity, FlightDetailApiResponse(), null, "H1"))

        val one = mapper.mapFlightsInfoDataToUIData(
            entity,
            json<FlightDetailApiResponse>("""{"flightDetails":[{"staffTravel":"labelSOL","isDomestic":true,"journeyDuration":125}]}"""),
            legs, "H1"
        )!!
        assertNull(one.connectingPills)
        val card = one.flightsCard!!.single()
        assertEquals("General", card.essentialInfo!!.title.plainText)
        // A journey of 125 minutes is formatted as 2 h 5 min, "02H:05M".
        assertEquals("02H:05M", card.flightDuration)
        assertEquals("H1", card.headerRef)
        // The mapped model carries this link although the input JSON holds no URL.
        assertEquals("https://stafftravel.example/iFly/", one.redirectUrlSkyFam)

        val two = mapper.mapFlightsInfoDataToUIData(
            entity,
            json<FlightDetailApiResponse>(
                """{"flightDetails":[{"staffTravel":"labelSOL","isDomestic":true,"departureDateTime":"2025-05-02","origin":{"airportCode":"BOM"}},
                   {"staffTravel":"labelSOD","departureDateTime":"2025-05-01","origin":{"airportCode":"DEL"}}]}"""
            ),
            legs, "H1"
        )!!
        // Pills are ordered by departure date, so DEL on the 1st comes before BOM on the 2nd, the
        // reverse of the input order.
        assertEquals(listOf("DEL", "BOM"), two.connectingPills!!.map { it.origin })
        // With one labelSOD flight in the journey, both cards take the Duty info title, including
        // the labelSOL flight.
        assertEquals(listOf("Duty info", "Duty info"), two.flightsCard!!.map { it.essentialInfo!!.title.plainText })
        // In a two-flight journey, every card is marked connecting.
        assertEquals(listOf(true, true), two.flightsCard!!.map { it.isConnecting })
    }

    @Test
    fun `past trips skip null trips, flag unknown statuses and show the empty card only without trips`() {
        val mapper = PastTripsMapperImpl()
        val page = mapper.mapToPastTripsUIData(
            null,
            json<PastTripsData>("""{"trips":[null,{"pnr":"P1","status":"labelOther","journeyLegs":"DEL,BOM"}],"hasNext":true}""")
        )
        // The null entry in trips is skipped, leaving one trip.
        val trip = page.pastTripData!!.single()
        assertEquals("P1", trip.pnr)
        // An unknown status key gives a transparent status colour.
        assertEquals(TRANSPARENT, trip.tripStatus.color)
        // The legs string is split on commas into one label per airport.
        assertEquals(listOf("DEL", "BOM"), trip.journeyLegs.map { it.label?.plainText })
        assertEquals(true, page.hasNextPage)
        assertNull(page.emptyTripData)

        val empty = mapper.mapToPastTripsUIData(null, PastTripsData())
        assertEquals(0, empty.pastTripData!!.size)
        assertEquals(false, empty.hasNextPage)
        // An empty page gives no trips, no next page and page number 1.
        assertEquals(1, empty.currentPage)
    }

    @Test
    fun `past trip segments keep their own flight ids`() {
        val trip = PastTripsMapperImpl().mapToPastTripsUIData(
            null,
            json<PastTripsData>(
                """{"trips":[{"pnr":"P1","airlineCode":"AI","flightNumber":"101","additionalDetails":[
                   {"airlineCode":"AI","flightNumber":"101"},{"airlineCode":"AI","flightNumber":"639"}]}]}"""
            )
        ).pastTripData!!.single()
        // Each segment gets the airline code joined to its own flight number, not the trip's.
        assertEquals(listOf("AI101", "AI639"), trip.additionalDetails!!.map { it.flightId })
    }

    @Test
    fun `boarding pass passengers split by acceptance and only not-accepted ones may modify`() {
        val ui = BoardingPassMapperImpl().mapPassengersUIData(
            PassengersEntity(1, null, 0, null),
            BoardingPassEntity(
                id = 1, labelsHeader = null, iconCross = null, labelTitle = "Pass", labelAccepted = null,
                labelNotAccepted = null, labelsFilterPills = null, imageAirIndiaWindow = null, labelsCardDetails = null,
                labelSequenceNumber = null, labelETicketNumber = null, labelEmail = null, labelDownload = null,
                labelWallet = null, labelBoardingPassSuccessMessage = null, labelEmailSuccessMessage = null,
                labelAddToWalletSuccessMessage = null, iconAddToWallet = null, redirectUrlSkyFam = null,
                updatedAt = 0, buildVersionCode = 25
            ),
            json<PassengersDataResponse>(
                """{"passengers":[{"passengerPrimeId":"A","passengerStatus":"labelAccepted","passengerName":{"firstName":"MARY ANN","lastName":"SMITH"}},
                   {"passengerPrimeId":"B","passengerStatus":"labelNotAccepted"},{"passengerPrimeId":"C"}]}"""
            )
        )
        // An upper-case name is shown title-cased, first and last name joined.
        assertEquals("Mary Ann Smith", ui.acceptedPassengers!!.single().passengerName)
        // A passenger with no status counts as not accepted, the same as labelNotAccepted.
        assertEquals(listOf("B", "C"), ui.notAcceptedPassengers!!.map { it.primeId })
        // Only the labelNotAccepted passenger may modify; the passenger with no status may not.
        assertEquals(listOf(true, false), ui.notAcceptedPassengers!!.map { it.viewAction?.isModify })
        // The partner URL is set although no input model above carries it.
        assertEquals("https://stafftravel.example/iFly/", ui.skyFamUrl)
    }

    @Test
    fun `upcoming trips are listed only once probation is completed and actions show their labels`() {
        val mapper = TripsMapperImpl()
        val entity = mapper.mapAemResponse(
            json<TripsAemResponse>("""{"labelsTrips":{"labelsFlightCard":{"labelBoardingPass":"Boarding pass"}}}""")
        )
        val data = json<TripsData>(
            """{"trips":[{"headerRef":"H1","legRef":"L1","stopsCount":1,
               "config":{"primaryButton":{"key":"labelBoardingPass","enable":true,"show":true},
                         "secondaryButton":{"key":"labelCheckLoad","show":false}}}]}"""
        )

        val listed = mapper.mapTripsUIData(entity, data, true)
        val trip = listed.tripData!!.single()
        // key holds the label text found by the button's key; actionType keeps the raw key.
        assertEquals("Boarding pass", trip.tripPrimaryAction!!.key)
        assertEquals("labelBoardingPass", trip.tripPrimaryAction!!.actionType)
        // A button with show false maps to null.
        assertNull(trip.tripSecondaryAction)
        // A stopsCount of 1 marks the trip as connecting.
        assertEquals(true, trip.isConnecting)
        assertNull(listed.emptyTripData)

        // With false as the third argument, no trips are listed and the empty card is set.
        val onProbation = mapper.mapTripsUIData(entity, data, false)
        assertEquals(0, onProbation.tripData!!.size)
        assertEquals(false, onProbation.emptyTripData == null)
    }
}
