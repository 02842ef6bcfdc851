/*
 * Renders the home screen's social block: a heading, an optional horizontal pager of post cards,
 * and a banner with a title, a subtitle and a play button that calls onGoToSocialClick. The
 * pager's page width comes from the screen width, capped at 335dp when there is more than one
 * post. A remembered height value grows to the tallest card measured, so every page keeps that as
 * its minimum height. All text goes through getString on Label values taken from HomeSocialUIData,
 * and sampleSocialPostsCard builds fixed placeholder post data for previews.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.bratano.myAIApp.features.home.domain.model.HomeSocialUIData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.addSocialPostsGradient
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.home.SocialPostsCardData
import com.bratano.myaiappcomponents.home.SocialPostCard
import com.bratano.myaiappcomponents.home.VideoPlayButton
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.getAirIndiaVariablesStyles
import kotlin.math.min

@Composable
internal fun SocialPostsSection(
    modifier: Modifier,
    homeSocialUIData: HomeSocialUIData,
    onGoToSocialClick: ()-> Unit,
) {
    // Holds 82% of the screen width in dp as a Float; for example, a 400dp screen gives 328, which
    // min(…, 335f) below keeps, while a 420dp screen gives 344.4, which is capped to 335.
    val context = LocalConfiguration.current.screenWidthDp*0.82f
    // The page count is read through a lambda, so it follows the current postsList, and a null
    // list counts as zero pages.
    val pagerState = rememberPagerState(pageCount = { homeSocialUIData.postsList?.size ?: 0 })
    val density = LocalDensity.current
    // Stores the largest card height measured so far, starting at 10dp; onSizeChanged only ever
    // raises it, so once a taller card is measured every page keeps that height as its minimum.
    var width by remember { mutableStateOf(10.dp) }

    Box(
        modifier = modifier.addSocialPostsGradient(),
        contentAlignment = Alignment.TopStart
    ) {
        /*Main Box*/
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyAiText(
                text = getString(homeSocialUIData.title),
                style = getAirIndiaVariablesStyles().font20W600
            )

            MyAiSpacer(modifier = Modifier.height(26.dp))

            // With a null list the pager is skipped entirely; an empty list still composes it, but
            // with zero pages.
            if(homeSocialUIData.postsList != null) {
                // With two or more posts each page uses the capped width from above, and with
                // exactly one post the page fills the pager's width.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier,
                    pageSize =
                    if (homeSocialUIData.postsList!!.size > 1) PageSize.Fixed(
                        min(context,335f).dp) else PageSize.Fill,
                    pageSpacing = 16.dp
                ) { page ->
                    // Cards share the tallest measured height so the pager stays even
                    val commonModifier = Modifier
                        .width(if (homeSocialUIData.postsList!!.size > 1) min(context,335f).dp else rememberScreenHeight().screenWidth)
                        .heightIn(min = width)
                        .onSizeChanged { size -> width = max(width, with(density) { size.height.toDp() }) }
                    // getOrNull yields null for a page index outside the current list, so nothing
                    // is drawn for that page instead of throwing.
                    homeSocialUIData.postsList?.getOrNull(page)?.let {
                        it1 ->
                        SocialPostCard(
                            modifier = commonModifier,
                            socialPostsCardData = it1
                        )
                    }
                }

            }

            MyAiSpacer(modifier = Modifier.height(32.dp))

            //social banner card data
            MyAiText(
                text = getString(homeSocialUIData.socialBannerCardData.title),
                style = getNunitoSansTypographyStyles()
                    .font24W700.copy(color = localColors.current.purple)
            )

            MyAiSpacer(modifier = Modifier.height(4.dp))

            MyAiText(
                text = getString(homeSocialUIData.socialBannerCardData.subTitle),
                style = getNunitoSansTypographyStyles()
                    .font14W400
            )

            MyAiSpacer(modifier = Modifier.height(16.dp))

            // The label, icon and click callback are passed positionally in that order, and taps
            // go straight to onGoToSocialClick with no state changed here.
            VideoPlayButton(
                getString(homeSocialUIData.socialBannerCardData.buttonLabel),
                homeSocialUIData.socialBannerCardData.buttonIcon,
                onGoToSocialClick
            )
        }
    }
}

/**
 * Returns a new card with fixed placeholder labels and image strings on each call; the preview
 * uses it to fill the pager.
 */
fun sampleSocialPostsCard(): SocialPostsCardData {
    return SocialPostsCardData(
        headerLabel = Label("Header"),
        headerIcon = "icon_url",
        centerImageUrl = "center_image_url",
        channelLabel = Label("Sample Community"),
        description = Label("Happy Thursday, folks - an early post due to tomorrow’s. " +
                ".Happy Thursday, folks - an early post due to tomorrow’s.," +
                "Happy Thursday, folks - an early post due to tomorrow’s."),
        lastUpdatedTime = Label("Jan 25 at 8:40pm")
    )
}
