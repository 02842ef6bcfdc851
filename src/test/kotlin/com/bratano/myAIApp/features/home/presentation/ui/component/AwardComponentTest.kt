/*
 * Renders AwardComponent in a Success state under Robolectric and checks what its two buttons hand
 * to their callbacks. Clicking My Awards must pass sheet data built from the awards' rows, no-data
 * texts, images and the button's label. Clicking Appreciate must pass the awards' redirection URL.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.bratano.myAIApp.features.home.domain.model.HomeAwardsUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.AppreciateCardItem
import com.bratano.myaiappcomponents.home.AwardBannerCardData
import com.bratano.myaiappcomponents.home.AwardInfoCardItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AwardComponentTest {
    /**
     * The rule hosts the content in a ComponentActivity, so onNodeWithText can find and click
     * nodes.
     */
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Every label and image gets a distinct text, so each sheet field can be traced to its source.
     * The banner's two button labels are the texts the test clicks.
     */
    private fun awards(redirectionUrl: String?, rows: List<AwardInfoCardItem>) = HomeAwardsUIData(
        noDataItemTitle = Label("No awards yet"),
        awardBannerCardData = AwardBannerCardData(
            imageUrl = "",
            title = Label("Awards"),
            subtitle = Label("Recognition"),
            buttonAppreciate = Label("Appreciate"),
            buttonMyAwards = Label("My Awards")
        ),
        noDataItemSubtitle = Label("Keep going"),
        cancelIcon = "close.png",
        noDataImage = "empty.png",
        redirectionUrl = redirectionUrl,
        dataList = rows,
        appreciateCardItem = AppreciateCardItem(icon = "", title = Label(""), iconRightArrow = "", redirectionUrl = null)
    )

    @Test fun myAwardsHandsTheSheetItsRowsAndLabelsAndAppreciateItsUrl() {
        val rows = listOf(AwardInfoCardItem(awardIcon = "star.png", awardTitle = "Star of the month"))
        // The callbacks write into these locals, which are read only after both clicks.
        var sheet: MyAwardComponentBottomSheetData? = null
        val urls = mutableListOf<String>()
        compose.setContent {
            AwardComponent(
                state = HomeUIState.Success(awards(null, rows)),
                onAppreciationClick = { urls += it },
                onMyAwardsClick = { sheet = it }
            )
        }
        // Both clicks happen before any assertion, and the redirection URL passed in is null.
        compose.onNodeWithText("My Awards").performClick()
        compose.onNodeWithText("Appreciate").performClick()

        // The sheet's title comes from the My Awards button label, its no-data texts and images
        // from the awards data, and its rows equal the list passed in.
        assertEquals(rows, sheet?.awardInfoCardItem)
        assertEquals("My Awards", sheet?.title?.label)
        assertEquals("No awards yet", sheet?.noDataFoundTitle?.label)
        assertEquals("Keep going", sheet?.noDataFoundSubTitle?.label)
        assertEquals("empty.png", sheet?.noImage)
        assertEquals("close.png", sheet?.closeIcon)
        // a missing redirection url reaches the handler as an empty string
        assertEquals(listOf(""), urls)
    }
}
