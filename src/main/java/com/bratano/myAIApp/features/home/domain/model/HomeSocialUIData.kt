/*
 * Groups the social section's title and banner with a nullable posts list and a nullable flag for
 * the workplace section.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.SocialBannerCardData
import com.bratano.myaiappcomponents.home.SocialPostsCardData

data class HomeSocialUIData(
    val showWorkplaceSection: Boolean?,
    val title: Label,
    val postsList: List<SocialPostsCardData>?,
    val socialBannerCardData: SocialBannerCardData,
)
