/*
 * Draws a month calendar picker and tracks what the user picks in it. The displayed month drives
 * both the header text and LeaveCalendarGrid. The grid reports each selection through
 * onRangeSelected. That callback updates the button's enabled flag and the last selected pair,
 * then passes the pair to onSelectionChanged. The continue button hands the stored pair to
 * onContinue, so it only sees selections that came through the grid callback or the initial dates.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.component

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiIcon
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * startDate and endDate only seed the grid and the stored pair. When onContinue is null, no button
 * is drawn and callers get selections only through onSelectionChanged.
 */
@Composable
fun LeaveCalendarPicker(
    modifier: Modifier,
    isRange: Boolean = false,
    startDate: LocalDate?,
    endDate: LocalDate? = null,
    startIcon: IconData? = null,
    endIcon: IconData? = null,
    label: Label? = null,
    month: YearMonth = YearMonth.now(),
    onSelectionChanged: ((Pair<LocalDate?, LocalDate?>) -> Unit)? = null,
    onContinue: ((Pair<LocalDate?, LocalDate?>) -> Unit)? // Nullable
) {
    // remember has no keys, so a new month argument after the first composition does not move the
    // displayed month.
    var displayedMonth by remember { mutableStateOf(month) }
    // Starts false even when startDate is given, so the button stays disabled until the grid first
    // calls onRangeSelected.
    var buttonEnabled by remember { mutableStateOf(false) }
    // Holds the pair that Continue sends, seeded from the initial dates and replaced on every grid
    // callback.
    var lastSelectedDates by remember { mutableStateOf(startDate to endDate) }

    Column(modifier.fillMaxWidth()) {
        // Header with navigation
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null icon, or one whose icon field is null, falls back to the built-in chevron
            // drawable below.
            val startIconUrl = startIcon?.icon
            if (startIconUrl != null) {
                MyAiAsyncImage(
                    modifier = Modifier
                        .size(20.dp)
                        .myAiRippleClickable { displayedMonth = displayedMonth.minusMonths(1) },
                    url = startIconUrl
                )
            } else {
                // Fallback left arrow, which steps back one month just like the remote image.
                MyAiIcon(
                    modifier = Modifier.clickable { displayedMonth = displayedMonth.minusMonths(1) },
                    painter = painterResource(R.drawable.ic_chevron_left),
                    contentDescription = null
                )
            }

            // Locale.US keeps the month name in English whatever the device locale, for example
            // YearMonth 2025-03 shows as "March 2025".
            MyAiText(
                text = displayedMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)),
                fontStyle = getNunitoSansTypographyStyles().font16W700.copy(lineHeight = 21.82.sp),
                textColor = LocalColors.current.textPrimary,
                textAlign = TextAlign.Center
            )

            // Same fallback rule as the start icon, but this one steps forward one month.
            val endIconUrl = endIcon?.icon
            if (endIconUrl != null) {
                MyAiAsyncImage(
                    modifier = Modifier
                        .size(20.dp)
                        .myAiRippleClickable { displayedMonth = displayedMonth.plusMonths(1) },
                    url = endIconUrl
                )
            } else {
                MyAiIcon(
                    modifier = Modifier.clickable { displayedMonth = displayedMonth.plusMonths(1) },
                    painter = painterResource(R.drawable.ic_right_arrow),
                    contentDescription = null
                )
            }
        }

        // Day headers
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Each comma-separated entry in the resource becomes one header cell, and
                // weight(1f) gives every cell an equal share of the row width.
                stringResource(R.string.days_abbreviations).split(",").forEach { day ->
                    Box(
                        modifier = Modifier.weight(1f).aspectRatio(1f).padding(4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        MyAiText(
                            text = day,
                            fontStyle = getNunitoSansTypographyStyles().font14W600.copy(
                                color = LocalColors.current.gray800
                            ),
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                        )
                    }
                }
            }
        }

        // Calendar Grid
        LeaveCalendarGrid(
            modifier = Modifier,
            month = displayedMonth,
            initialStartDate = startDate,
            initialEndDate = endDate,
            onRangeSelected = { range ->
                buttonEnabled = if(isRange){
                    // In range mode both ends are needed, so (Mar 19, null) keeps the button
                    // disabled and (Mar 19, Mar 21) enables it.
                    range.first != null && range.second != null
                }else{
                    // In single mode any non-null first date enables the button, whatever the
                    // second value is.
                    range.first != null
                }
                lastSelectedDates = range
                onSelectionChanged?.invoke(range)
            }
        )

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // Continue Button
        if (onContinue != null) {
            // When no label is given, a hard-coded English fallback is used instead of a string
            // resource.
            val labelText = label?.let { getString(it) } ?: "Continue"
            MyAISolidButton(
                modifier = Modifier.fillMaxWidth(),
                text = labelText,
                enabled = buttonEnabled,
                onClick = {
                    // A single picked date is treated as a one-day range
                    if (lastSelectedDates.second == null) {
                        // (Mar 19, null) becomes (Mar 19, Mar 19). The pair is written back to
                        // state, so later presses send the same pair until the grid reports a new
                        // one. In range mode the button is only enabled once second is non-null,
                        // so this branch mainly matters in single mode.
                        lastSelectedDates = lastSelectedDates.first to lastSelectedDates.first
                    }
                    onContinue(lastSelectedDates)
                    Log.d("dates", lastSelectedDates.toString())
                }
            )
        }
    }
}
