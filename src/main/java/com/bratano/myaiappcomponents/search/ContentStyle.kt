/*
 * Settings for a card with an image: the image's corner shape and height, a link icon size, and
 * three text styles.
 */
package com.bratano.myaiappcomponents.search

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class ContentStyle(
    val imageShape: RoundedCornerShape,
    val imageHeight: Dp,
    val linkIconSize: Dp,
    val titleStyle: TextStyle,
    val descriptionStyle: TextStyle,
    val underlineStyle: TextStyle
)
