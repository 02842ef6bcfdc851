/*
 * Groups the colors, sizes, shape and text styles of a document card into one value, so the whole
 * look can be passed or changed with copy().
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class DocCardStyle(
    val borderColor: Color,
    val backgroundColor: Color,
    val borderShape: RoundedCornerShape,
    val borderWidth: Dp,
    val imageSize: Dp,
    val starIconSize: Dp,
    val downloadIconSize: Dp,

    val docNameStyle: TextStyle,
    val titleTypeStyle: TextStyle,
    val buttonStyle: TextStyle
)
