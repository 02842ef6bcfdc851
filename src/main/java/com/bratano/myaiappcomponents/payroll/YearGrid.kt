/*
 * Shows a three-column grid of twelve years that counts down from baseYear. Each cell is labelled
 * either as a plain year or as a "start-end" financial year. A cell can be selected if it passes a
 * range check against minYear..maxYear or, when yearList is non-empty, if its label matches an
 * entry exactly. Only cells that can be selected pass their year to onYearSelected. The grid
 * measures its own width after layout and uses it to pick the text size.
 */
package com.bratano.myaiappcomponents.payroll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import java.util.Calendar

internal val textStyleSemiBold = nunitoSansTypographyStyles.font16W600

@Composable
fun YearGrid(
    baseYear: Int,
    maxYear: Int,
    minYear: Int,
    selectedYear: Int,
    isFromRoster: Boolean = false,
    yearList: List<String>? = null,
    isFinancialYear: Boolean = false,
    onYearSelected: (Int) -> Unit
) {
    // Newest year comes first. For example, baseYear 2025 gives 2025, 2024, down to 2014. The list
    // is rebuilt only when baseYear changes.
    val years = remember(baseYear) { List(12) { baseYear - it } }
    // Starts at 0.dp, so the first composition takes the 14.sp branch until onGloballyPositioned
    // reports the real width and triggers a recomposition.
    var componentWidth by remember { mutableStateOf(0.dp) }
    val densityObj = LocalDensity.current
    val height = if (isFromRoster) {
        240.dp
    } else {
        280.dp
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .heightIn(max = height)
            .onGloballyPositioned { coordinates ->
                componentWidth = densityObj.run { coordinates.size.width.toDp() }
            },
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        items(years.size) { index ->
            val year = if (isFinancialYear) {
                "${years[index]}-${years[index] + 1}"
            } else {
                years[index].toString()
            }
            // A non-empty yearList replaces the minYear/maxYear check entirely. The match is made
            // on the displayed label, so in financial mode the entries must use the same
            // "YYYY-YYYY" form.
            val isYearAvailable = if (yearList.isNullOrEmpty()) {
                years[index] in minYear..maxYear
            } else {
                year in yearList
            }

            // Index 0, 3, 6 and 9 sit at the left, the middle column is centred, and the last
            // column sits at the right.
            val alignment = when (index % 3) {
                0 -> Alignment.CenterStart
                1 -> Alignment.Center
                else -> Alignment.CenterEnd
            }

            // An unavailable year is gray even if it equals selectedYear. An available selected
            // year is white, so it stands out on the black circle.
            val finalTxtStyle = if (isYearAvailable) {
                val txtColor = if (years[index] == selectedYear) {
                    localColors.current.white
                } else {
                    localColors.current.darkGray
                }
                textStyleSemiBold.copy(color = txtColor)
            } else {
                textStyleSemiBold.copy(
                    color = localColors.current.gray500
                )
            }

            // The value is in dp, so a grid 320dp wide or narrower uses 14.sp.
            val finalTxtSize = if (componentWidth.value <= 320f) {
                14.sp
            } else {
                16.sp
            }

            // The background is applied before the click handler and padding, so the circle covers
            // the padded text area.
            val bgModifier = if (years[index] == selectedYear) {
                Modifier.background(Color.Black, CircleShape)
            } else {
                Modifier
            }

            Box(modifier = Modifier.size(60.dp), contentAlignment = alignment) {
                MyAiText(
                    text = year,
                    style = finalTxtStyle,
                    fontSize = finalTxtSize,
                    modifier = bgModifier
                        .myAiRippleClickable(onClick = {
                            if (isYearAvailable) onYearSelected(years[index])
                        })
                        .padding(horizontal = 12.dp, vertical = 12.dp)
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewYearGrid() {
    // 1. Define the selected year state (Defaulting to the current system year)
    var selectedYear by remember {
        mutableIntStateOf(Calendar.getInstance().get(Calendar.YEAR))
    }

    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    // 2. Mock list of financial years
    val mockFinancialYears = listOf(
        "2027-2028",
        "2024-2025",
        "2023-2024",
        "2022-2023",
        "2021-2022",
        "2017-2018"
    )

    // Preview container
    Box(
        modifier = Modifier.size(300.dp),
        contentAlignment = Alignment.Center
    ) {
        // baseYear 2025 yields labels from "2025-2026" down to "2014-2015". Only "2024-2025",
        // "2023-2024", "2022-2023", "2021-2022" and "2017-2018" match the list, so only those are
        // clickable, and 2024 is drawn selected.
        YearGrid(
            baseYear = 2025,
            maxYear = currentYear,
            minYear = 2021,
            selectedYear = 2024,
            isFromRoster = false,
            yearList = mockFinancialYears,
            isFinancialYear = true,
            onYearSelected = { newYear ->
                selectedYear = newYear
            }

        )
    }
}
