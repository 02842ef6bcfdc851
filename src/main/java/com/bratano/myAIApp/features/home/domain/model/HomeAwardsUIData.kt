/*
 * Carries everything needed to render the awards section: award cards, a banner, an appreciation
 * card, and a title, subtitle and image for when there are no awards.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.AppreciateCardItem
import com.bratano.myaiappcomponents.home.AwardBannerCardData
import com.bratano.myaiappcomponents.home.AwardInfoCardItem

/**
 * Only cancelIcon and redirectionUrl may be null; every other field must be supplied.
 */
data class HomeAwardsUIData (
    val noDataItemTitle: Label,
    val awardBannerCardData: AwardBannerCardData,
    val noDataItemSubtitle: Label,
    val cancelIcon: String?,
    val noDataImage: String,
    val redirectionUrl: String?,
    val dataList: List<AwardInfoCardItem>,
    val appreciateCardItem: AppreciateCardItem,
)
