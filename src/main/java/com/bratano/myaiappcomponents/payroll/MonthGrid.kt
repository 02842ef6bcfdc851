/*
 * Renders a month picker as a three-column grid whose labels come from the months string array. A
 * LaunchedEffect keyed on selectedYear rebuilds the list of MonthsData, marking each month active
 * either from the months that yearsWithMonthsList holds for that year or, when that list is null,
 * from the min/max year-month bounds. When the year changes to minYear or maxYear, the same effect
 * also moves the selection to a boundary month. Each cell reads the shared selectedMonth state to
 * draw a black circle behind the chosen month, and tapping an active month updates that state and
 * reports its zero-based index.
 */
package com.bratano.myaiappcomponents.payroll

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The month parameter only seeds the remembered selection, so later values passed for it are not
 * read back into the grid.
 */
@Composable
fun MonthGrid(
    month: Int? = null,
    selectedYear: Int? = null,
    maxYear: Int = 0,
    minYear: Int = 0,
    minYearMonth: Int = -1,
    maxYearMonth: Int = -1,
    yearsWithMonthsList: List<YearsWithMonths>? = null,
    onMonthSelected: (Int) -> Unit,
) {
    // Lets the first run of the effect keep the caller's initial month instead of snapping it to a
    // boundary month.
    val firstLaunch = remember { mutableStateOf(true) }
    val selectedMonth = remember { mutableStateOf(month) }
    val months = stringArrayResource(R.array.months)
    // Starts empty, so the grid shows no cells until the effect has run once.
    val monthList = remember { mutableStateOf<List<MonthsData>>(emptyList()) }
    val density = LocalDensity.current
    val radiusPx = with(density) { 23.dp.toPx() }

    // Keyed only on selectedYear, so changing the lists or bounds alone does not rebuild the
    // months.
    LaunchedEffect(selectedYear) {
        val selectedMonthsList =
            yearsWithMonthsList?.find { it.year == selectedYear.toString() }

        // Off the max year this takes the first listed month, and on the max year it takes the
        // last.
        val selectedMonthLabel = if (selectedYear == null || selectedYear != maxYear) {
            selectedMonthsList?.months?.firstOrNull()
        } else {
            selectedMonthsList?.months?.lastOrNull()
        }

        if (!firstLaunch.value && selectedYear != null) {
            if (selectedYear == maxYear || selectedYear == minYear) {
                if (selectedMonthLabel != null) {
                    // Parses a full month name in the device locale. Calendar.MONTH is zero-based,
                    // so "March" gives 2, the same index the grid uses; a failed parse gives 0.
                    val date = runCatching { SimpleDateFormat("MMMM", Locale.getDefault()).parse(selectedMonthLabel) }.getOrNull()
                    val calendar = date?.let { Calendar.getInstance().apply { time = it } }
                    selectedMonth.value = calendar?.get(Calendar.MONTH) ?: 0
                } else {
                    // Without a listed month this falls back to the numeric bounds. When maxYear
                    // equals minYear, the maxYear branch wins, and a bound of -1 matches no cell,
                    // so nothing is highlighted.
                    when (selectedYear) {
                        maxYear -> selectedMonth.value = maxYearMonth
                        minYear -> selectedMonth.value = minYearMonth
                    }
                }
            }
        }

        firstLaunch.value = false

        monthList.value = months.mapIndexed { index, monthLabel ->
            MonthsData(
                monthLabel, isActive = when {
                    // A per-year list takes priority over the bounds. A label is active only if it
                    // equals the first three characters of a listed month, and a year missing from
                    // the list leaves every month inactive.
                    yearsWithMonthsList != null -> {
                        selectedMonthsList?.months?.map { it.take(3) }?.contains(monthLabel) ?: false
                    }

                    minYearMonth != -1 || maxYearMonth != -1 -> {
                        when {
                            // With the preview values (2024, min 2024 at 4, max 2025 at 6), year
                            // 2024 lands here and activates indices 4 to 11.
                            selectedYear == null || selectedYear != maxYear -> {
                                selectedYear == null || selectedYear != minYear || index >= minYearMonth
                            }

                            // For 2025 in the preview, indices 0 to 6 are active, since the year
                            // is not minYear.
                            selectedYear == maxYear -> (maxYearMonth == -1 || index <= maxYearMonth) &&
                                (selectedYear != minYear || index >= minYearMonth)
                            else -> true
                        }
                    }

                    else -> true
                }

            )
        }
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 228.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        items(monthList.value.size) { index ->
            // Left, middle and right column of the three-column grid
            val alignment = when (index) {
                // The positions assume twelve cells. Every other index, including any beyond 11,
                // aligns to the end.
                0, 3, 6, 9 -> Alignment.CenterStart
                1, 4, 7, 10 -> Alignment.Center
                else -> Alignment.CenterEnd
            }
            Box(
                modifier = Modifier.size(60.dp),
                contentAlignment = alignment,
            ) {
                val month = monthList.value[index].month
                // An active selected month gets white text over the black circle, an active
                // unselected one dark gray, and an inactive one gray800.
                val textStyle = if (monthList.value[index].isActive) {
                    textStyleSemiBold.copy(
                        color = if (selectedMonth.value == null || index != selectedMonth.value) localColors.current.darkGray else localColors.current.white
                    )
                } else {
                    textStyleSemiBold.copy(
                        color = localColors.current.gray800,
                    )
                }

                MyAiText(
                    label = month,
                    textStyle = textStyle,
                    modifier = Modifier
                        .then(
                            selectedMonth.value?.let { selected ->
                                if (index == selected) Modifier.drawBehind {
                                    // The circle is drawn before the padding is applied, so it is
                                    // centred on the padded cell area with a 23dp radius.
                                    drawCircle(
                                        color = Color.Black,
                                        radius = radiusPx
                                    )
                                } else Modifier
                            } ?: Modifier
                        )
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                        ) {
                            // Taps on inactive months are ignored, so neither the selection nor
                            // the callback changes.
                            if (monthList.value[index].isActive) {
                                selectedMonth.value = index
                                onMonthSelected(index)
                            }
                        }
                        .padding(horizontal = 14.5.dp, vertical = 17.dp)
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewCalendarSheet() {
    // Feeds the callback result back in as month, although the grid only reads that value when it
    // is first created.
    val onSelectedMonth = remember { mutableStateOf(0) }
    MonthGrid(
        month = onSelectedMonth.value,
        selectedYear = 2024,
        maxYear = 2025,
        minYear = 2024,
        minYearMonth = 4,
        maxYearMonth = 6,
        yearsWithMonthsList = null,
        onMonthSelected = {
            onSelectedMonth.value = it
        }
    )
}
