/*
 * Renders AllAppsShimmer into a bitmap and checks that the placeholder boxes for the heading and
 * the first section title are painted in a colour other than the screen's margin.
 */
package com.bratano.myaiappcomponents.shimmer

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// the manifest names MyAIApplication, which this placeholder does not need
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AllAppsShimmerTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    @Test fun headingAndLabelPlaceholdersShowOverTheBackground() {
        compose.setContent { AllAppsShimmer() }
        // Lets composition and layout finish, so the root view has a non-zero size before the
        // bitmap is made from it.
        compose.waitForIdle()
        val view = compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { view.draw(Canvas(bitmap)) }
        // Takes coordinates in dp and converts them with the test's density, so the checked spots
        // stay over the same boxes at any screen density.
        val pixel = { x: Float, y: Float -> with(compose.density) { bitmap.getPixel(x.dp.roundToPx(), y.dp.roundToPx()) } }
        // the screen's margin, then the middle of the heading's box and of the first section title's box
        val background = pixel(5f, 5f)
        assertNotEquals(background, pixel(80f, 28f))
        assertNotEquals(background, pixel(35f, 145f))
    }
}
