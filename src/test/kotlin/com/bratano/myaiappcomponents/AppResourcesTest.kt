/*
 * Renders a library string in a library font style next to a library icon composable inside a
 * plain ComponentActivity. It then checks that both show, that the icon is 24 dp high, that the
 * bold face of the family resolves to a non-default typeface, and that one shared string name has
 * the same id in both R classes.
 */
package com.bratano.myaiappcomponents

import android.app.Application
import android.graphics.Typeface
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.dp
import com.bratano.myaicalendar.monthYearSelectionCalendar.ComposableSingletons
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.NunitoSans
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// the manifest names MyAIApplication, which this test does not need
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppResourcesTest {
    /**
     * Starts a bare ComponentActivity, so only resources are exercised and no app screen is
     * involved.
     */
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    @Test fun composablesLoadStringDrawableAndFont() {
        compose.setContent {
            Column {
                Text(Label(labelRes = R.string.retry).getString(), style = NunitoSansTypographyStyles.font16W700)
                // Wrapped in a tagged Box so the icon, which has no text, can be found by tag.
                Box(Modifier.testTag("chevron")) { ComposableSingletons.MonthYearSelectionKt.clickableIcon {} }
            }
        }
        compose.onNodeWithText("Retry").assertIsDisplayed()
        compose.onNodeWithTag("chevron").assertIsDisplayed().assertHeightIsEqualTo(24.dp)

        // Resolves the bold weight of the family through the activity's context and expects a
        // typeface other than the platform default.
        val bold = createFontFamilyResolver(compose.activity).resolve(NunitoSans, FontWeight.Bold).value as Typeface
        assertTrue(bold != Typeface.DEFAULT)
        // the committed library R and the generated app R give a shared name one id
        assertEquals(R.string.retry, com.bratano.myAIApp.R.string.retry)
    }
}
