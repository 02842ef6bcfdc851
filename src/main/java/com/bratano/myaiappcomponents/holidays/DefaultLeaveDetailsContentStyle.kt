/*
 * Supplies default styles for a leave-details view: a chip style derived from the shared default
 * chip with its border chosen by the event's status, and a LeaveDetailsContentStyle made of four
 * text styles. Both functions are composable because they read theme colors from
 * LocalColors.current, so callers must invoke them inside composition.
 */
package com.bratano.myaiappcomponents.holidays

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.DefaultChipStyle
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

object DefaultLeaveDetailsContentStyle {

    /**
     * The border color is the only value here that depends on the event; a null chipStatus is
     * passed to LeaveStatus.findBorderForStatus as an empty string, so that function always
     * receives a non-null status.
     */
    @Composable
    fun chipStyle(eventDetails: EventDetails): ChipStyle {
        val style = DefaultChipStyle.defaultChip()
        return style.copy(
            containerColor = LocalColors.current.gray100,
            paddingValues = PaddingValues(all = 0.dp),
            labelColor = LocalColors.current.transparent,
            borderColor = LeaveStatus.findBorderForStatus(eventDetails.chipStatus?: ""),
            chipShape = RoundedCornerShape(44.dp),
            subLabelColor = LocalColors.current.transparent,
            labelTextStyle = NunitoSansTypographyStyles.font12W700.copy(lineHeight = 16.sp, letterSpacing = 0.2.sp),
            subLabelTextStyle = NunitoSansTypographyStyles.font12W600,
            borderWidth = 1.dp
        )
    }

    /**
     * Gives the title, date and day/duration styles the same values as DefaultContentStyle, plus a
     * status style that takes font12W700 and changes only its color to green700.
     */
    @Composable
    fun defaultContentStyle() = LeaveDetailsContentStyle(
        titleStyle = NunitoSansTypographyStyles.font24W800.copy(
            color = LocalColors.current.textPrimary,
            lineHeight = 32.74.sp,
            letterSpacing = 0.sp
        ),
        dateStyle = NunitoSansTypographyStyles.font20W800.copy(
            color = LocalColors.current.textPrimary,
            letterSpacing = 0.sp,
        ),
        dayAndDurationStyle = NunitoSansTypographyStyles.font12W500.copy(
            color = LocalColors.current.textSecondary,
            lineHeight = 16.37.sp,
            letterSpacing = 0.sp
        ),
        statusStyle = NunitoSansTypographyStyles.font12W700.copy(
            color = LocalColors.current.green700,
        )
    )
}
