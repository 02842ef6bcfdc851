/*
 * Shows the lifestyle-bid landing cards in a horizontal pager and draws a time-off, flight-request
 * or empty add-request card for each page, chosen by the item's runtime type. Card actions are
 * turned into handler calls. Withdraw and edit look up the matching existing bid in the landing
 * response, report it through actionHandler, and then either pass it to deleteCallback or navigate
 * through navigationHandler. Card width and height come from remembered state, and a preview feeds
 * the section mock bid cards.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import android.util.Log
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.lifestylebidding.data.mockdata.BidsApiResponse
import com.bratano.myAIApp.features.lifestylebidding.data.mockdata.LifeStyleBidMockData
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifestyleBidLandingPageResponse
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.lifestylebid.BackgroundBorderStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.DefaultCardStyle
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.lifestylebid.FlightRequestCard
import com.bratano.myaiappcomponents.lifestylebid.FlightRequestCardItem
import com.bratano.myaiappcomponents.lifestylebid.TimeOffCard
import com.bratano.myaiappcomponents.lifestylebid.TimeOffCardItem
import com.bratano.myaiappcomponents.lifestylebid.TimeOffDefaultCardStyle
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Draws one pager page per index and reads items by that index, so page 0 shows items[0].
 * isBiddableActive is handed to every card as its bidding-window status, and it also gates the
 * empty card's add action. The response is only read inside click callbacks to find the existing
 * bid whose id equals the card's id. Bids with a null id never match, and a null response or a
 * missing match passes null onward.
 */
@Composable
fun TimeOffFLightRequestSection(
    screenWidth: Dp,
    screenHeight: Dp,
    isBiddableActive: Boolean?,
    items: List<Any>?,
    navigationHandler: LifeStyleBidLandingScreenHandler.NavigationHandler,
    actionHandler: LifeStyleBidLandingScreenHandler.ActionHandler,
    response: LifestyleBidLandingPageResponse?,
    deleteCallback: (LifeStyleBidResponse?) -> Unit
) {


    // Computed once, on first composition, as 85% of the screen width. Because remember has no
    // key, a later screenWidth is ignored. For example, 400dp gives 340dp, which the 338dp cap
    // below reduces to 338dp.
    val cardWidth = remember { mutableStateOf(screenWidth * 0.85f) }
    // Stored as a plain Int and turned into dp only where the card modifier is built, so 400
    // becomes 400.dp.
    val cardHeight = remember { mutableIntStateOf(400) }

    // The page count is fixed at 3 whatever the size of items, and the pager starts on the first
    // page.
    val pagerState = rememberPagerState(initialPage = 0) {
        3
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        // The 20dp horizontal content padding insets the first and last pages from the screen
        // edges on a white rectangular background. With a null items list, the size check below
        // becomes 0 - 1 = -1, so no page counts as last and every card keeps its 16dp end gap.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(localColors.current.white, shape = RectangleShape),
            contentPadding = PaddingValues(horizontal = 20.dp),
            // Pages are never wider than 338dp
            pageSize = PageSize.Fixed(cardWidth.value.coerceAtMost(338.dp))
        ) { page ->
            val item = items?.get(page)
            // The last card has no trailing gap
            val cardModifier = Modifier
                .width(cardWidth.value.coerceAtMost(338.dp))
                .height(cardHeight.intValue.dp).padding(
                    0.dp, 0.dp,
                    if (page == ((items?.size
                            ?: 0) - 1)
                    ) 0.dp else 16.dp, 0.dp
                )
            // Items of any other type, and the null item produced when items is null, match no
            // branch and leave that page empty.
            when (item) {
                is TimeOffCardItem -> {
                    // Render TimeOffCard content
                    val priorityStatus = item.priorityStatus
                    // Starts from the time-off default style and only swaps the card colour to
                    // lightGray100.
                    val defaultTimeOffCardStyle =
                        TimeOffDefaultCardStyle.defaultCardStyle()
                            .copy(cardColor = localColors.current.lightGray100)

                    // Time-off cards match existing bids on item.cardId, and the bid's str1 is
                    // passed to ensureAiPrefix as-is, possibly null. Withdraw calls deleteCallback
                    // before onDeleteBid. Edit reports the CTA with the card's priorityStatus and
                    // true, then opens the place-bid screen with true and the bid's sType, or an
                    // empty string when there is no match.
                    TimeOffCard(
                        modifier = cardModifier,
                        timeOffItem = item,
                        defaultCardStyle = defaultTimeOffCardStyle,

                        onWithDrawClick = {
                            val deletableExistingBid =
                                response?.existingBids?.find { deletableExistingBid -> deletableExistingBid.id != null && deletableExistingBid.id == item.cardId }
                            deleteCallback(deletableExistingBid)
                            actionHandler.onDeleteBid(
                                MyAIUtils.ensureAiPrefix(deletableExistingBid?.str1),
                                deletableExistingBid?.sType.orEmpty()
                            )
                        },
                        onEditClick = {
                            val editableExistingBid =
                                response?.existingBids?.find { existingBid -> existingBid.id != null && existingBid.id == item.cardId }
                            actionHandler.onCtaClick(CTAType(priorityStatus),true,priorityStatus,editableExistingBid)
                            navigationHandler.navigateToPlaceBid(
                                MyAIUtils.ensureAiPrefix(editableExistingBid?.str1),
                                true,
                                editableExistingBid?.sType.orEmpty()
                            )
                        },
                        biddingWindowStatus = isBiddableActive
                    )
                }

                is FlightRequestCardItem -> {
                    // Render FlightCard content

                    val priorityStatus = item.priorityStatus
                    // Flight cards use the general DefaultCardStyle rather than the time-off
                    // style, again recoloured to lightGray100. In onMatchFlightClick, only the
                    // prefixed flight number is sent to the matching-flights screen, and the CTA
                    // is reported under the fixed name "MatchingFlights".
                    val defaultTimeOffCardStyle =
                        DefaultCardStyle.defaultCardStyle()
                            .copy(cardColor = localColors.current.lightGray100)

                    // Flight cards match existing bids on item.id, and the flight number (str1) is
                    // defaulted to an empty string before the prefix is applied. Edit and matching-flights
                    // report the CTA before navigating.
                    FlightRequestCard(
                        modifier = cardModifier,
                        flightRequestCardItem = item,
                        defaultCardStyle = defaultTimeOffCardStyle,
                        onWithDrawClick = {
                            val deletableExistingBid =
                                response?.existingBids?.find { exisitingbidRequest -> exisitingbidRequest.id != null && exisitingbidRequest.id == item.id }
                            deleteCallback(deletableExistingBid)
                            actionHandler.onDeleteBid(
                                MyAIUtils.ensureAiPrefix(deletableExistingBid?.str1.orEmpty()),
                                deletableExistingBid?.sType.orEmpty(),
                            )
                        },
                        onEditClick = {
                            val editableExistingBid =
                                response?.existingBids?.find { exisitingbidRequest -> exisitingbidRequest.id != null && exisitingbidRequest.id == item.id }
                            actionHandler.onCtaClick(CTAType(priorityStatus),true,priorityStatus,editableExistingBid)
                            navigationHandler.navigateToPlaceBid(
                                MyAIUtils.ensureAiPrefix(editableExistingBid?.str1.orEmpty()),
                                true,
                                editableExistingBid?.sType.orEmpty()
                            )
                        },
                        onMatchFlightClick = {
                            val editableExistingBid =
                                response?.existingBids?.find { exisitingbidRequest -> exisitingbidRequest.id != null && exisitingbidRequest.id == item.id }
                            actionHandler.onMatchingFlightsCta(CTAType("MatchingFlights"),editableExistingBid)
                            navigationHandler.navigateToMatchingFlights(MyAIUtils.ensureAiPrefix(editableExistingBid?.str1.orEmpty()))

                        },
                        biddingWindowStatus = isBiddableActive
                    )
                }

                is EmptyRequestCardItem -> {
                    // Resolved once during composition. The onClick lambda captures it for the
                    // debug log, the CTA type and the CTA's short label.
                    val title = item.title.getString()
                    // The 60dp corner radius overrides the default border style, along with the
                    // lightGray100 border.
                    val defaultTimeOffCardStyle =
                        BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle().copy(
                            borderColor = localColors.current.lightGray100,
                            borderRadius = 60.dp
                        )
                    // Render EmptyCard content
                     EmptyRequestCard(
                        modifier = cardModifier,
                        item = null,
                        data = item,
                        showBorderOnIcon = false ,
                        style = defaultTimeOffCardStyle ,
                        biddingWindowStatus = isBiddableActive ?: false,
                        onClick = {
                            Log.d("Time", title)
                            if (isBiddableActive == true) {
                                // Runs only when isBiddableActive is exactly true, so false and
                                // null both make the tap log and do nothing. The empty card itself
                                // receives null as false for its bidding-window status.
                                actionHandler.onAddBidClick()
                                // The label is the title up to its first space, so "Add Time Off"
                                // gives "Add". A title with no space is passed whole. There is no
                                // existing bid to attach, so null is sent.
                                actionHandler.onCtaClick(CTAType(title), false, title.substringBefore(" "),null)
                                // A new bid opens the fixed "PlaceBid" route with false and an
                                // empty sType, unlike edits, which pass the bid's prefixed
                                // flight number.
                                navigationHandler.navigateToPlaceBid("PlaceBid",false,"")
                            }
                        }
                    )
                }
                // Handle other types if needed
            }

        }

    }

}

/**
 * Preview of the section built from mock data, with no-op handlers.
 */
@Preview
@Composable
fun TimeOffFLightRequestSectionPreview() {
    // Two mock bids, a low-priority time-off and a high-priority flight, are turned into bid cards
    // together with the mock empty-request cards.
    val timeOff = BidsApiResponse("TimeOff", "Low")
    val flexibleFlight = BidsApiResponse("Flight", "High")
    val list = listOf(timeOff, flexibleFlight)
    val cards = LifeStyleBidMockData.getEmptyRequestCards()
    val items  = LifeStyleBidMockData.buildBidCards(list,cards)

    // Because response is null, every withdraw, edit and matching-flights lookup yields null. Such
    // taps send empty sType values, and the flight cards send the prefixed empty flight number.
    // The 400dp width gives 340dp cards, shown at the 338dp cap.
    TimeOffFLightRequestSection(
        screenWidth = 400.dp,
        screenHeight = 1000.dp,
        isBiddableActive = true,
        items = items,
        navigationHandler = LifeStyleBidLandingScreenHandler.NavigationHandler(),
        actionHandler = LifeStyleBidLandingScreenHandler.ActionHandler(),
        response = null,
        deleteCallback = { _ -> },
    )
}
