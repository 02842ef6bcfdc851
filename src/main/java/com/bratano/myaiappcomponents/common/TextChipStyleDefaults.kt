/*
 * Builds three ready-made TextChipStyle values that all use 4.dp vertical padding and the
 * font12W700 style, differing in horizontal padding, background, text color and corner radius.
 * Each reads colors from LocalColors.current, so each is @Composable, must be called inside a
 * composition, and follows whatever colors that local provides there.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object TextChipStyleDefaults {

    /**
     * This is the only variant whose text color comes from the caller; the background is white and
     * the corners are 21.dp.
     */
    @Composable
    fun defaultAcmTextChipStyle(textColor: Color) = TextChipStyle(
        horizontalPadding = 12.dp,
        verticalPadding = 4.dp,
        backgroundColor = LocalColors.current.white,
        textColor = textColor,
        shape = RoundedCornerShape(21.dp),
        textStyle = nunitoSansTypographyStyles.font12W700,
    )

    /**
     * Fixed white background with blue850 text and 44.dp corners.
     */
    @Composable
    fun defaultRosterTextChipStyle() = TextChipStyle(
        horizontalPadding = 12.dp,
        verticalPadding = 4.dp,
        backgroundColor = LocalColors.current.white,
        textColor = LocalColors.current.blue850,
        shape = RoundedCornerShape(44.dp),
        textStyle = nunitoSansTypographyStyles.font12W700,
    )

    /**
     * Narrower 8.dp horizontal padding, with textPrimary text on orange500.
     */
    @Composable
    fun defaultTextChipStyle() = TextChipStyle(
        horizontalPadding = 8.dp,
        verticalPadding = 4.dp,
        backgroundColor = LocalColors.current.orange500,
        textColor = LocalColors.current.textPrimary,
        shape = RoundedCornerShape(44.dp),
        textStyle = nunitoSansTypographyStyles.font12W700,
    )
}
