package com.bratano.myaicalendar.monthYearSelectionCalendar

import androidx.compose.runtime.Composable
import com.bratano.myaicalendar.theme.localColors
import com.bratano.myaicalendar.theme.typography

object DefaultYearGridStyle {
    /**
     * Reads localColors.current, so it must run inside composition. The colours match the month
     * grid's default style.
     */
    @Composable
    fun yearGridStyle(): YearGridStyle = YearGridStyle(
        fontTextStyle = typography.font16W600,
        fontTextStyleLow = typography.font14W600,
        disabledFontColor = localColors.current.gray900,
        enabledFontColor = localColors.current.gray100,
        selectedFontColor = localColors.current.white,
        selectedBackgroundColor = localColors.current.gray100,
    )
}
