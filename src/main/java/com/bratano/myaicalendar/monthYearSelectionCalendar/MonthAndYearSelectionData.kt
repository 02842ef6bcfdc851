/*
 * Holds the settings for a month and year picker: year and month bounds, financial-year mode,
 * optional preset lists, an initial selection and a button label.
 */
package com.bratano.myaicalendar.monthYearSelectionCalendar

import java.util.Calendar

/**
 * maxYear defaults to the current Calendar year, read each time an instance is built.
 */
data class MonthAndYearSelectionData(
    val minYear:Int = Int.MIN_VALUE,
    val maxYear:Int = Calendar.getInstance().get(Calendar.YEAR),
    val minYearMonth:Int = -1,
    val maxYearMonth:Int = -1,
    val isFinancialYear : Boolean = false,
    val isExpendable : Boolean = true,
    val defaultSelection:Boolean = true,
    val yearsWithMonthsList:List<YearsWithMonths>? = null,
    val financialYearList:List<String>? = null,
    val selectedMonthYearData: MonthYearData? = null,
    val selectedFinancialYear: Int? = null,
    val buttonLabel:String? = null
)
