/*
 * Carries the header labels, icons, sync time, user role, entry list and optional empty-state card
 * and pills for the upcoming section.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem

/**
 * isError and isRefresh are nullable, so callers must treat null apart from true and false;
 * isRefresh defaults to false.
 */
data class HomeUpcomingUIData(
    val title: Label,
    val subtitle: Label,
    val indicatorIcon: String?,
    val dotIcon: String?,
    val lastSyncTime: Long,
    val itemVisible: Int = 0,
    val userRole: String,
    val isError: Boolean?,
    val isRefresh: Boolean? = false,
    val emptyRequestCardItem: EmptyRequestCardItem?,
    val dataList: List<UpcomingData>,
    val upcomingPills: List<ActionPillButton>?,
) {
    // The reload icon, under the name the upcoming header reads
    val refreshIconUrl get() = indicatorIcon
}
