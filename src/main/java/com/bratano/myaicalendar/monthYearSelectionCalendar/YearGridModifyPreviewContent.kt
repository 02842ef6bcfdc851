/*
 * Shows YearGrid in fiscal mode inside a 320.dp-wide box, with six enabled fiscal labels and a
 * selection that matches no shown year.
 */
package com.bratano.myaicalendar.monthYearSelectionCalendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun YearGridModifyPreview() {
    Box(
        modifier = Modifier
            .width(320.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A non-empty enabledYears decides enabling on its own, so minYear and maxYear go unused
        // here. A selectedYear of -1 highlights nothing.
        YearGrid(
            minYear = 2017,
            maxYear = 2028,
            selectedYear = -1,
            enabledYears =  listOf("2025-2026", "2024-2025", "2023-2024", "2022-2023", "2021-2022", "2017-2018"),
            isFiscal = true,
            onYearSelected = YearGridModifyPreviewYearSelected
        )
    }
}
