/*
 * Renders a month-and-year picker that switches between a 12-month grid for one year and a 12-year
 * grid, with arrows that step the year or page the year window within minYear..maxYear. All state
 * is local and remembered: currentYear and selectedMonthIndex hold the choice, baseYear is the
 * last year of the visible 12-year window, yearCollapsable chooses the year grid, and
 * isMinYearFound/isMaxYearFound stop further paging once a bound is in view. A LaunchedEffect
 * realigns baseYear whenever currentYear changes so the window contains it. Month taps, year taps
 * and the optional button report results through the nullable callbacks.
 */
package com.bratano.myaiappcomponents.payroll

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shared bold style used for the header label that shows the year or the year window.
 */
val textStyleBold = nunitoSansTypographyStyles.font16W700

@Composable
fun MonthAndYearSelection(
    modifier: Modifier,
    monthAndYearSelection: MonthAndYearSelectionData,
    isFromRoster: Boolean = false,
    onYearAndMonthSelected: ((MonthYearData) -> Unit)? = null,
    onYearSelected: ((String, Boolean) -> Unit)? = null,
    onButtonClick: ((MonthYearData) -> Unit)? = null
) {
    // State is created once by remember with no key, so a different monthAndYearSelection passed
    // later does not reset currentYear or selectedMonthIndex.
    var currentYear by remember { mutableIntStateOf(monthAndYearSelection.selectedYear) }
    // baseYear starts from the device clock's current year and is the last year of the window
    // baseYear-11..baseYear shown in year mode.
    var baseYear by remember { mutableIntStateOf(Calendar.getInstance().get(Calendar.YEAR)) }
    var yearCollapsable by remember { mutableStateOf(false) }
    var selectedMonthIndex by remember { mutableStateOf(monthAndYearSelection.selectedMonthYearData?.monthIndex) }
    // These flags latch when a paging arrow finds its bound already inside the window; each arrow
    // clears the opposite flag first, so paging the other way works again.
    var isMaxYearFound by remember { mutableStateOf(false) }
    var isMinYearFound by remember { mutableStateOf(false) }

    // Also runs on first composition with the initial selectedYear. The formula moves forward too:
    // baseYear 2025 and currentYear 2030 give (-5).floorDiv(12) = -1, so baseYear becomes 2037 and
    // the window 2026..2037 holds 2030.
    LaunchedEffect(currentYear) {
        // Zero or negative years leave baseYear untouched.
        if (currentYear > 0) {
            // Move baseYear toward currentYear in whole 12-year steps
            val targetStartYear =
                baseYear - ((baseYear - currentYear).floorDiv(12) * 12)
            // Floor division rounds down, so baseYear moves only in whole 12-year
            // steps. With baseYear 2025 and currentYear 2010: (15 / 12) * 12 = 12, so baseYear
            // becomes 2013 and the window is 2002..2013. With currentYear 2020: 5 / 12 = 0, so
            // baseYear stays 2025.
            baseYear = targetStartYear
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 24.dp, start = 10.dp, end = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left arrow. In year or financial mode it pages the window back 12 years unless
            // minYear already lies in baseYear-11..baseYear; in month mode it steps currentYear
            // down by one but not below minYear, which then triggers the LaunchedEffect.
            MyAiAsyncImage(
                modifier = Modifier
                    .size(24.dp)
                    .myAiRippleClickable(onClick = {
                        when (isMaxYearFound) {
                            true -> isMaxYearFound = false
                            false -> {}
                        }
                        if (yearCollapsable || monthAndYearSelection.isFinancialYear) {
                            // With minYear 2020 and baseYear 2025, 2020 lies in 2014..2025, so the
                            // flag is set and baseYear stays; later left taps then do nothing
                            // until the right arrow clears the flag.
                            if (monthAndYearSelection.minYear <= baseYear && monthAndYearSelection.minYear >= (baseYear - 11)) {
                                isMinYearFound = true
                            } else {
                                if (!isMinYearFound) {
                                    baseYear -= 12
                                }
                            }
                        } else {
                            isMinYearFound = false
                            if (currentYear > monthAndYearSelection.minYear) {
                                currentYear--
                            }
                        }
                    }),
                url = monthAndYearSelection.leftArrowIcon ?: ""
            )

            Row(
                modifier = Modifier.weight(3f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // In year mode the label shows the window: baseYear 2025 reads "2014-2025", or
                // "2014-2026" for financial years, where the end gains one for the year that
                // closes the last range.
                MyAiText(
                    if (yearCollapsable || monthAndYearSelection.isFinancialYear) {
                        "${baseYear - 11}-${baseYear + if (monthAndYearSelection.isFinancialYear) 1 else 0}"
                    } else {
                        currentYear.toString()
                    }, style = textStyleBold
                )

                Spacer(modifier = Modifier.width(8.dp))
                // The toggle is shown only when isExpendable is set; the down arrow opens the year
                // grid and the up arrow returns to the months.
                if (monthAndYearSelection.isExpendable) {
                    if (!yearCollapsable) {
                        MyAiAsyncImage(
                            modifier = Modifier
                                .size(18.dp)
                                .myAiRippleClickable(onClick = { yearCollapsable = !yearCollapsable }),
                            url = monthAndYearSelection.downArrowIcon ?: ""
                        )
                    } else {
                        MyAiAsyncImage(
                            modifier = Modifier
                                .size(18.dp)
                                .myAiRippleClickable(onClick = { yearCollapsable = !yearCollapsable }),
                            url = monthAndYearSelection.upArrowIcon ?: ""
                        )
                    }
                }
            }
            // Right arrow, mirroring the left: pages forward 12 years until maxYear lies in the
            // window, or steps currentYear up to at most maxYear in month mode.
            MyAiAsyncImage(
                modifier = Modifier
                    .size(24.dp)
                    .myAiRippleClickable(onClick = {
                        when (isMinYearFound) {
                            true -> isMinYearFound = false
                            false -> {}
                        }
                        if (yearCollapsable || monthAndYearSelection.isFinancialYear) {
                            if (monthAndYearSelection.maxYear <= baseYear && monthAndYearSelection.maxYear >= (baseYear - 11)) {
                                isMaxYearFound = true
                            } else {
                                if (!isMaxYearFound) {
                                    baseYear += 12
                                }
                            }
                        } else {
                            isMaxYearFound = false
                            if (currentYear < monthAndYearSelection.maxYear) {
                                currentYear++
                            }
                        }
                    }),
                url = monthAndYearSelection.rightArrowIcon ?: ""
            )
        }

        // Financial-year mode always shows the year grid, whatever yearCollapsable holds.
        val shouldShowMonthGrid =
            monthAndYearSelection.isFinancialYear.not() && yearCollapsable.not()

        if (shouldShowMonthGrid) {
            // The bounds and yearsWithMonthsList are passed through so the grid can limit which
            // months are offered; a picked index is stored and reported together with currentYear.
            MonthGrid(
                month = selectedMonthIndex,
                selectedYear = currentYear,
                maxYear = monthAndYearSelection.maxYear,
                minYear = monthAndYearSelection.minYear,
                minYearMonth = monthAndYearSelection.minYearMonth,
                maxYearMonth = monthAndYearSelection.maxYearMonth,
                yearsWithMonthsList = monthAndYearSelection.yearsWithMonthsList,
                onMonthSelected = { monthIndex ->
                    selectedMonthIndex = monthIndex
                    onYearAndMonthSelected?.invoke(
                        MonthYearData(
                            monthIndex = selectedMonthIndex,
                            year = currentYear
                        )
                    )
                }
            )
        } else {
            // Tapping a year selects it, flips yearCollapsable so the month grid reappears in
            // non-financial mode, and reports the year through onYearSelected.
            YearGrid(
                baseYear = baseYear,
                maxYear = monthAndYearSelection.maxYear,
                minYear = monthAndYearSelection.minYear,
                selectedYear = currentYear,
                isFromRoster = isFromRoster,
                yearList = monthAndYearSelection.financialYearList,
                isFinancialYear = monthAndYearSelection.isFinancialYear,
                onYearSelected = { year ->
                    currentYear = year

                    if (currentYear == monthAndYearSelection.maxYear || currentYear == monthAndYearSelection.minYear) {
                        // When the picked year is a bound, the month is preset from that year's
                        // entry in yearsWithMonthsList, matched by its year string: the last
                        // listed month for maxYear, the first for minYear.
                        val monthAndYearData =
                            monthAndYearSelection.yearsWithMonthsList?.firstOrNull { it.year == currentYear.toString() }
                        val date =
                            if (currentYear == monthAndYearSelection.maxYear)
                                monthAndYearData?.months?.last()
                            else
                                monthAndYearData?.months?.first()

                        if (date != null) {
                            // Month names are parsed as full names in the device locale and read
                            // back through Calendar.MONTH, which is zero-based, so "March" gives
                            // 2; a name that fails to parse gives 0.
                            val sdf = SimpleDateFormat("MMMM", Locale.getDefault())
                            selectedMonthIndex = runCatching { sdf.parse(date) }.getOrNull()?.let {
                                Calendar.getInstance().apply { time = it }
                            }?.get(Calendar.MONTH) ?: 0
                        }
                    }
                    yearCollapsable = !yearCollapsable

                    if (monthAndYearSelection.isFinancialYear) {
                        // Financial years are reported as a range string with true, so 2020 sends
                        // "2020-2021"; plain years send the year alone with false.
                        onYearSelected?.invoke("$year-${year + 1}", true)
                    } else {
                        onYearSelected?.invoke(currentYear.toString(), false)
                    }
                },

                )
        }

        // The button appears only when onButtonClick is given and stays disabled until a month
        // index exists; it sends the current month index and year.
        if (onButtonClick != null) {
            MyAISolidButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .height(48.dp),
                text = monthAndYearSelection.buttonText?.getString() ?: "",
                enabled = selectedMonthIndex != null,
                onClick = {
                    onButtonClick.invoke(
                        MonthYearData(
                            monthIndex = selectedMonthIndex,
                            year = currentYear
                        )
                    )
                }
            )
        }
    }
}

@Preview
@Composable
fun PreviewMonthAndYearSelection() {
    // No callbacks are passed, so no button is drawn and taps only change local state; the icon
    // URLs are empty.
    MonthAndYearSelection(
        modifier = Modifier,
        monthAndYearSelection = MonthAndYearSelectionData(
            buttonText = Label("Continue"),
            minYear = 2020,
            maxYear = 2025,
            minYearMonth = 3,
            maxYearMonth = 7,
            leftArrowIcon = "",
            rightArrowIcon = "",
            downArrowIcon = "",
            upArrowIcon = ""
        ),
    )
}
