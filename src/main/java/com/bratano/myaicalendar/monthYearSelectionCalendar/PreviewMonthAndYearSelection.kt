/*
 * Shows the picker in the IDE preview, centred below some top padding, with plain text characters
 * filling the four icon slots.
 */
package com.bratano.myaicalendar.monthYearSelectionCalendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun PreviewMonthAndYearSelection() {
    Box(Modifier.fillMaxWidth().padding(top = 24.dp), contentAlignment = Alignment.Center) {
        // Only the year and month bounds are set, so the selection, labels and other options come
        // from defaults. Each icon is a clickable Text that calls the lambda the picker hands it,
        // which is how onPrev, onNext and the expand toggle get triggered.
        MonthAndYearSelection(
            modifier = Modifier,
            data = MonthAndYearSelectionData(
                minYear = 2020,
                maxYear = 2025,
                minYearMonth = 3,
                maxYearMonth = 7
            ),
            prevIcon = { onClick -> Text(text = "<", modifier = Modifier.clickable(onClick = onClick)) },
            nextIcon = { onClick -> Text(text = ">", modifier = Modifier.clickable(onClick = onClick)) },
            expandedIcon = { onClick -> Text(text = "\u25B2", modifier = Modifier.clickable(onClick = onClick)) },
            collapsedIcon = { onClick -> Text(text = "\u25BC", modifier = Modifier.clickable(onClick = onClick)) }
        )
    }
}
