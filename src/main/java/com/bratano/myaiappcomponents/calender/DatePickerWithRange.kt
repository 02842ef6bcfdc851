/*
 * Draws a month calendar with a header for moving between months, a row of weekday labels, a day
 * grid handled by CalendarGrid and an optional Continue button. DateRangePicker first reduces its
 * alias parameters to one value each. It then keeps the shown month, the last picked pair and the
 * button's enabled flag in remembered state. A pick flows from CalendarGrid into onRangeSelected,
 * which stores the pair, recomputes the flag and forwards the pair to onDateSelected. The button
 * later hands the stored pair to onButtonClick.
 */
package com.bratano.myaiappcomponents.calender

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LightCtaActive
import com.bratano.myaiappcomponents.theme.LightTextSecondary
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

@Preview
@Composable
fun DatePickerDialogPreview() {

    // Passing LocalDate.MIN as the minimum puts its year far below any real month, so
    // disablePrevious is false and the back arrow stays active. A non-null onButtonClick makes the
    // Continue button appear.
    DateRangePicker(
        isRangeSelected = false,
        modifier = Modifier,
        minStartDateDate = LocalDate.MIN,
        startDate = LocalDate.of(2025, 3, 19),

        onButtonClick = {},


        )
}

/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [isRangeSelected] before [isRangeSelection], [startDate] before [selectedDate]).
 */
@Composable
fun DateRangePicker(
    modifier: Modifier = Modifier,
    isRangeSelected: Boolean? = null,
    enableButtonIfBothDateSelected: Boolean = false,
    minStartDateDate: LocalDate? = null,
    startDate: LocalDate? = null,
    restrictStartDate: Boolean = false,
    endDate: LocalDate? = null,
    allowPastDates: Boolean = false,
    currentMonth: YearMonth? = null,
    onDateSelected: ((Pair<LocalDate?, LocalDate?>) -> Unit)? = null,
    onButtonClick: ((Pair<LocalDate?, LocalDate?>) -> Unit)? = null,
    isRangeSelection: Boolean? = null,
    isDateRange: Boolean? = null,
    minDate: LocalDate? = null,
    selectedDate: LocalDate? = null,
    lastSelectedDate: LocalDate? = null,
    selectedStartDate: LocalDate? = null,
    selectedEndDate: LocalDate? = null,
    selectedDateForTo: LocalDate? = null,
    currentYearMonth: YearMonth? = null,
    initialDate: YearMonth? = null,
    sendSelectedDate: ((Pair<LocalDate?, LocalDate?>) -> Unit)? = null,
) {
    // Each chain is read left to right, and the local values shadow the parameters of the same
    // name. For example, isRangeSelected = null, isRangeSelection = null and isDateRange = true
    // resolve to true. If every alias is null, the mode falls back to single-date (false), and the
    // month falls back to YearMonth.now().
    val isRangeSelected: Boolean = isRangeSelected ?: isRangeSelection ?: isDateRange ?: false
    val minStartDateDate: LocalDate? = minStartDateDate ?: minDate
    val startDate: LocalDate? = startDate ?: selectedDate ?: lastSelectedDate ?: selectedStartDate
    val endDate: LocalDate? = endDate ?: selectedEndDate ?: selectedDateForTo
    val currentMonth: YearMonth = currentMonth ?: currentYearMonth ?: initialDate ?: YearMonth.now()
    val onDateSelected: ((Pair<LocalDate?, LocalDate?>) -> Unit)? = onDateSelected ?: sendSelectedDate


    // Without a minimum, today is the minimum. This value both limits the back arrow and is passed
    // to CalendarGrid as currentDate.
    val minStartDate = minStartDateDate ?: LocalDate.now()
    // These remember blocks have no keys, so they read their initial values only on the first
    // composition. Later changes to currentMonth, startDate or endDate from the caller do not
    // reset the shown month or selectedDates.
    var selectedMonth by remember {
        mutableStateOf(currentMonth)
    }
    // This starts false even when a start date is given. The button therefore stays disabled until
    // CalendarGrid reports a pick.
    var isDatesSelected by remember { mutableStateOf(false) }
    var selectedDates by remember { mutableStateOf(Pair(startDate, endDate)) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The previous-month arrow is inactive once the minimum start month is reached
            val disablePrevious =
                selectedMonth.year <= minStartDate.year &&
                    (selectedMonth.year != minStartDate.year || selectedMonth.month <= minStartDate.month)
            // With a minimum of 2025-03-19, the months 2025-03 and 2024-12 are disabled, because
            // the first has the same year and a month that is not later and the second has an
            // earlier year. 2025-04 stays active. A disabled arrow gets no click modifier and the
            // gray800 tint.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_left),
                contentDescription = null,
                modifier = if (disablePrevious) {
                    Modifier
                } else {
                    Modifier.myAiRippleClickable(onClick = {
                        selectedMonth = selectedMonth.minusMonths(1)
                    })
                },
                tint = if (disablePrevious) {
                    LocalColors.current.gray800
                } else {
                    LocalColors.current.darkGray
                }
            )

            // Locale.US keeps the month name in English whatever the device locale is, so 2025-03
            // shows as "March 2025".
            MyAiText(
                text = selectedMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)),
                style = NunitoSansTypographyStyles.font16W700.copy(
                    lineHeight = 21.82.sp,
                ),
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.Center
            )

            // The forward arrow has no upper limit and is always clickable.
            Icon(
                painter = painterResource(id = R.drawable.ic_right_arrow),
                contentDescription = null,
                modifier = Modifier.myAiRippleClickable(onClick = {
                    selectedMonth = selectedMonth.plusMonths(1)
                })
            )
        }

        MyAiSpacer(Modifier.size(14.dp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top

            ) {
                // The string resource is split on commas with no trimming, and each piece gets an
                // equal-weight square cell. The number of entries therefore sets how many label
                // columns appear.
                stringResource(id = R.string.days_abbreviations).split(",").forEach { day ->

                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .padding(4.dp),
                        contentAlignment = Alignment.Center
                    ) {

                        MyAiText(
                            text = day,
                            style = NunitoSansTypographyStyles.font14W600.copy(color = LocalColors.current.gray800
                            ),
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                        )
                    }

                }

            }
        }

        // The grid is given the caller's startDate and endDate, not selectedDates. Picks come back
        // only through onRangeSelected as a (start, end) pair.
        CalendarGrid(
            modifier = Modifier,
            currentMonth = selectedMonth,
            isRangeSelected = isRangeSelected,
            currentDate = minStartDate,
            startDate = startDate,
            endDate = endDate,
            allowPastDates = allowPastDates,
            restrictStartDate = restrictStartDate,
            onRangeSelected = { date ->
                selectedDates = date
                isDatesSelected = if (enableButtonIfBothDateSelected) {
                    // When both dates are required, a pair like (2025-03-19, null) leaves the
                    // button disabled. Without that requirement the same pair enables it, because
                    // only a start is needed.
                    date.first != null && date.second != null
                } else {
                    date.first != null
                }
                onDateSelected?.invoke(date)
            }
        )
        // The button is composed only when onButtonClick is non-null, and a click passes the most
        // recently stored pair. The text is white when the button is enabled and gray800 when it
        // is disabled. The content colour switches between LightCtaActive and LightTextSecondary
        // on the same flag.
        onButtonClick?.let {
            MyAISolidButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 40.dp),
                text = stringResource(id = R.string.Continue),
                enabled = isDatesSelected,
                textStyle = NunitoSansTypographyStyles.font14W600.copy(
                    color = if (isDatesSelected) LocalColors.current.white else LocalColors.current.gray800
                ),
                style = MyAISolidButton.defaultButtonStyle().copy(
                    contentColor = if (isDatesSelected) LightCtaActive else LightTextSecondary
                ),
                onClick = { onButtonClick(selectedDates) }
            )
        }

    }
}
