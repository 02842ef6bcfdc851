/*
 * Builds a two-wheel hour and minute picker in Compose, with a Canvas grid and a highlight strip
 * drawn under two scrolling number columns. WheelTimePicker owns the chosen hour and minute as
 * state. Each LinearNumberPicker column reports the value of its first visible row through
 * onValueChange, which writes that state and recomposes the parent. The parent then picks which
 * minute column to compose from the current hour and the start/end flags. So changing the hour can
 * replace the minute column with a new one that has its own scroll state. getTextToDisplay blanks
 * any row above a cap, and the button passes the current pair to onTimeSelected.
 */
package com.bratano.myaiappcomponents.lifestylebid

import android.util.Log
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * Scrolling only updates local state; the caller gets the time only when the button is pressed.
 * The caps and flags decide which range and label cap the minute column gets, while the hour
 * column always uses hourRange.
 */
@Composable
fun WheelTimePicker(
    prevSelectedHour: Int?,
    prevSelectedMinute: Int?,
    hourRange: IntRange,
    minuteRange: IntRange,
    onTimeSelected: (hour: Int, minute: Int) -> Unit,
    startHourMaxValue: Int?,
    startMinutesMaxValue: Int?,
    endHourMinValue: Int?,
    endMinutesMinValue: Int?,
    isStartDateTime: Boolean,
    isTwoDifferentDateSelected: Boolean
) {
    // Null previous values start at 0, but the hour column reports its first visible value right
    // after first composition, so a 0 outside hourRange is replaced by the range's first element.
    // The remember has no keys, so new prevSelected values on a later recomposition do not reset
    // this state.
    var selectedHour by remember { mutableIntStateOf(prevSelectedHour ?: 0) }
    var selectedMinute by remember { mutableIntStateOf(prevSelectedMinute ?: 0) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Picker Area with Divider Lines
        Box(
            modifier = Modifier
                .height(280.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Divider lines
            Canvas(modifier = Modifier.matchParentSize()) {
                val segmentCount = 7 // 6 lines dividing the area into 7 slots

                for (i in 1 until segmentCount) {
                    // With the 280dp box split into 7 slots, each line falls on a 40dp step (i = 1
                    // gives 40dp, i = 6 gives 240dp), which matches the 40dp row height of the
                    // columns.
                    val y = size.height * i / segmentCount.toFloat()
                    drawLine(
                        color = Color.LightGray,
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = 1.dp.toPx()
                    )
                }
            }

            // Highlight box behind the selected value
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .height(40.dp)
                    .fillMaxWidth()
                    .background(LocalColors.current.textPrimary, RectangleShape)
                    .align(Alignment.TopCenter)
            )
            // The actual scrolling pickers on top
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Hour labels are capped by startHourMaxValue. For example, with hourRange 0..29
                // and a cap of 23, rows 24 to 29 can still be scrolled to but show no text.
                LinearNumberPicker(
                    range = hourRange,
                    selectedValue = selectedHour,
                    isForHours = true,
                    onValueChange = { selectedHour = it },
                    startHourMaxValue = startHourMaxValue,
                    startMinutesMaxValue = startMinutesMaxValue,
                    endHourMinValue = endHourMinValue,
                    endMinutesMinValue = endMinutesMinValue
                )
                Spacer(modifier = Modifier.width(80.dp))
                // Three cases pick the minute column. Off the boundary hour, the column runs 0..65
                // with a label cap of 59, so rows 60 to 65 are blank. On the boundary hour,
                // minuteRange and the passed cap are used. The boundary is endHourMinValue for a
                // start time on two different dates and for any end time, and startHourMaxValue
                // for a start time on one date.
                if (isStartDateTime) {
                    if (isTwoDifferentDateSelected) {
                        // Each branch is a separate call site. When the hour moves onto or off the
                        // boundary, the old column leaves composition and a new one starts at
                        // selectedMinute's position in its own range.
                        if (endHourMinValue == null || selectedHour != endHourMinValue) {
                            LinearNumberPicker(
                                range = IntRange(0, 65),
                                selectedValue = selectedMinute,
                                isForHours = false,
                                onValueChange = { selectedMinute = it },
                                startHourMaxValue = startHourMaxValue,
                                startMinutesMaxValue = 59,
                                endHourMinValue = endHourMinValue,
                                endMinutesMinValue = endMinutesMinValue
                            )
                        }else{
                            LinearNumberPicker(
                                range = minuteRange,
                                selectedValue = selectedMinute,
                                isForHours = false,
                                onValueChange = { selectedMinute = it },
                                startHourMaxValue = startHourMaxValue,
                                startMinutesMaxValue = startMinutesMaxValue,
                                endHourMinValue = endHourMinValue,
                                endMinutesMinValue = endMinutesMinValue
                            )
                        }
                    } else {
                        if(startHourMaxValue == null || selectedHour != startHourMaxValue){
                            LinearNumberPicker(
                                range = IntRange(0, 65),
                                selectedValue = selectedMinute,
                                isForHours = false,
                                onValueChange = { selectedMinute = it },
                                startHourMaxValue = startHourMaxValue,
                                startMinutesMaxValue = 59,
                                endHourMinValue = endHourMinValue,
                                endMinutesMinValue = endMinutesMinValue
                            )
                        }else {
                            LinearNumberPicker(
                                range = minuteRange,
                                selectedValue = selectedMinute,
                                isForHours = false,
                                onValueChange = { selectedMinute = it },
                                startHourMaxValue = startHourMaxValue,
                                startMinutesMaxValue = startMinutesMaxValue,
                                endHourMinValue = endHourMinValue,
                                endMinutesMinValue = endMinutesMinValue
                            )
                        }
                    }
                } else {
                    if (endHourMinValue == null || selectedHour != endHourMinValue) {
                        LinearNumberPicker(
                            range = IntRange(0, 65),
                            selectedValue = selectedMinute,
                            isForHours = false,
                            onValueChange = { selectedMinute = it },
                            startHourMaxValue = startHourMaxValue,
                            startMinutesMaxValue = 59,
                            endHourMinValue = endHourMinValue,
                            endMinutesMinValue = endMinutesMinValue
                        )
                    }else {
                        // For an end time on the same date, minute labels stay capped at 59 even
                        // on the boundary hour; only across two dates does the passed cap apply.
                        // This local hides the parameter of the same name for this call only.
                        val startMinutesMaxValue = if (isTwoDifferentDateSelected) startMinutesMaxValue else 59
                        LinearNumberPicker(
                            range = minuteRange,
                            selectedValue = selectedMinute,
                            isForHours = false,
                            onValueChange = { selectedMinute = it },
                            startHourMaxValue = startHourMaxValue,
                            startMinutesMaxValue = startMinutesMaxValue,
                            endHourMinValue = endHourMinValue,
                            endMinutesMinValue = endMinutesMinValue
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The state is read at click time, so the button sends whatever the columns last reported
        // from their first visible rows.
        MyAISolidButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.okay),
            onClick = {
                Log.e("TAG", "$selectedHour $selectedMinute")
                onTimeSelected(selectedHour, selectedMinute)
            }
        )
        Spacer(
            modifier = Modifier
                .height(40.dp)
        )
    }
}

/**
 * Draws one 25dp-wide scrolling column of the values in range, with flings snapping a row to the
 * center, and colors the row equal to selectedValue white.
 */
@Composable
fun LinearNumberPicker(
    range: IntRange,
    selectedValue: Int,
    isForHours: Boolean,
    onValueChange: (Int) -> Unit,
    startHourMaxValue: Int?,
    startMinutesMaxValue: Int?,
    endHourMinValue: Int?,
    endMinutesMinValue: Int?,
) {
    val itemHeight = 40.dp

    val values = range.toList()
    // A selectedValue outside the range gives -1 from indexOf, which is raised to 0 so the list
    // starts at the first value. For example, range 10..20 with selectedValue 5 starts at 10.
    val selectedIndex = values.indexOf(selectedValue).coerceAtLeast(0)

    // The initial index is read only when this state is first created, so later changes to
    // selectedValue do not scroll the list.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = selectedIndex
    )

    // This runs once on entering composition and again each time the top visible row index
    // changes, and it reports the value at that index. In the example above, the caller's value
    // becomes 10 at once. It reads firstVisibleItemIndex, the top row, rather than the row the
    // snap centers.
    LaunchedEffect(listState.firstVisibleItemIndex) {
        onValueChange(range.elementAt(listState.firstVisibleItemIndex))
    }

    Box(
        modifier = Modifier
            .height(280.dp)
            .width(25.dp),
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.Center,
            flingBehavior = rememberSnapFlingBehavior(
                lazyListState = listState,
                snapPosition = SnapPosition.Center
            )
        ) {
            // Every value in the range gets a 40dp row, including rows whose label is blank. Blank
            // rows therefore still take space, can be scrolled to, and can be reported.
            items(values.size) { index ->
                val value = values[index]
                // The highlight follows the parent's value, which the LaunchedEffect above keeps
                // in step with the top visible row.
                val isSelected = value == selectedValue
                // A null hour cap labels every hour. A null minute cap becomes 0, so only minutes
                // of 0 or less get a label.
                val textToDisplay = getTextToDisplay(isForHours,
                     values[index],
                    startHourMaxValue ?: Int.MAX_VALUE,
                    startMinutesMaxValue ?: 0
                )
                Box(
                    modifier = Modifier
                        .height(itemHeight)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    MyAiText(
                        text = textToDisplay,
                        style = NunitoSansTypographyStyles.font16W600,
                        color = if (isSelected) {
                            Color.White
                        } else {
                            Color.Black
                        }
                    )
                }
            }
        }
    }
}
/**
 * Zero-pads the value to two digits, so 7 becomes "07". It returns an empty string when the value
 * is above the cap for its kind: maxHour for hours and maxMinute for minutes. A value equal to the
 * cap is still shown.
 */
fun getTextToDisplay(
    isForHours : Boolean,
    value: Int,
    maxHour: Int,
    maxMinute: Int
) : String {
    var textToDisplay = ""
    if(isForHours){
        if(value <= maxHour){
            textToDisplay = String.format("%02d", value)
        }
    }else{
        if(value <= maxMinute){
            textToDisplay = String.format("%02d", value)
        }
    }
    return textToDisplay
}

@Composable
@Preview
fun TimePickerPreview() {
    // Here isStartDateTime is false and selectedHour starts at 0, which equals endHourMinValue, so
    // the minute column comes from the boundary branch. It uses range 0..65 with a cap of 59
    // because the dates are not different, so minutes 60 to 65 show blank.
    WheelTimePicker(
        prevSelectedHour = null,
        prevSelectedMinute = null,
        hourRange = 0..29,
        minuteRange = 0..65,
        onTimeSelected = { _, _ -> },
        startHourMaxValue = 29,
        startMinutesMaxValue = 65,
        endHourMinValue = 0,
        endMinutesMinValue = 0,
        isStartDateTime = false,
        isTwoDifferentDateSelected = false
    )
}
