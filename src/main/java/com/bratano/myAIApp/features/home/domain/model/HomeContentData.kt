/*
 * Groups one optional model for each home section: video, upcoming, events, quick links, guides,
 * what's new, awards, social and all apps. Every field defaults to null, so an instance can be
 * built with only the sections that are available.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData

data class HomeContentData(
    val videoContentItem: HomeBannerVideoUIData?= null,
    val upcomingContentItem: HomeUpcomingUIData?= null,
    val eventContentItem: HomeEventUIData?= null,
    val quickLinkContentItem: QuickLinksUiData?= null,
    val guideContentItem: HomeGuideCardUIData?= null,
    val whatNewContentItem: HomeWhatsNewUIData?= null,
    val awardContentItem: HomeAwardsUIData?= null,
    val socialContentItem: HomeSocialUIData?= null,
    val allAppsContentItem: HomeAllAppsUIData?= null,
)
