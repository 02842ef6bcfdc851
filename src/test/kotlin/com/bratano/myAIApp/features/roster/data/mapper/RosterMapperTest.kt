/*
 * Builds a roster label entity from a JSON label tree with mapAemEntity, then runs activity JSON
 * through mapDutyAndCard and checks the cards. Each activity's name picks its card type and
 * labels. Unknown names and null entries are dropped, and when nothing is left a single Empty card
 * is built from labelsEmptyCard. The second test covers flight cards, yes-no details and leave
 * durations, reading label text and image paths from the same entity.
 */
package com.bratano.myAIApp.features.roster.data.mapper

import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapperImpl
import com.bratano.myAIApp.features.roster.data.model.response.RosterActivityResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterAemResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RosterMapperTest {

    private val gson = Gson()
    /**
     * reified lets T::class.java reach Gson, so each call names the response type once.
     */
    private inline fun <reified T> json(text: String): T = gson.fromJson(text, T::class.java)

    private val mapper = RosterMapperImpl(FooterInfoMapperImpl())
    /**
     * Only the labels the tests read are filled in; every other field is whatever Gson leaves
     * unset.
     */
    private val entity = mapper.mapAemEntity(
        json<RosterAemResponse>(
            """{"labelsRoster":{"labelsSchedule":{"labelDutyTime":"Duty time","labelTo":"to",
               "labelsFilterPills":[{"label":"Local","value":"Local"}],
               "labelsTime":{"labelDay":"day","labelDays":"days"},
               "labelsActivityCards":{"labelRoster":"Roster",
                 "labelsStandbyCard":{"labelStandby":"On standby","imageINSTBY":{"imageSvg":"standby.svg"}},
                 "labelsOffCard":{"labelDutyType":"Rest","imageRest":{"imageSvg":"rest.svg"}},
                 "labelsEmptyCard":{"labelTitle":"Nothing planned","labelDescription":"Enjoy"},
                 "labelsFlightCard":{"labelFlightNo":"Flight No","labelsAdditionalDetails":{"labelYes":"Yes","labelNo":"No"}}}}}}"""
        )
    )

    @Test
    fun `activities become cards by name, unknown names are dropped and no card gives the empty card`() {
        // Four entries: Standby and Off map to cards, Gym is an unknown name and the last is null,
        // so only two cards come out.
        val result = mapper.mapDutyAndCard(
            entity,
            json<RosterActivityResponse>(
                """{"data":[
                   {"activityName":"Standby","activityStartDate":"2025-03-10T08:30:00","activityEndDate":"2025-03-10T16:45:00",
                    "additionalProperties":{"venue":"DEL","location":"Delhi"}},
                   {"activityName":"Off","activityStartDate":"2025-03-11T00:00:00","activityEndDate":"2025-03-11T23:00:00"},
                   {"activityName":"Gym"}, null]}"""
            )
        )
        assertEquals("Duty time", result.labelDutyTime.plainText)
        // Cards keep the order of their activities.
        assertEquals(listOf("Standby", "Off"), result.rosterCards.map { it.cardType })

        val standby = result.rosterCards[0].dutyAndStandbyCardData!!
        assertEquals("On standby", standby.dutyAndStandbyLabels.labelStandbyType.plainText)
        assertEquals("https://portal.example/standby.svg", standby.dutyAndStandbyLabels.imageDuty)
        // The clock part of each timestamp is cut to HH:mm, so 08:30:00 gives 08:30. The start
        // goes to arrivalTime and the end to departureTime.
        assertEquals(listOf("08:30", "16:45"), listOf(standby.dutyAndStandbyCardInfo.arrivalTime, standby.dutyAndStandbyCardInfo.departureTime))
        // The venue, DEL, becomes the card's source city code.
        assertEquals("DEL", standby.dutyAndStandbyCardInfo.locationDetails!!.sourceCityCode)

        val off = result.rosterCards[1].dutyAndStandbyCardData!!
        assertEquals("Rest", off.dutyAndStandbyLabels.labelStandbyType.plainText)
        assertEquals("https://portal.example/rest.svg", off.dutyAndStandbyLabels.imageDuty)
        // Off has no additionalProperties, so there is no location.
        assertNull(off.dutyAndStandbyCardInfo.locationDetails)

        // Only an unknown activity is left, so the result falls back to the empty card.
        val empty = mapper.mapDutyAndCard(entity, json<RosterActivityResponse>("""{"data":[{"activityName":"Gym"}]}"""))
        val card = empty.rosterCards.single()
        assertEquals("Empty", card.cardType)
        assertEquals("Nothing planned", card.emptyRosterCardItem!!.title.plainText)
    }

    @Test
    fun `flight cards, leave durations and the yes-no details follow their rules`() {
        val result = mapper.mapDutyAndCard(
            entity,
            json<RosterActivityResponse>(
                """{"data":[
                   {"activityName":"Deadhead","origin":{"airportCode":"DEL"},"destination":{"airportCode":"BOM"},
                    "additionalProperties":{"airlineCode":"XY","flightNo":"101","duration":"135","dayOfCallOut":"TRUE",
                      "timeToDepartureMsg":"in 2 hours","estimatedDepartureDateUtc":"2025-03-10T03:00:00Z"}},
                   {"activityName":"Flight Duty","additionalProperties":{"timeToDepartureMsg":"in 2 hours","appreciation":"false"}},
                   {"activityName":"Leave","additionalProperties":{"duration":"1"}},
                   {"activityName":"Leave","additionalProperties":{"duration":"3"}},
                   {"activityName":"Leave","additionalProperties":{"duration":"1.5"}}]}"""
            )
        )
        val deadhead = result.rosterCards[0].rosterFlightCardData!!
        val info = deadhead.rosterTripCardItem.listFlightCard
        // flightId joins airlineCode and flightNo with a space, and 135 minutes is 2 h 15 m, shown
        // as 02H:15M. For Deadhead the status is the activity name, not timeToDepartureMsg.
        assertEquals(listOf("DEL", "BOM", "XY 101", "Deadhead", "02H:15M"),
            listOf(info.sourceCityCode, info.destinationCityCode, info.flightId, info.flightTimeStatus, info.flightDuration))
        // startDateTime is estimatedDepartureDateUtc unchanged.
        assertEquals("2025-03-10T03:00:00Z", info.startDateTime)
        assertEquals("Flight No", deadhead.rosterFlightCardLabels.labelFlightNumber.plainText)
        // dayOfCallOut "TRUE" gives the Yes label; a missing appreciation gives No.
        assertEquals("Yes", deadhead.additionalDetailsData.dayOff!!.plainText)
        assertEquals("No", deadhead.additionalDetailsData.appreciationValue!!.plainText)

        val flight = result.rosterCards[1].rosterFlightCardData!!
        // For Flight Duty the status is timeToDepartureMsg, and with no dayOfCallOut the day-off
        // value is No.
        assertEquals("in 2 hours", flight.rosterTripCardItem.listFlightCard.flightTimeStatus)
        assertEquals("No", flight.additionalDetailsData.dayOff!!.plainText)

        // Leave duration "1" gives the singular label and "3" the plural, both capitalised; "1.5"
        // gives no duration at all.
        assertEquals(listOf("1 Day", "3 Days", null), result.rosterCards.drop(2).map { it.leaveDetails!!.leaveDuration })
    }
}
