/*
 * Builds a CalendarStyle from the theme's shared colors and typography. The function must run
 * inside a composable because it reads localColors.current.
 */
package com.bratano.myaicalendar.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.bratano.myaicalendar.theme.localColors
import com.bratano.myaicalendar.theme.typography

object DefaultCalendarStyle {
    /**
     * Each call builds a new CalendarStyle from the current theme values, so nothing is cached
     * between compositions.
     */
    @Composable
    fun rememberDefaultCalendarStyle(): CalendarStyle {
        val colors = localColors.current

        val enableDateColor = colors.gray100
        val disableDateColor = colors.gray900
        val beforeAfterDates = colors.gray900
        val dateTextStyle = typography.font16W600
        // copy returns a new style with the font size set to 14 sp, whatever size the base style
        // has.
        val monthTextStyle  = typography.font14W600.copy(
            fontSize = 14.sp
       )
        val monthLabelColor = colors.gray900
        val behindDateColor = colors.gray100
        val rangeBackgroundColor = colors.gray500

        // legendColorRadius is not passed here, so every default style uses its default of 12.
        return CalendarStyle(
            enableDateColor = enableDateColor,
            disableDateColor = disableDateColor,
            beforeAfterDates = beforeAfterDates,
            dateTextStyle = dateTextStyle,
            monthTextStyle = monthTextStyle,
            monthLabelColor = monthLabelColor,
            behindDateColor = behindDateColor,
            rangeBackgroundColor = rangeBackgroundColor,
        )
    }
}
