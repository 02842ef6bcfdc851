/*
 * Draws a three-column grid of month names for a month and year picker, marks each month enabled
 * or disabled, and highlights one selected month. When selectedYear changes, a LaunchedEffect may
 * move the selection and rebuilds the MonthsData list that the grid reads. Months are enabled from
 * yearsWithMonths when it is given, and otherwise from the startMonth and endMonth bounds of
 * startYear and endYear. A tap on an enabled cell updates the local selection and reports its
 * zero-based index through onMonthSelected. The selection is held in local state, so selectedMonth
 * only sets its first value.
 */
package com.bratano.myaicalendar.monthYearSelectionCalendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaicalendar.R
import com.bratano.myaicalendar.theme.localColors
import com.bratano.myaicalendar.theme.typography
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
fun MonthGrid(
    modifier: Modifier = Modifier,
    selectedMonth: Int?,
    selectedYear: Int?,
    startYear: Int,
    endYear: Int,
    endMonth: Int,
    startMonth: Int,
    yearsWithMonths: List<YearsWithMonths>? = null,
    monthNames: Array<String> = stringArrayResource(R.array.months),
    style: MonthGridStyle = MonthGridStyle(
        fontTextStyle = typography.font14W600,
        disabledFontColor = localColors.current.gray900,
        enabledFontColor = localColors.current.gray100,
        selectedFontColor = localColors.current.white,
        selectedBackgroundColor = localColors.current.gray100,
    ),
    onMonthSelected: (Int) -> Unit
) {
    // This flag stops the first run of the effect from replacing the caller's selectedMonth. Later
    // changes of year can pick a new month.
    var isInitialLoad = remember { mutableStateOf(true) }
    var selectedMonthState = remember { mutableStateOf(selectedMonth) }
    val monthsData = remember { mutableStateOf<List<MonthsData>>(emptyList()) }
    // Converts the highlight circle's radius from dp to pixels with the current density, because
    // drawCircle works in pixels.
    val circleRadiusInPx = with(LocalDensity.current) { 23.dp.toPx() }

    // Keyed only on selectedYear, so a change to yearsWithMonths, the bounds or monthNames alone
    // does not run it again.
    LaunchedEffect(selectedYear) {
        val selectedYearMonths = yearsWithMonths?.firstOrNull { it.year == selectedYear.toString() }

        // On startYear the first listed month name is taken, and on any other year the last one.
        val selectedMonths: String? = if (selectedYear == startYear) {
            selectedYearMonths?.months?.firstOrNull()
        } else {
            selectedYearMonths?.months?.lastOrNull()
        }

        // Compare if selectedYear == startYear OR selectedYear == endYear
        if ((!isInitialLoad.value) && (selectedYear == startYear || selectedYear == endYear)) {
            // Apply logic only if it's not the initial load
            if (selectedMonths != null) {
                // Parses a full month name with the "MMMM" pattern in the default locale and reads
                // Calendar.MONTH, which gives a zero-based index. In an English locale "March"
                // gives 2. A name that does not parse falls back to 0.
                val monthIndex = try {
                    SimpleDateFormat(
                        "MMMM",
                        Locale.getDefault()
                    ).parse(selectedMonths)
                } catch (e: ParseException) {
                    null
                }?.let { date ->
                    Calendar.getInstance().apply { time = date }
                }?.get(Calendar.MONTH) ?: 0
                selectedMonthState.value = monthIndex  // Set the selected month from the year's month list
            } else {
                // With no month list, the selection jumps to that year's bound. If selectedYear
                // equals both years, the startYear branch wins because when takes the first match.
                when (selectedYear) {
                    startYear -> selectedMonthState.value = startMonth
                    endYear -> selectedMonthState.value = endMonth
                }
            }
        }
        // After LaunchedEffect executes the first time, set isInitialLoad to false
        isInitialLoad.value = false

        // Builds one entry per element of monthNames, so the grid has as many cells as that array.
        monthsData.value = monthNames.mapIndexed { index, month ->
            if (yearsWithMonths != null) {
                // A month is active when its name appears among the year's months cut to their
                // first three characters, so monthNames has to hold names in that short form. If
                // no entry matches selectedYear, every month is inactive.
                MonthsData(month,
                    selectedYearMonths?.months?.map { it.take(3) } // Shorten month names
                        ?.contains(monthNames[index]) == true)
            } else {
                // For example, with startMonth = 6 on startYear, indices 7 to 11 are disabled.
                // With endMonth = 4 on endYear, indices 0 to 3 are disabled. When both bounds are
                // -1, every month stays enabled.
                val isOutOfRange = when (selectedYear) {
                    startYear -> startMonth != -1 && index > startMonth  // Months after the start month are out of range
                    endYear -> index < endMonth    // Months before the end month are out of range
                    else -> false  // Enable all months for other years
                }
                // Disable months if they are outside the valid range
                MonthsData(month, !((endMonth != -1 || startMonth != -1) && isOutOfRange)
                )
            }
        }
    }

    // Uses three fixed columns, and the height is capped at 228dp so that extra rows scroll.
    LazyVerticalGrid(columns = GridCells.Fixed(3),
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 228.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        content = {
            items(monthsData.value.size) { index ->
                val alignment = when (index) {
                    // Aligns each cell by its column: left column to the start, middle to the
                    // center, and all other indices to the end.
                    0, 3, 6, 9 -> Alignment.CenterStart
                    1, 4, 7, 10 -> Alignment.Center
                    else -> Alignment.CenterEnd
                }

                val monthData = monthsData.value[index]

                // An inactive month always uses the disabled color. An active one uses the
                // selected color only when its index equals the selection.
                val textColorStyle = if (monthData.isActive) {
                    val selectedStyle =
                        if (selectedMonthState.value != null && index == selectedMonthState.value) style.selectedFontColor else style.enabledFontColor
                    style.fontTextStyle.copy(
                        color = selectedStyle
                    )
                } else style.fontTextStyle.copy(color = style.disabledFontColor)

                Box(
                    modifier = Modifier.size(60.dp),
                    contentAlignment = alignment,
                ) {
                    // The circle depends only on the selected index, not on isActive.
                    val selectedModifier = if (selectedMonthState.value == index) {
                        Modifier.drawBehind {
                            drawCircle(
                                color = style.selectedBackgroundColor,
                                radius = circleRadiusInPx
                            )
                        }
                    } else {
                        Modifier
                    }

                    Text(text = monthData.month,
                        modifier = selectedModifier
                            .clickable {
                                // Only allow clicking if the month is not disabled
                                if (monthsData.value[index].isActive) {
                                    // Local state is set before the callback, so the highlight
                                    // moves even though a new selectedMonth from the parent would
                                    // not be applied again.
                                    selectedMonthState.value = index
                                    onMonthSelected(index)
                                }
                            }
                            .padding(14.5.dp),
                        style = textColorStyle
                    )
                }
            }
        })
}

/**
 * Here selectedYear equals endYear with endMonth = 4, so indices 0 to 3 show as disabled. Index 6
 * starts selected.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFAFAFA)
@Composable
private fun PreviewCalendarSheet() {
    var selectedMonth = remember {  mutableStateOf<Int?>(6)}
    MonthGrid(
        selectedMonth = selectedMonth.value,
        selectedYear = 2024,
        startYear = 2025,
        endYear = 2024,
        endMonth = 4,
        startMonth = 6,
    ) { selectedMonth.value = it }
}
