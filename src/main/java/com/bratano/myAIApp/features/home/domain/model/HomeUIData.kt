package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData

/**
 * Data Model class for Home Screen UI Data with State.
 */
data class HomeUIData(
    val videoItem: HomeUIState<HomeBannerVideoUIData> = HomeUIState.Loading,
    val upcomingItem: HomeUIState<HomeUpcomingUIData> = HomeUIState.Loading,
    val eventItem: HomeUIState<HomeEventUIData> = HomeUIState.Loading,
    val quickLinkItem: HomeUIState<QuickLinksUiData> = HomeUIState.Loading,
    val guideItem: HomeUIState<HomeGuideCardUIData> = HomeUIState.Loading,
    val whatNewItem: HomeUIState<HomeWhatsNewUIData> = HomeUIState.Loading,
    val awardItem: HomeUIState<HomeAwardsUIData> = HomeUIState.Loading,
    val socialItem: HomeUIState<HomeSocialUIData> = HomeUIState.Loading,
    val allAppsItem: HomeUIState<HomeAllAppsUIData> = HomeUIState.Loading
)
