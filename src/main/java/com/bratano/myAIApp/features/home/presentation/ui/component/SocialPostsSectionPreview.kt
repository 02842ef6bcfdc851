/*
 * Shows SocialPostsSection in the IDE preview with five identical sample posts, so the pager takes
 * the fixed-width, multi-post path, and a banner filled from plain Label text.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.bratano.myAIApp.features.home.domain.model.HomeSocialUIData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.SocialBannerCardData

@Preview(showBackground = true)
@Composable
private fun SocialPostsSectionPreview() {
    // The first parameter of HomeSocialUIData is passed positionally as null, and the click
    // callback is an empty lambda, so tapping the button has no effect here.
    SocialPostsSection(
        modifier = Modifier.fillMaxWidth(),
        homeSocialUIData = HomeSocialUIData(
            null,
            title = Label("Social"),
            postsList = listOf(
                sampleSocialPostsCard(),
                sampleSocialPostsCard(),
                sampleSocialPostsCard(),
                sampleSocialPostsCard(),
                sampleSocialPostsCard(),
            ),
            socialBannerCardData = SocialBannerCardData(
                title = Label("Connect. Communicate. Contribute"),
                subTitle = Label("Your one-stop place to share ideas, post content & connect through groups."),
                buttonIcon = "",
                buttonLabel = Label("Go to Social"),
                imageUrl = ""
            ),
        ),
        onGoToSocialClick = {}

    )
}
