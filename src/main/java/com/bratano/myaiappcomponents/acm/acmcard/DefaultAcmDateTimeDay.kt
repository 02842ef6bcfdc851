/*
 * Builds the default DateTimeDayStyle from the Nunito Sans typography, recoloring each base style
 * with the current theme colors.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultAcmDateTimeDay {

    /**
     * This must run in composition because it reads localColors.current. Day and date share
     * font12W700 and differ only in color.
     */
    @Composable
    fun defaultDateTimeDayStyle(): DateTimeDayStyle {
        val dayTextStyle: TextStyle =
            nunitoSansTypographyStyles.font12W700.copy(
                color = localColors.current.mediumGray
            )
        val dateTextStyle: TextStyle =
            nunitoSansTypographyStyles.font12W700.copy(
                color = localColors.current.gray800
            )
        // Only the time style also overrides letterSpacing and lineHeight on its font20W800 base.
        val timeTextStyle: TextStyle =
            nunitoSansTypographyStyles.font20W800.copy(
                color = localColors.current.darkGray,
                letterSpacing = 0.sp,
                lineHeight = 27.28.sp
            )
        return DateTimeDayStyle(dayTextStyle, dateTextStyle, timeTextStyle)
    }
}
