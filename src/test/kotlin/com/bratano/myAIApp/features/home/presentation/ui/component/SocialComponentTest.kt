/*
 * Renders SocialComponent in a Success state under Robolectric and checks that the workplace flag
 * decides whether anything is drawn. With the flag true and no posts, the title and banner still
 * show and the banner button calls the social callback. With the flag false, the button is absent.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.bratano.myAIApp.features.home.domain.model.HomeSocialUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.SocialBannerCardData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocialComponentTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Builds social data with no posts; show becomes showWorkplaceSection.
     */
    private fun social(show: Boolean?) = HomeSocialUIData(
        showWorkplaceSection = show,
        title = Label("Social"),
        postsList = null,
        socialBannerCardData = SocialBannerCardData(
            title = Label("Connect"),
            subTitle = Label("Share ideas"),
            imageUrl = "",
            buttonLabel = Label("Go to Social"),
            buttonIcon = ""
        )
    )

    @Test fun withoutPostsTheBannerStillLeadsToSocial() {
        // Counting callback calls makes a double trigger from one click fail the test.
        var clicks = 0
        compose.setContent {
            SocialComponent(homeSocialUIData = HomeUIState.Success(social(true)), onGoToSocialClick = { clicks++ })
        }
        compose.onNodeWithText("Social").assertExists()
        compose.onNodeWithText("Go to Social").performClick()
        assertEquals(1, clicks)
    }

    @Test fun aHiddenWorkplaceSectionDrawsNothing() {
        compose.setContent {
            SocialComponent(homeSocialUIData = HomeUIState.Success(social(false)), onGoToSocialClick = {})
        }
        // assertDoesNotExist needs no node with this text in the tree, so the banner must not be
        // composed at all.
        compose.onNodeWithText("Go to Social").assertDoesNotExist()
    }
}
