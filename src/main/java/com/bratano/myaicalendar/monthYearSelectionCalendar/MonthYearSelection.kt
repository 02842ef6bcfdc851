/*
 * Renders a month-and-year picker: a header with previous and next controls, and below it either a
 * month grid for one year or a grid of twelve years. All selection and paging state lives in
 * remembered Compose state here, so callers only learn of picks through onMonthSelected and
 * onYearSelected. The four icon slots each receive a click lambda that the caller's content must
 * call. Collapsed non-financial mode steps one year at a time. Expanded or financial mode moves
 * yearBase by twelve, and a year pick can also reset the selected month and flips the expanded
 * flag.
 */
package com.bratano.myaicalendar.monthYearSelectionCalendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.bratano.myaicalendar.R
import com.bratano.myaicalendar.theme.typography
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

val monthYearTextStyle: TextStyle = typography.font16W700

/**
 * State is remembered without keys, so passing a new data value after the first composition does
 * not reset the selected year, the selected month or the page. If null is passed for labels, the
 * month grid falls back to R.array.months.
 */
@Composable
fun MonthAndYearSelection(
    modifier: Modifier,
    data: MonthAndYearSelectionData,
    labels: Array<String>? = stringArrayResource(R.array.month_labels),
    prevIcon: (@Composable (() -> Unit) -> Unit)?,
    nextIcon: (@Composable (() -> Unit) -> Unit)?,
    expandedIcon: (@Composable (() -> Unit) -> Unit)?,
    collapsedIcon: (@Composable (() -> Unit) -> Unit)?,
    onMonthSelected: ((MonthYearData) -> Unit)? = null,
    onYearSelected: ((String,Boolean) -> Unit)? = null,
    onMonthYearChanged: ((MonthYearData) -> Unit)? = null,
) {
    // This flag drives every branch below. False shows the month grid and single-year stepping;
    // true shows the year grid and twelve-year paging.
    var isExpanded = remember { mutableStateOf(false) }
    // onPrev sets isMax when minYear is already on the visible page, and onNext sets isMin when
    // maxYear is. While set, each flag stops further paging in the handler that set it, until the
    // other handler clears it.
    val isMax = remember { mutableStateOf(false) }
    val isMin = remember { mutableStateOf(false) }
    val selectedMonth =
        remember { mutableStateOf(data.selectedMonthYearData?.monthIndex) }

    // This is the top year of the visible twelve-year page. It starts at the device's current
    // calendar year, so the page first covers that year and the eleven before it.
    var yearBase by remember { mutableIntStateOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)) }
    val isFinancialYear = data.isFinancialYear
    // State to hold selected year
    var selectedYear by remember { mutableIntStateOf(if (isFinancialYear) data.selectedFinancialYear?:if (data.defaultSelection) data.maxYear else 0
    else data.selectedMonthYearData?.year ?: if (data.defaultSelection) data.maxYear else 0) }

    // Keep the 12-year page aligned so that it contains the selected year
    LaunchedEffect(selectedYear) {
        // Zero means no year is chosen, because there is no saved value and defaultSelection is
        // off. In that case the page stays on the current year.
        if (selectedYear > 0) {
            // Moves the page by whole 12-year steps so it holds the selected year. For
            // example, with yearBase 2025 and selectedYear 2010, the difference is 15, giving one
            // step, so the base becomes 2013 and the page is 2002-2013.
            val alignedBase = yearBase - Math.floorDiv(yearBase - selectedYear, 12) * 12
            yearBase = alignedBase
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top bar: month/year navigation
        // ---------- Handlers defined ONCE ----------
        val onPrev = {
            isMin.value = false

            if (!isExpanded.isExpanded() && !isFinancialYear) {
                isMax.value = false
                // Collapsed ordinary mode moves the shown year by one, stopping at minYear, and
                // leaves the page unchanged.
                if (selectedYear > data.minYear) selectedYear -= 1
            } else {

                // The page spans yearBase-11 to yearBase. For example, a base of 2025 covers
                // 2014-2025, so a minYear of 2020 is on it and the page does not move back.
                val canDecrease = data.minYear in (yearBase - 11)..yearBase

                if (canDecrease) {
                    isMax.value = true
                } else if (!isMax.value) {
                    yearBase -= 12
                }
            }
        }

        val onNext = {
            isMax.value = false

            if (!isExpanded.isExpanded() && !isFinancialYear) {
                isMin.value = false
                if (selectedYear < data.maxYear) selectedYear += 1
            } else {
                // Once maxYear is on the current page, paging forward stops. Otherwise the base
                // moves twelve years ahead, for example from 2013 to 2025.
                val canIncrease = data.maxYear in (yearBase - 11)..yearBase

                if (canIncrease) {
                    isMin.value = true
                } else if (!isMin.value) {
                    yearBase += 12
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The caller's icon receives onPrev and must call it on click; a null slot draws
            // nothing.
            prevIcon?.invoke(onPrev)

            Row(
                modifier = Modifier.weight(3f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In financial mode the end year gets one added, matching the two-year labels
                // reported on a pick. For example, a base of 2025 shows "2014-2026".
                Text(
                    text = if (!isExpanded.isExpanded() && !isFinancialYear) selectedYear.toString()
                    else "${yearBase - 11}-${yearBase + if (isFinancialYear) 1 else 0}",
                    modifier = Modifier,
                    style = monthYearTextStyle
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Without isExpendable no toggle icon is drawn, so a non-financial picker stays on
                // the month grid.
                if (data.isExpendable) {
                    if (!isExpanded.isExpanded()) {
                        collapsedIcon?.invoke { isExpanded.toggle() }
                    } else {
                        expandedIcon?.invoke { isExpanded.toggle() }
                    }
                }
            }

            nextIcon?.invoke(onNext)
        }

        // Modify layout based on expanded state
        if (!isFinancialYear && !isExpanded.isExpanded()) {

            // The max year and its month go in as the start bounds, and the min year and its month
            // as the end bounds. A tapped month is stored locally and reported together with the
            // year currently shown.
            MonthGrid(selectedMonth = selectedMonth.value,
                selectedYear = selectedYear, startYear = data.maxYear, endYear = data.minYear,
                startMonth = data.maxYearMonth,
                endMonth = data.minYearMonth, onMonthSelected = {
                    selectedMonth.value = it
                    onMonthSelected?.invoke(MonthYearData(it, selectedYear))
                }, yearsWithMonths = data.yearsWithMonthsList, monthNames = labels ?: stringArrayResource(R.array.months)
            )
        } else {
            YearGrid(
                modifier = Modifier,
                selectedYear = selectedYear,
                isFiscal = isFinancialYear,
                currentYear = yearBase,
                enabledYears = data.financialYearList,
                minYear = data.minYear,
                maxYear = data.maxYear,
                onYearSelected = {
                    selectedYear = it
                    if (it == data.maxYear || selectedYear == data.minYear) {

                        // Only picking a bound year reselects the month. The code finds the entry
                        // whose year string matches, then takes its first month for maxYear or its
                        // last month for minYear.
                        val months = data.yearsWithMonthsList?.firstOrNull { y ->
                            y.year == selectedYear.toString() }

                        val monthName =
                            if (selectedYear == data.maxYear) {
                                months?.months?.firstOrNull()
                            }
                            else {
                                months?.months?.lastOrNull()
                            }

                        if (monthName != null) {
                            // Month names are full names in the default locale, and any other name
                            // gives 0. Calendar.MONTH is zero-based, so "March" gives 2.
                            val monthIndex = try {
                                SimpleDateFormat("MMMM", Locale.getDefault()).parse(monthName)
                            } catch (e: ParseException) {
                                null
                            }?.let { Calendar.getInstance().apply { time = it } }?.get(Calendar.MONTH)

                            // A name that cannot be parsed falls back to index 0. If there is no
                            // matching entry or its months are empty, selectedMonth is left
                            // unchanged.
                            selectedMonth.value = monthIndex ?: 0
                        }

                    }
                    isExpanded.toggle()
                    if(isFinancialYear){
                        // Financial picks are reported as a span with true, so 2023 gives
                        // "2023-2024". Other picks are reported as the plain year with false.
                        onYearSelected?.invoke("$it-${it+1}",true)

                    }
                    else{
                        onYearSelected?.invoke(selectedYear.toString(),false)

                    }
                }
            )
        }
    }
}


//region state helpers
fun MutableState<Boolean>.isExpanded() = this.value
/**
 * Writing value marks the state as changed, so each composable that reads isExpanded() recomposes
 * and switches between the month and year grids.
 */
private fun MutableState<Boolean>.toggle() {
    value = !value
}
//endregion
