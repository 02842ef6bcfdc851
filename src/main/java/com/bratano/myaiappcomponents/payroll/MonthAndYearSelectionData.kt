/*
 * Holds the settings and current selection for a month-and-year or financial-year picker, and
 * derives the year to show from whichever mode is active.
 */
package com.bratano.myaiappcomponents.payroll

import com.bratano.myaiappcomponents.common.Label
import java.util.Calendar

data class MonthAndYearSelectionData(
    val buttonText: Label? = null,
    val minYear: Int = Int.MIN_VALUE,
    val maxYear: Int = Calendar.getInstance().get(Calendar.YEAR),
    val minYearMonth: Int = -1,
    val maxYearMonth: Int = -1,
    val isFinancialYear: Boolean = false,
    val isExpendable: Boolean = true,
    val defaultSelection: Boolean = true,
    val yearsWithMonthsList: List<YearsWithMonths>? = null,
    val financialYearList: List<String>? = null,
    val selectedMonthYearData : MonthYearData? = null,
    val selectedFinancialYear: Int? = null,
    val leftArrowIcon : String? = null,
    val rightArrowIcon: String? = null,
    val downArrowIcon: String? = null,
    val upArrowIcon: String? = null
) {

    // Without an explicit selection, falls back to maxYear when defaultSelection is set, otherwise 0.
    val selectedYear: Int
        get() = when {
            // In financial-year mode any selectedMonthYearData is ignored, even when it is set.
            isFinancialYear -> {
                selectedFinancialYear ?: if (defaultSelection) {
                    maxYear
                } else {
                    0
                }
            }
            // A month-year selection whose year is null falls through to the defaultSelection
            // branch.
            selectedMonthYearData?.year != null -> {
                selectedMonthYearData.year
            }
            defaultSelection -> {
                maxYear
            }
            else -> {
                0
            }
        }
}
