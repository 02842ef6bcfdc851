/*
 * Shows a horizontal row with up to two year tabs taken from the start of the list, followed by a
 * More item for any other year. Local state records which tab is highlighted and which year, if
 * any, was picked through More. Whenever the list changes, the first year is selected and reported
 * to the caller. Whenever the caller passes a new More year, it becomes the highlighted tab if it
 * is one of the first two years; otherwise More is highlighted and shows that year as its label.
 */
package com.bratano.myaiappcomponents.payroll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.PayrollTabOptions
import com.bratano.myaiappcomponents.theme.localColors

/**
 * PayrollYearOptionManager
 *
 * Handles the display and selection of payroll years.
 * It shows up to 2 recent years and a "More" component for other years.
 *
 * @param payrollYearList List of available financial years.
 * @param moreTitle The label to display for the "More" option.
 * @param moreSelectedYear The specific year currently selected from the "More" menu.
 * @param onYearsSelectCallback Triggered when a recent year tab is clicked.
 * @param onMoreClick Triggered when the "More" button is clicked.
 */
@Composable
fun PayrollYearOptionManager(
    modifier: Modifier = Modifier,
    payrollYearList: List<String> = emptyList(),
    moreTitle: String,
    moreSelectedYear: String? = null,
    onYearsSelectCallback: (String) -> Unit,
    onMoreClick: () -> Unit
) {

    // Year highlighted among the recent tabs; it is filled in by the list effect below.
    var selectedFinancialYear by remember { mutableStateOf("") }
    // Year picked through More that is not one of the first two; while it is non-null, no recent
    // tab is highlighted.
    var selectedYearForMore by remember { mutableStateOf<String?>(null) }

    // Remembered with the callback as its key, so the lambda is rebuilt only when the caller
    // passes a different callback; it reports the click before moving the highlight.
    val onYearsSelect: (String) -> Unit = remember(onYearsSelectCallback) {
        { year: String ->
            onYearsSelectCallback(year)
            selectedFinancialYear = year
        }
    }

    // Reruns on each new list. It picks the first year, or an empty value for an empty list, and
    // reports it, so the caller gets a selection without any click.
    LaunchedEffect(payrollYearList) {
        selectedFinancialYear = payrollYearList.firstOrNull() ?: ""
        onYearsSelectCallback(selectedFinancialYear)
    }

    // Example with the list "2024-25", "2023-24", "2022-23": a More pick of "2023-24" has index 1,
    // so that tab is highlighted and More falls back to its title; "2022-23" has index 2, so it
    // stays on More.
    LaunchedEffect(moreSelectedYear) {
        selectedYearForMore = moreSelectedYear
        moreSelectedYear?.let { selectedYear ->
            val index = payrollYearList.indexOf(selectedYear)
            if (index != -1 && index < 2) {
                selectedFinancialYear = payrollYearList[index]
                selectedYearForMore = null
            }
        }
    }

    // Two tabs are shown when the list has two or more years, otherwise one or none.
    LazyRow(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(localColors.current.white, RectangleShape)
    ) {

        // Render top 2 recent years
        items(if (payrollYearList.size > 1) 2 else payrollYearList.size) { index ->

            payrollYearList.getOrNull(index)?.let { year ->

                val isSelected = year == selectedFinancialYear && selectedYearForMore == null

                PayrollTabOptions(
                    optionClick = onYearsSelect,
                    value = year,
                    optionName = year,
                    isSelected = isSelected
                )
            }

            // Spacing after each tab keeps the tabs and More apart.
            Spacer(modifier = Modifier.padding(end = 10.dp))
        }

        // "More" selector item
        item {
            // More is highlighted only while it holds a year outside the first two.
            val isCustomSelected = selectedYearForMore != null
            val label = selectedYearForMore ?: moreTitle

            MoreComponent(
                moreTitle = label,
                isSelected = isCustomSelected,
                onclick = { onMoreClick() }
            )
        }
    }
}

/**
 * Preview with two years, so both tabs render and More shows its plain title.
 */
@Preview
@Composable
fun PayrollYearOptionManagerPreview() {
    Row(
        modifier = Modifier
            .background(color = localColors.current.white, RectangleShape)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        PayrollYearOptionManager(
            payrollYearList = listOf("2024-25", "2023-24"),
            moreTitle = "More",
            onYearsSelectCallback = {},
            onMoreClick = {})
    }
}
