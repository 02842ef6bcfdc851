/*
 * Holds everything the trips screen shows as one value: header labels, a banner string, an
 * optional trip list, empty and view-all cards, actions, guide and FAQ content, and paging state.
 * The trip list is a Compose SnapshotStateList, so it can change in place even though this is a
 * data class.
 */
package com.bratano.myAIApp.features.trips.domain.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem

data class TripsUIData(
    val backIcon:IconData,
    val screenTitle: Label,
    val screenBanner:String,
    val upcomingTripsLabel: Label,
    val viewAllTitle: Label,
    val redirectUrlSkyFam:String?,
    val tripData: SnapshotStateList<TripUIData>?,
    val emptyTripData: EmptyRequestCardItem?,
    val showViewAllCard: EmptyRequestCardItem?,
    val actions:List<ActionPillButton>,
    val guideUiData: GuideUiData,
    val faqUiData: FaqsUiData,
    val hasNextPage:Boolean,
    val labelLoadMore: Label,
    val currentPage:Int,
    val lastRefreshTime: LastRefreshTime?,
    val labelsTime: LabelsTime?
    ) {
    /**
     * These getters store nothing; each returns the constructor property it names, so nullable
     * sources stay nullable and copy() only needs the original property changed.
     */
    val title get() = screenTitle
    val deeplink get() = redirectUrlSkyFam
    val flightDetails get() = tripData
    val guideCards get() = guideUiData
    val faqs get() = faqUiData
    val reqText get() = upcomingTripsLabel
    val helpCenter get() = actions
    val emptyRequestCard get() = emptyTripData
    val viewAllCard get() = showViewAllCard
}
