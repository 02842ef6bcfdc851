/*
 * Shows a list of calendar events inside a custom bottom sheet, drawing each event as either a
 * holiday card or a leave card. EventsBottomSheet passes visibility, title, dismiss icon and style
 * to MyAiCustomBottomSheet, and supplies a column of event cards as the sheet content. A private
 * preview feeds it one leave and one holiday.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.bottomsheet

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.holidaycalander.domain.model.HolidayCalendarUiData
import com.bratano.myaiappcomponents.common.BottomSheetStyle
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.holidays.EventDetails
import com.bratano.myaiappcomponents.holidays.HolidayDetailsComponent
import com.bratano.myaiappcomponents.holidays.LeaveDetailsComponent

import java.time.LocalDate

@Composable
fun EventsBottomSheet(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String? = null,
    crossIcon: String? = null,
    style: BottomSheetStyle? = null,
    events: List<HolidayCalendarUiData.MultipleHolidayEvents>?,
    onDismiss: () -> Unit,
) {
    // Built on every composition, even when the caller passes a style; in that case the elvis
    // fallback below ignores it.
    val myAIBottomSheetDefaultStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
    MyAiCustomBottomSheet(
        visible = visible,
        title = title,
        dismissImageUrl = crossIcon,
        onDismissRequest = { onDismiss() },
        modifier = modifier,
        bottomSheetStyle = style ?: myAIBottomSheetDefaultStyle,
        sheetContent = {
            Column(modifier = Modifier.padding(bottom = 40.dp)) {
                // Fixed 24 dp gap above the first card. With a null or empty list, the sheet shows
                // only this gap and the 40 dp bottom padding.
                MyAiSpacer(modifier = Modifier.height(24.dp))
                // A null list draws nothing. Entries whose eventDetails is null are skipped, but
                // they still take up an index.
                events?.forEachIndexed { index, event ->
                    event.eventDetails?.let {
                        val eventDetails = it
                        // Events without a chip status are holidays; the rest are leaves
                        if (eventDetails.chipStatus == null) {
                            // A holiday is drawn only if title, duration, startDay and endDay are
                            // all non-null. Start and end dates are not checked, and leaves are
                            // drawn with no such check.
                            if (eventDetails.title != null && eventDetails.duration != null && eventDetails.startDay != null && eventDetails.endDay != null) {
                                HolidayDetailsComponent(
                                    holidayDetails = eventDetails
                                )
                            }

                        } else
                            LeaveDetailsComponent(
                                leaveDetails = eventDetails
                            )
                        // Adds a 32 dp gap based on list position: for three events, gaps follow
                        // indices 0 and 1. events is smart-cast to non-null because the loop only
                        // runs on a non-null list. A gap still follows a holiday that was skipped
                        // for missing fields.
                        if (index < events.size - 1) {
                            MyAiSpacer(modifier = Modifier.height(32.dp))
                        }
                    }
                }


            }

        }
    )
}

@Preview(
    name = "CityBottomSheet - Multiple Events",
    showBackground = true, backgroundColor = 0xFFFDFDFD.toLong(), uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun CityBottomSheetPrev() {
    // Multiple events example
    val multipleEvents = listOf(
        HolidayCalendarUiData.MultipleHolidayEvents(
            crossIcon = "",
            eventDetails = EventDetails(
                title = "Casual Leave",
                startDate = LocalDate.of(2025, 10, 7),
                endDate = LocalDate.of(2025, 10, 7),
                duration = "All Day",
                startDay = "Friday",
                endDay = "Friday",
                chipStatus = "Approved"
            )
        ),
        HolidayCalendarUiData.MultipleHolidayEvents(
            crossIcon = "",
            eventDetails = EventDetails(
                title = "Diwali",
                startDate = LocalDate.of(2025, 10, 7),
                endDate = LocalDate.of(2025, 10, 7),
                duration = "All Day",
                startDay = "Thursday",
                endDay = "Thursday",
                chipStatus = null
            )
        )
    )

    // Draws the first entry as a leave because its chip status is set, and the second as a
    // holiday, with one 32 dp gap between them. A null style selects the default style, and
    // crossIcon stays null.
    EventsBottomSheet(
        visible = true,
        title = "",
        style = null,
        events = multipleEvents,
         onDismiss = {}
    )
}
