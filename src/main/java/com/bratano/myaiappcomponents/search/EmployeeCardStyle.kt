/*
 * Holds a card's look as one immutable Compose value: border colour, width and rounded shape,
 * background and text colours, image height, and four text styles.
 */
package com.bratano.myaiappcomponents.search

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Being a data class, copy() can derive a variant that changes one setting and keeps the rest.
 */
data class EmployeeCardStyle(
    val borderColor: Color,
    val borderWidth: Dp,
    val borderShape: RoundedCornerShape,
    val backgroundColor: Color,
    val imageHeight: Dp,
    val nameStyle: TextStyle,
    val departmentStyle: TextStyle,
    val emailStyle: TextStyle,
    val functionStyle: TextStyle,
    val textColor: Color
)
