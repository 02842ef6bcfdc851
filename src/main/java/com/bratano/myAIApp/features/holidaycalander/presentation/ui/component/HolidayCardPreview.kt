/*
 * Shows HolidayCard in the IDE preview with sample values passed positionally to HolidayCardItem,
 * including an empty image string and a Label. Every style parameter keeps its default.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.bratano.myAIApp.features.holidaycalander.domain.model.HolidayCalendarUiData
import com.bratano.myaiappcomponents.common.Label

@Preview(showBackground = true)
@Composable
private fun HolidayCardPreview() {
    HolidayCard(
        holidayCardItem = HolidayCalendarUiData.HolidayCardItem(
            "",
            "Diwali",
            "Tuesday",
            "1",
            "26 Aug",
            Label("Day")
        )
    )
}
