/*
 * Picks one of three layouts for the flight-request strip from the loading flag and the trip list.
 * Loading shows a shimmer placeholder, an empty trip list shows only the empty-state cards, and
 * otherwise one horizontally scrolling row holds the trip cards, then the empty-state cards, then
 * an optional view-all card. Card callbacks get the item's requestId or the whole item, and the
 * switch action goes to the ActionHandler.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.landing

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.acm.presentation.state.AcmLandingScreenHandler.ActionHandler
import com.bratano.myAIApp.features.acm.presentation.state.AcmLandingScreenHandler.NavigationHandler
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCard
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.BackgroundBorderStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.shimmer.AcmFlightCardShimmer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Shared height for the shimmer's minimum, the empty section's fixed height and each empty card's
 * minimum, so switching branches keeps the strip near the same height.
 */
internal val cardHeight = 400.dp

@Composable
internal fun AcmFlightsContent(
    tripCards: List<AcmTripCardItem>,
    emptyItems: List<EmptyRequestCardItem>,
    viewAllCard: EmptyRequestCardItem?,
    isLoading: Boolean,
    actionHandler: ActionHandler,
    navigationHandler: NavigationHandler,
    onDownload: (String) -> Unit = {},
    onViewDetails: (String) -> Unit = {},
    onWithdraw: (AcmTripCardItem) -> Unit = {},
    onWithdrawConfirmation: (String) -> Unit = {},
    onFilterClick: () -> Unit = {}
) {

    // Branches are checked in order, so isLoading wins even when tripCards already has items; the
    // empty layout appears only once loading is false.
    when {
        isLoading -> {
            AcmFlightCardShimmer(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .defaultMinSize(minHeight = cardHeight)
            )
        }
        // If emptyItems is also empty, this branch draws nothing at all.
        tripCards.isEmpty() -> EmptyCardSection(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardHeight)
                .padding(horizontal = 20.dp),
            items = emptyItems
        )
        else -> {
            // Scroll is applied before padding, so the 20dp inset scrolls with the cards.
            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, which
            // the fillMaxHeight children then stretch to.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {

                FlightCardSection(
                    modifier = Modifier.fillMaxHeight(),
                    list = tripCards,
                    navigationHandler,
                    actionHandler = actionHandler,
                    onWithdrawConfirmation = onWithdrawConfirmation,
                    onViewDetails = onViewDetails,
                    onWithdraw = onWithdraw,
                    onDownload = onDownload
                )
                // Empty-state cards still follow the trip cards in this branch, with no extra
                // sizing from the caller.
                EmptyCardSection(modifier = Modifier, items = emptyItems)
                // Comes last in the row and takes onFilterClick, so tapping view-all runs the
                // filter callback.
                ViewAllCardSection(item = viewAllCard, onClick = onFilterClick)
            }
        }
    }
}

@Composable
private fun EmptyCardSection(
    modifier: Modifier,
    items: List<EmptyRequestCardItem>
) {
    // Draws one card per item, all sharing the modifier passed in; an empty list draws nothing.
    // onClick is a no-op, so these cards react to no taps.
    items.forEach {
        EmptyRequestCard(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = cardHeight),
            item = it,
            style = BackgroundBorderStyleDefaults
                .defaultBackgroundBorderStyle()
                .copy(
                    borderColor = LocalColors.current.lightGray100,
                ),
            onClick = {}
        )
    }
}


@Composable
private fun FlightCardSection(
    modifier: Modifier,
    list: List<AcmTripCardItem>,
    navigationHandler: NavigationHandler,
    actionHandler: ActionHandler,
    onWithdrawConfirmation: (String) -> Unit,
    onViewDetails: (String) -> Unit,
    onWithdraw: (AcmTripCardItem) -> Unit,
    onDownload: (String) -> Unit
) {
    // Every card reuses the caller's modifier. Withdraw passes the whole item to onWithdraw, while
    // edit sends only the requestId to onWithdrawConfirmation.
    list.forEach { flightItem ->
        AcmFlightCard(
            modifier,
            acmCard = flightItem,
            onDownloadClick = { onDownload(flightItem.requestId) },
            onViewDetailsClick = { onViewDetails(flightItem.requestId) },
            onWithdrawClick = { onWithdraw(flightItem) },
            onEditClick = { onWithdrawConfirmation(flightItem.requestId) },
            onSwitchCard = { actionHandler.onSwitchPrimary() }
        )
    }
}

/**
 * Being a RowScope extension, it can only be called inside a Row. The fixed 308dp width and
 * fillMaxHeight make it as tall as the row's intrinsic height. Copying the default style keeps its
 * other fields while overriding the border colour and setting a 20dp corner radius.
 */
@Composable
private fun RowScope.ViewAllCardSection(item: EmptyRequestCardItem?, onClick: () -> Unit) {
    // A null item renders nothing; a click on the card reaches onClick.
    item?.let {
        EmptyRequestCard(
            modifier = Modifier
                .width(308.dp)
                .fillMaxHeight(),
            item = it,
            style = BackgroundBorderStyleDefaults
                .defaultBackgroundBorderStyle()
                .copy(
                    borderColor = LocalColors.current.lightGray100,
                    borderRadius = 20.dp

                ),
            onClick = { onClick() }
        )
    }
}

/**
 * tripCards is empty and isLoading is false, so the preview shows the empty branch. The
 * viewAllCard given here is never drawn, because only the filled-row branch draws it.
 */
@Preview
@Composable
private fun AcmFlightsContentPreview() {
    // Fills the preview canvas, so the empty section's full width and cardHeight show.
    Box(modifier = Modifier.fillMaxSize()) {
        AcmFlightsContent(
            tripCards = arrayListOf(),
            emptyItems = arrayListOf(
                EmptyRequestCardItem(
                    title = Label("No Requests Found"),
                    image = "https://cdn.example/is/image/assets/flammable_solids?fmt=png"
                )
            ),
            viewAllCard = EmptyRequestCardItem(
                title = Label("View All"),
                image = "https://cdn.example/is/image/assets/flammable_solids?fmt=png"
            ),
            isLoading = false,
            actionHandler = ActionHandler(),
            navigationHandler = NavigationHandler()
        )
    }
}
