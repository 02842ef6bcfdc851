/*
 * Checks that MyAISolidButton passes clicks on only when it is enabled and not loading. One button
 * of each kind is composed and only the idle one is clicked, while the other two must report
 * themselves disabled.
 */
package com.bratano.myaiappcomponents.common

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyAISolidButtonTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    @Test fun onlyAnEnabledIdleButtonTakesClicks() {
        // All three buttons share this counter in their onClick, so the final count shows how many
        // clicks got through.
        var clicks = 0
        compose.setContent {
            Column {
                MyAISolidButton(title = "Send", onClick = { clicks++ })
                MyAISolidButton(text = "Off", isEnabled = false, onClick = { clicks++ })
                // This button is tagged because loading hides its text, leaving no text to find it
                // by. The other buttons show that title and text both set the button's label.
                MyAISolidButton(Modifier.testTag("busy"), text = "Busy", isLoading = true, onClick = { clicks++ })
            }
        }
        compose.onNodeWithText("Send").performClick()
        compose.onNodeWithText("Off").assertIsNotEnabled()
        // while loading the spinner replaces the text and the button is disabled
        compose.onNodeWithTag("busy").assertIsNotEnabled()
        compose.onNodeWithText("Busy").assertDoesNotExist()
        assertEquals(1, clicks)
    }
}
