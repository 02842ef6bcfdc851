/*
 * Derives the picker's starting month, initially selected date and end bound from the NOC edit
 * data and the current tap selection. It then shows a DateRangePicker that reports its result to
 * the handler through a remembered DateRangeSelectionLambda. Nothing is drawn when the from-date
 * has no LocalDate, because month and year are then null.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.compareDates
import com.bratano.myAIApp.features.common.currentDateFormatted
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler
import com.bratano.myaiappcomponents.calender.DateRangePicker
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Date range picker content implementation for Business NOC.
 */
@Composable
internal fun DateRangePickerContent(
    data: NocLetterEditUiData,
    selection: Triple<Boolean, String, Int>?,
    handler: MyDocsEditRequestActionHandler.ActionHandler
) {
    val month = data.businessRequestsUIData.fromDateData.localDate?.monthValue
    val year = data.businessRequestsUIData.fromDateData.localDate?.year
    // Zero-pads single-digit months so the string fits the yyyy-MM pattern; for example, year 2024
    // and month 3 give "2024-03". A null month yields "null", but the check below skips parsing in
    // that case.
    val formattedMonth = if (month != null && month < 10) "0$month" else "$month"
    if (month != null && year != null) {
        val startMonth = YearMonth.parse(
            "$year-$formattedMonth",
            DateTimeFormatter.ofPattern("yyyy-MM", Locale.US)
        )
        // The second element of selection names the tapped field: ToDateClickAction sends "to" and
        // FromDateClickAction sends "from".
        val isTapOnToDate = selection?.second == "to"
        val itinerary = data.businessRequestsUIData
        val initialSelectedDate = if (isTapOnToDate)
            itinerary.toDateDate.localDate ?: LocalDate.now()
        else
            itinerary.fromDateData.localDate ?: LocalDate.now()

        // For the to-date, the end bound is today when the from-date string compares as "Lesser"
        // than today's DD_MM_YY date, and the from-date itself otherwise; a null string is
        // compared as empty.
        val endDate = if (selection?.second == "to") {
            val fromDate = itinerary.fromDateData.value
            val currentDate = currentDateFormatted(DateFormat.DD_MM_YY)
            if (compareDates(fromDate ?: "", currentDate) == "Lesser") {
                LocalDate.now()
            } else {
                itinerary.fromDateData.localDate
            }
        } else {
            LocalDate.now()
        }

        // Remembers the selection callback, keyed on the handler
        val onDateRangeSelected: (Pair<LocalDate?, LocalDate?>) -> Unit = remember(handler) { DateRangeSelectionLambda(handler) }

        DateRangePicker(
            Modifier,
            false,
            false,
            endDate,
            null,
            false,
            initialSelectedDate,
            false,
            startMonth,
            onDateRangeSelected,
            null,
        )
    }
}
