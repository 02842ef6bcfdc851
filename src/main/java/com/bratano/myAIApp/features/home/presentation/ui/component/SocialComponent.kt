/*
 * Renders the home screen's social section from a loading, success or error state. While loading
 * it shows a shimmer placeholder. On success it draws nothing unless the workplace flag is set.
 * When the flag is set, it picks a title-plus-banner layout if there are no posts, or otherwise
 * hands everything to SocialPostsSection. Errors are only logged, and a preview at the end feeds
 * it sample success data.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.home.domain.model.HomeSocialUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.home.AwardsShimmer
import com.bratano.myaiappcomponents.home.SocialBannerCard
import com.bratano.myaiappcomponents.home.SocialBannerCardData
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles

/**
 * The caller's modifier reaches only the success layouts, not the shimmer, and onGoToSocialClick
 * is passed unchanged to whichever card or section is shown.
 */
@Composable
fun SocialComponent(
    modifier: Modifier = Modifier,
    homeSocialUIData: HomeUIState<HomeSocialUIData>,
    onGoToSocialClick: () -> Unit
) {
    // Error and any unlisted state emit no UI, so the section simply disappears from the screen.
    when (homeSocialUIData) {
        is HomeUIState.Loading -> AwardsShimmer()

        is HomeUIState.Success -> {
            val data = homeSocialUIData.data

            // Comparing with true makes a null data object and a null or false flag behave the
            // same way: nothing is drawn.
            if (data?.showWorkplaceSection == true) {
                val posts = data.postsList // Without posts, only the SocialBannerCard is shown
                // A null list and an empty list both take this banner-only path.
                if (posts.isNullOrEmpty()) {
                    Column(
                        modifier = modifier.padding(start = 20.dp, end = 20.dp, top = 48.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        MyAiText(
                            text = getString(data.title),
                            style = airIndiaVariablesStyles.font20W600
                        )
                        MyAiSpacer(modifier = Modifier.height(25.dp))
                        SocialBannerCard(
                            socialBannerCardData = data.socialBannerCardData,
                            onGoToSocialClick = onGoToSocialClick
                        )
                    }
                } else {
                    // The caller's modifier comes first with 32dp top padding added after it, less
                    // than the 48dp used by the banner-only layout.
                    SocialPostsSection(
                        homeSocialUIData = data,
                        onGoToSocialClick = onGoToSocialClick,
                        modifier = modifier
                            .padding(top = 32.dp)
                    )
                }
            }
        }

        is HomeUIState.Error -> Log.e("Error Social", homeSocialUIData.message)

        else -> {}
    }
}

/**
 * Preview for Social component.
 */
@Preview
@Composable
fun SocialComponentPreview() {
    // With two sample posts, the preview renders the SocialPostsSection branch rather than the
    // banner-only layout.
    SocialComponent(
        homeSocialUIData = HomeUIState.Success(
            data = HomeSocialUIData(
                showWorkplaceSection = true,
                title = Label("Social"),
                postsList = listOf(
                    sampleSocialPostsCard(),
                    sampleSocialPostsCard()
                ),
                socialBannerCardData = SocialBannerCardData(
                    title = Label("Connect. Communicate. Contribute"),
                    subTitle = Label("Your one-stop place to share ideas, post content & connect through groups."),
                    imageUrl = "",
                    buttonLabel = Label("Go to Social"),
                    buttonIcon = "",
                ),
            )
        ),
        onGoToSocialClick = {}
    )
}
