/*
 * Builds the ACM landing page's Compose UI: a horizontally scrolling row of two action pills, and
 * a requests section that wraps AcmFlightsContent. The section turns card callbacks into handler
 * calls, tagging each with a CTA type and, for most, the label of the selected filter tab. That
 * label is read from data.filterTabs at data.currentTab on every click.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.landing

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.acm.domain.model.AcmLandingPageUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.state.AcmLandingScreenHandler
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.ActionPillButton

@Composable
fun AcmFeaturesContent(
    data: AcmLandingPageUiData,
    onNewRequestClick: () -> Unit,
    onPastTripsClick: () -> Unit
) {
    // Remembered so the row keeps its scroll offset across recompositions.
    val horizontalScroll = rememberScrollState()

    // Padding comes after horizontalScroll, so it sits inside the scrolled content and scrolls
    // away with the pills.
    Row(
        modifier = Modifier
            .horizontalScroll(horizontalScroll)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        ActionPillButton(data = data.newRequestPill, onClick = { onNewRequestClick() })
        ActionPillButton(data = data.pastTripsPill, onClick = { onPastTripsClick() })
    }
}

@Composable
fun AcmRequestsSection(
    data: AcmLandingPageUiData,
    isLoading: Boolean,

    navigationHandler: AcmLandingScreenHandler.NavigationHandler,
    actionHandler: AcmLandingScreenHandler.ActionHandler
) {
    fun handleViewDetailsClick(id: String) {
        // getOrNull means an out-of-range index gives an empty label instead of throwing; e.g.,
        // currentTab 3 with two tabs yields "".
        val currentTab = data.filterTabs.getOrNull(data.currentTab)?.title?.label ?: ""
        // This CTA type is looked up from label text, while download and withdraw use fixed
        // constants.
        actionHandler.onViewDetails(id, AcmCTAType.fromLabel("View Details"), currentTab)
    }

    fun handleDownloadClick(id: String) {
        val currentTab = data.filterTabs.getOrNull(data.currentTab)?.title?.label ?: ""
        actionHandler.onDownload(id, AcmCTAType.downloadCta, currentTab)
    }

    fun handleWithdrawClick(item: AcmTripCardItem) {
        val currentTab = data.filterTabs.getOrNull(data.currentTab)?.title?.label ?: ""
        actionHandler.onWithdraw(item, AcmCTAType.withdrawCta, currentTab)
    }

    // Unlike the other handlers, edit navigation sends no tab label.
    fun handleEditRequestClick(id: String) {
        navigationHandler.navigateToEditAcmRequestScreen(id, AcmCTAType.editRequestCta)
    }

    fun handleViewAllClick() {
        // View All passes both the tab label and its index, so the next screen receives the
        // selected index as well as its label.
        val currentTab = data.filterTabs.getOrNull(data.currentTab)?.title?.label ?: ""
        navigationHandler.navigateToViewAllAcmScreen(
            AcmCTAType.fromLabel("View All"),
            currentTab,
            data.currentTab
        )
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Local functions go in as callbacks; the raw handlers are also passed through directly.
        AcmFlightsContent(
            tripCards = data.acmTrips,
            emptyItems = data.emptyCardList,
            viewAllCard = data.viewAllCard,
            isLoading = isLoading,
            actionHandler = actionHandler,
            navigationHandler = navigationHandler,
            onViewDetails = ::handleViewDetailsClick,
            onDownload = ::handleDownloadClick,
            onWithdraw = { handleWithdrawClick(it) },
            onWithdrawConfirmation = ::handleEditRequestClick,
            onFilterClick = { handleViewAllClick() }
        )
    }
}
