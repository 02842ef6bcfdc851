package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Groups every visual setting of a license card into one value. Being a data class, equal fields
 * make equal styles, and copy() can change one field while keeping the rest.
 */
data class LicenseCardStyle(
    val borderColor: Color,            // Defines the border color of the card.
    val backgroundColor: Color,        // Sets the background color of the card.
    val shape: RoundedCornerShape,     // Defines the shape of the card's corners.
    val borderWidth: Dp,               // Sets the width of the card's border.
    val imageSize: Dp,                 // Specifies the size of the card's image.
    val titleStyle: TextStyle,         // Defines the text style for the card's title.
    val valueStyle: TextStyle,         // Defines the text style for the card's value.
    val buttonTextStyle: TextStyle,    // Defines the text style for the button.
    val iconSize: Dp                   // Specifies the size of any icons used in the card.
)
