/*
 * Groups the text style, colors, icon size and paddings a bottom sheet is drawn with, and adds a
 * shortcut that replaces only the outer padding.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Every field is required; as a data class, instances compare by value.
 */
data class BottomSheetStyle(
    val titleStyle: TextStyle,
    val titleColor: Color,
    val backgroundColor: Color,
    val contentPadding: PaddingValues,
    val dismissImageSize: Dp,
    val titlePadding: PaddingValues,
    val bottomSheetPadding: PaddingValues,
)

/** The style with the sheet's padding (around its header) replaced. */
fun BottomSheetStyle.copy(padding: PaddingValues): BottomSheetStyle = copy(bottomSheetPadding = padding)
