/*
 * Builds a fixed LifeStyleBidUiData for the landing page without any network or AEM call.
 * sampleUiData assembles it from literal strings, resource-id labels and three helpers:
 * preferenceCards, getEmptyRequestCards and buildBidCards. buildBidCards maps sample
 * BidsApiResponse entries through mapBidToCardItem and fills each priority with no bid from the
 * empty cards. Two sentences get their dates from replaceDatePlaceholders, using the same window
 * start and cut-off strings that also appear as plain fields. The object keeps no state, so each
 * call creates new lists and items.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.mockdata

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.domain.model.LifeStyleBidUiData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.footer.FAQCardItem
import com.bratano.myaiappcomponents.footer.GuideCardItem
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.lifestylebid.FlightRequestCardItem
import com.bratano.myaiappcomponents.lifestylebid.NightStopCardItem
import com.bratano.myaiappcomponents.lifestylebid.NightStopCity
import com.bratano.myaiappcomponents.lifestylebid.PreferenceCardItem
import com.bratano.myaiappcomponents.lifestylebid.TimeOffCardItem

/**
 * Mock data for the lifestyle bidding landing page.
 * Numeric label arguments are string resource ids.
 */
object LifeStyleBidMockData {

    // Replaces <date1> and <date2> with the given dates
    private fun replaceDatePlaceholders(
        label: Label,
        startDate: String,
        endDate: String
    ): String {
        // Replaces every occurrence of each placeholder. For example, "from <date1> to <date2>"
        // with "02 Jan, 12:00 hrs" and "08 Jan, 17:00 hrs" becomes "from 02 Jan, 12:00 hrs to 08
        // Jan, 17:00 hrs". A null label skips both replacements and yields "".
        return label.label?.replace("<date1>", startDate)
            ?.replace("<date2>", endDate)
            .orEmpty()
    }

    /**
     * Builds sample landing page UI data
     */
    fun sampleUiData(): LifeStyleBidUiData {
        // Each value is used both for placeholder filling and as a separate field below, so
        // changing it here keeps the sentences and the fields in step.
        val cutOffDate = "08 Jan, 17:00 hrs"
        val windowStartDate = "02 Jan, 12:00 hrs"

        val howToGuideSection = GuideUiData(
            GuideCardItem(
                "",
                "",
                "Take charge of the way you work!",
                "Watch this video guide and make the most of this feature",
                IconData("")
            ),
            Label(null, R.string.guide)
        )
        // List(6) calls the lambda once per index and ignores the index, giving six identical FAQ
        // cards.
        val faqs = FaqsUiData(
            Label(null, R.string.faqs),
            List(6) {
                FAQCardItem(
                    "How do I get started with Lifestyle Bidding?",
                    "How do I get started with Lifestyle Bidding?"
                )
            }
        )

        // All arguments are positional, so their order must match the LifeStyleBidUiData
        // constructor exactly. A swap between two parameters of the same type would still compile
        // and only show up as wrong content. The sample bids hold Low and High but no Medium, so
        // the card list becomes the Flight card, the medium empty card, then the TimeOff card.
        return LifeStyleBidUiData(
            Label("Bidding", R.string.bidding),
            "",
            "",
            "",
            "",
            "",
            replaceDatePlaceholders(
                Label(label = "The bid window opens from <date1> to <date2>."),
                windowStartDate,
                cutOffDate
            ),
            Label(null, R.string.bid_window_closed),
            Label(null, R.string.bid_window_open),
            Label(null, R.string.time_off_flight_request),
            Label(null, R.string.time_off_flight_request_desc),
            Label(null, R.string.bid_report),
            "",
            "",
            Label(null, R.string.lifestyle_preferences),
            Label(null, R.string.please_select_your_preference),
            preferenceCards(),
            NightStopCardItem(
                "",
                Label(null, R.string.nightstop_title),
                Label(null, R.string.pick_night_stop_city),
                Label(null, R.string.search_destination),
                "",
                ""
            ),
            false,
            howToGuideSection,
            faqs,
            buildBidCards(
                bidsList = listOf(
                    BidsApiResponse(status = "TimeOff", priority = "Low"),
                    BidsApiResponse(status = "Flight", priority = "High")
                ),
                emptyListData = getEmptyRequestCards()
            ),
            NightStopCity(
                city = "Mumbai",
                cityCode = "BOM",
                cityImage = "",
                airport = "Chhatrapati Shivaji Maharaj International Airport",
                cityDisplay = "Mumbai,Maharashtra"
            ),
            windowStartDate,
            cutOffDate,
            "",
            "",
            replaceDatePlaceholders(
                Label(label = "You haven\u2019t bid for time off and flights for the period from <date1> to <date2>"),
                windowStartDate,
                cutOffDate
            ),
            "2025-03-05T00:00:00",
            "2025-03-21T23:59:00",
            "",
            "",
            Label(label = "Bid for 1 Jan, 31 Jan 25"),
            "1 Jan - 31 Jan",
            "",
            Label(null, R.string.reset),
            LifeStyleBidRequest(
                abs1 = null,
                abs2 = null,
                abs3 = null,
                id = null,
                biddingWindowEndTime = "2025-02-20T23:59:00",
                biddingWindowStartTime = "2025-02-05T00:00:00",
                bool1 = null,
                crewGroupName = "B787FD"
            ),
            true,
            null,
            null,
            "",
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            Label(label = ""),
            ""
        )
    }

    /**
     * The order high, medium, low matters because buildBidCards reads the placeholders by index 0,
     * 1 and 2.
     */
    fun getEmptyRequestCards(): List<EmptyRequestCardItem>{

        return listOf(
            EmptyRequestCardItem(
                title = Label(null, R.string.high),
                message = Label(null, R.string.place_bid_high),
                image = "",
            ),
            EmptyRequestCardItem(
                title = Label(null, R.string.medium),
                message = Label(null, R.string.place_bid_medium),
                image = "",
            ),
            EmptyRequestCardItem(
                title = Label(null, R.string.low),
                message = Label(null, R.string.place_bid_low),
                image = "",
            ),
        )
    }

    /**
     * Only the Commuter card passes a sixth argument, false; the other three take that parameter's
     * default.
     */
    fun preferenceCards(): List<PreferenceCardItem>{
        return listOf(
            PreferenceCardItem("", "", Label("Morning Person", R.string.morning_person), Label(null, R.string.morning_person_desc), ""),
            PreferenceCardItem("", "", Label("Commuter", R.string.commuter), Label(null, R.string.commuter_desc), "", false),
            PreferenceCardItem("", "", Label("Evening Person", R.string.evening_person), Label(null, R.string.evening_person_desc), ""),
            PreferenceCardItem("", "", Label("Nights At Home", R.string.nights_at_home), Label(null, R.string.nights_at_home_desc), ""),
        )
    }

    /**
     * Returns Any because the branches produce unrelated card types. An unmatched status yields
     * Unit, which is non-null, so buildBidCards keeps it instead of falling back to a placeholder.
     */
    private fun mapBidToCardItem(response: BidsApiResponse): Any {
        return when {
            // The comparison is case-sensitive, so "timeoff" does not match. A null status equals
            // neither literal and falls through to Unit.
            response.status.equals("TimeOff", ignoreCase = false) ->
                TimeOffCardItem(
                    "Monday",
                    "21 Jan 25",
                    "00:00",
                    "Monday",
                    "21 Jan 25",
                    "23:59",
                    "Full Day",
                    "1 Day",
                    "",
                    "",
                    Label(null, R.string.time_off),
                    Label(null, R.string.type),
                    Label(null, R.string.start_date),
                    Label(null, R.string.end_date),
                    Label(null, R.string.withdraw),
                    response.priority,
                    0
                )

            // Every shown field of the flight card is fixed; only the priority comes from the
            // response.
            response.status.equals("Flight", ignoreCase = false) ->
                FlightRequestCardItem(
                    Label(label = "Flight No"),
                    "AI 1342",
                    Label(label = "Start Date"),
                    "12 Jan 25",
                    Label(label = "End Date"),
                    "15 Jan 25",
                    Label(label = "Sector"),
                    "DEL",
                    "BOM",
                    Label(label = "Flight Request"),
                    response.priority,
                    "",
                    Label(label = "Withdraw"),
                    Label(label = "Matching Flights"),
                    "",
                    "",
                    "",
                    0
                )

            else -> Unit
        }
    }

    /**
     * Produces one card per priority slot, taking the first bid for each priority and a
     * placeholder otherwise.
     */
    fun buildBidCards(
        bidsList: List<BidsApiResponse>,
        emptyListData: List<Any>
    ): ArrayList<Any> {
        // find returns only the first match, so later bids with the same priority are dropped. The
        // check is case-sensitive, and any priority other than these three is ignored.
        val high = bidsList.find { it.priority == "High" }
        val medium = bidsList.find { it.priority == "Medium" }
        val low = bidsList.find { it.priority == "Low" }

        // The elvis fallback is evaluated only when no bid was found, so emptyListData needs an
        // item at an index only when that priority is missing. Otherwise indexing throws
        // IndexOutOfBoundsException.
        val highPriorityBid = high?.let(::mapBidToCardItem) ?: emptyListData[0]
        val mediumPriorityBid = medium?.let(::mapBidToCardItem) ?: emptyListData[1]
        val lowPriorityBid = low?.let(::mapBidToCardItem) ?: emptyListData[2]

        // The result always has three entries in the order high, medium, low, whatever order
        // bidsList arrives in.
        return arrayListOf<Any>(highPriorityBid, mediumPriorityBid, lowPriorityBid)
    }
}
