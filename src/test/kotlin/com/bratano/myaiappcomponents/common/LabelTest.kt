/*
 * Checks how a Label picks what it shows. A plain value, under any of its parameter names, wins
 * over a string resource, which is used only when no plain value is given. The later two tests put
 * the label into MyAiText and find the resolved text on screen.
 */
package com.bratano.myaiappcomponents.common

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.bratano.myaiappcomponents.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabelTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    @Test fun plainValueWinsOverResourceUnderAnyName() {
        assertEquals("Modify", Label(text = "Modify", resId = R.string.retry).plainText)
        // With two plain values, the test expects the one passed as label, "first", to be kept.
        assertEquals("first", Label(label = "first", value = "second").plainText)
        assertNull(Label(stringRes = R.string.retry).plainText)
        assertEquals(R.string.retry, Label(value = R.string.retry).shownRes)
        // With nothing given, shownRes falls back to R.string.content_none.
        assertEquals(R.string.content_none, Label().shownRes)
    }

    @Test fun shownTextComesFromTheResourceWhenNoPlainValueIsGiven() {
        compose.setContent {
            Column {
                MyAiText(Label(labelResId = R.string.retry).getString())
                // An explicit null text does not hide the plain value passed as message, so
                // "Offline" is expected on screen rather than the resource.
                MyAiText(getString(Label(text = null, resId = R.string.retry, message = "Offline")))
            }
        }
        compose.onNodeWithText("Retry").assertIsDisplayed()
        compose.onNodeWithText("Offline").assertIsDisplayed()
    }

    @Test fun orEmptyShowsTheResourceOfALabelWithoutPlainValue() {
        compose.setContent { MyAiText(getStringOrEmpty(Label(labelResId = R.string.retry))) }
        compose.onNodeWithText("Retry").assertIsDisplayed()
    }
}
