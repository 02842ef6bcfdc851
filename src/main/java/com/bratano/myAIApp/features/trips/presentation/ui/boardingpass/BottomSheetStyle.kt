/*
 * Groups the title and description text styles with the image width and height, in Dp, for a
 * bottom sheet.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.boardingpass

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class BottomSheetStyle(
    val titleStyle: TextStyle,
    val imageWidth: Dp,
    val imageHeight: Dp,
    val descriptionStyle: TextStyle,
)
