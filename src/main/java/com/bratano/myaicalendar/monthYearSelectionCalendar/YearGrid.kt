/*
 * Draws a picker of twelve years, counting back from currentYear, in four rows of three cells.
 * Each cell shows either the plain year or, in fiscal mode, a span starting at that year. It is
 * enabled either by matching the enabledYears labels or by falling inside minYear..maxYear. The
 * cell equal to selectedYear gets a highlighted background, and tapping an enabled cell reports
 * its year through onYearSelected. The grid's measured width is kept in remembered state, and it
 * switches every cell between the two text styles of YearGridStyle.
 */
package com.bratano.myaicalendar.monthYearSelectionCalendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.YearMonth

@Composable
fun YearGrid(
    modifier: Modifier = Modifier,
    currentYear: Int = YearMonth.now().year,
    minYear: Int,
    maxYear: Int,
    selectedYear: Int?,
    enabledYears: List<String>?,
    isFiscal: Boolean,
    style: YearGridStyle = DefaultYearGridStyle.yearGridStyle(),
    onYearSelected: (Int) -> Unit
) {
    // Newest first, from currentYear down to currentYear - 11, whatever minYear and maxYear are;
    // those two only decide enabling.
    val years = (0..11).map { currentYear - it }
    // Twelve years split evenly into four rows of three, so each row's index runs 0 to 2 for the
    // alignment choice below.
    val rows = years.chunked(3)
    // Starts at 0.dp, so the first composition uses the low text style until the grid is measured
    // and the state change recomposes it.
    var width by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    Column(
        modifier = modifier.fillMaxWidth()
            .onGloballyPositioned {
                // One width is shared by every cell, so the grid's width decides the text style
                // for all of them.
                width = with(density){
                    // Converts the pixel width through the current density so it can be compared
                    // with the 320.dp threshold below.
                    it.size.width.toDp()
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        rows.forEach { rowYears ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // In fiscal mode a year labels the span it starts, so 2024 shows "2024-2025", and
                // that label is also what enabledYears is matched against.
                rowYears.forEachIndexed { index, year ->
                    val displayText = if (isFiscal) {
                        "$year-${year + 1}"
                    } else {
                        year.toString()
                    }

                    // An explicit list of enabled labels takes precedence over the year range
                    val isEnabled = if (enabledYears.isNullOrEmpty()) {
                        // Inclusive at both ends, and used whether enabledYears is null or an
                        // empty list.
                        year in minYear..maxYear
                    } else {
                        // Matches the whole label, so in fiscal mode a plain "2024" entry would
                        // enable nothing.
                        displayText in enabledYears
                    }

                    // The first cell hugs the start and the last hugs the end, so the outer labels
                    // line up with the grid edges.
                    val alignment = when (index) {
                        0 -> Alignment.CenterStart
                        2 -> Alignment.CenterEnd
                        else -> Alignment.Center
                    }

                    // The weight gives each cell an equal third of the row, and aspectRatio(1f)
                    // keeps the cell square.
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .weight(1f, true)
                            .aspectRatio(1f),
                        contentAlignment = alignment
                    ) {

                        // Remembered per cell and paired with a null indication, so taps show no
                        // ripple; the background below is the only visual cue.
                        val interactionSource = remember { MutableInteractionSource() }

                        // Disabled wins over selected in the colour choice, so a selected but
                        // disabled year uses the disabled colour.
                        Text(
                            text = displayText,
                            modifier = Modifier
                                .then(
                                    if (selectedYear != null && year == selectedYear) {
                                        // A selectedYear that is null or outside the twelve shown
                                        // years highlights no cell.
                                        Modifier.background(
                                            style.selectedBackgroundColor,
                                            RoundedCornerShape(38.dp)
                                        )
                                    } else {
                                        Modifier
                                    }
                                )
                                .clickable(interactionSource = interactionSource, indication = null){
                                    // Disabled cells keep the click handler but do nothing. Even
                                    // in fiscal mode the callback gets the starting year, not the
                                    // label.
                                    if (isEnabled) onYearSelected(year)
                                }
                                .padding(horizontal = 12.dp, vertical = 12.dp),
                            color = if (!isEnabled) style.disabledFontColor else if (selectedYear != null && year == selectedYear) style.selectedFontColor else style.enabledFontColor,
                            // A narrow grid falls back to the smaller text style
                            style = if (width > 320.dp) style.fontTextStyle else style.fontTextStyleLow,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
