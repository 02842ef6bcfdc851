/*
 * Renders learning request detail cards in a Compose activity hosted by Robolectric and checks
 * which texts and links appear. A helper builds one fully filled request in which only the
 * personal status varies. Each test places its cards in a vertically scrolling column, so nodes
 * below the fold can be scrolled to and clicked. One test contrasts a past card, which shows its
 * status, with a pending card, which shows how long it has waited. The other checks that a link is
 * drawn only when its click callback is given.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.bratano.myaiappcomponents.common.Label
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LearningRequestDetailsCardTest {
    /**
     * The rule launches a bare ComponentActivity that hosts setContent for each test.
     */
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Only status differs between calls; the pending label and value are expected to render joined
     * by a space as "Pending for 5 days", and teamRequestValue stays null.
     */
    private fun request(status: String) = LearningDetailsData(
        courseId = "C1",
        personalDetails = PersonalDetailsData(
            userName = "Jordan Sample",
            userMail = "jordan@example.test",
            sapIdLabel = Label("SAP ID"),
            sapValue = "1001",
            submittedOnLabel = Label("Submitted On"),
            submittedOnDate = "25 Feb 25",
            pendingForLabel = Label("Pending for"),
            pendingRequestValue = "5 days",
            status = status
        ),
        learningDetailsCardData = LearningDetailsCardData(
            headerLabel = Label("Course"),
            headerIcon = "",
            courseName = "Kotlin for Beginners",
            courseVendor = "Vendor",
            timeRemainingLabel = "5d Left",
            timeRemainingIcon = "",
            courseDescription = "Basics",
            courseLocation = "Online",
            startDateLabel = Label("Start"),
            startDateValue = "01 Oct 25",
            endDateLabel = Label("End"),
            endDateValue = "31 Oct 25",
            timeLabel = Label("Time"),
            timeValue = "10:00",
            teamRequestCountLabel = Label("Team"),
            teamRequestCountValue = "2",
            teamRequestValue = null,
            durationLabel = Label("Duration"),
            durationValue = "30 hours"
        ),
        viewTeamRequestLabel = Label("View Team Request"),
        viewDetailsLabel = Label("View Details"),
        viewIcon = ""
    )

    @Test fun aPastRequestShowsItsStatusAndAPendingOneHowLongItWaits() {
        compose.setContent {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // The past card is passed through the data parameter with isPastRequest true,
                // while the pending card goes through cardData and leaves isPastRequest unset.
                LearningRequestDetailsCard(modifier = Modifier, data = request("Rejected"), isPastRequest = true)
                LearningRequestDetailsCard(modifier = Modifier, cardData = request("Approved"))
            }
        }
        // The Rejected status text comes from the past card.
        compose.onNodeWithText("Rejected").assertExists()
        compose.onNodeWithText("Pending for 5 days").assertExists()
        // the pending card shows no status chip
        compose.onNodeWithText("Approved").assertDoesNotExist()
    }

    @Test fun eachLinkIsDrawnOnlyWithItsCallback() {
        // Counts clicks; the lambda captures this local, so the count can be read after the click.
        var details = 0
        compose.setContent {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Only viewDetailsClick is supplied, so the View Team Request link is expected to
                // be absent.
                LearningRequestDetailsCard(
                    modifier = Modifier,
                    data = request("Pending"),
                    viewDetailsClick = { details++ }
                )
            }
        }
        compose.onNodeWithText("View Team Request").assertDoesNotExist()
        // performScrollTo brings the link into view inside the scrolling column, and a single
        // click must raise the count to exactly 1.
        compose.onNodeWithText("View Details").performScrollTo().performClick()
        assertEquals(1, details)
    }
}
