/*
 * Builds the five gradient colours for a shimmer as a symmetric alpha ramp that peaks in the
 * middle. The colours come from the theme's gray500 when isLightMode is true and from black
 * otherwise.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.bratano.myaiappcomponents.theme.LocalColors

data class ShimmerAnimationData(private val isLightMode: Boolean) {

    @Composable
    fun getColours(): List<Color> {

        return if (isLightMode) {

            val base = LocalColors.current.gray500

            listOf(
                base.copy(alpha = 0.3f),
                base.copy(alpha = 0.5f),
                base.copy(alpha = 1.0f),
                base.copy(alpha = 0.5f),
                base.copy(alpha = 0.3f)
            )

        } else {

            val base = Color.Black

            listOf(
                base.copy(alpha = 0.0f),
                base.copy(alpha = 0.3f),
                base.copy(alpha = 0.5f),
                base.copy(alpha = 0.3f),
                base.copy(alpha = 0.0f)
            )
        }
    }
}
