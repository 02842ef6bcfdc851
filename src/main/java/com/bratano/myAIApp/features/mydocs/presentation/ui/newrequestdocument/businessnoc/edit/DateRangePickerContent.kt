package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import androidx.compose.runtime.Composer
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
internal class DateRangePickerContent(
    private val data: NocLetterEditUiData,
    private val selection: Triple<Boolean, String, Int>?,
    private val handler: MyDocsEditRequestActionHandler.ActionHandler
) : (Any?, Any?) -> Unit {
    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composable = p1 as Composer
        // Only bits 0, 1 and 3 are kept, so p2 = 2 or 6 gives true, while 3 or 10 gives false.
        val skipping = (p2 as Number).toInt() and 0x0000000B == 2
        // When skipping is false the body always runs, and composable.i() is consulted only when
        // skipping is true.
        if (!skipping || !composable.i()) {
            val month = data.businessRequestsUIData.fromDateData.localDate?.monthValue
            val year = data.businessRequestsUIData.fromDateData.localDate?.year
            // This pads single digits: 3 becomes "03". Pattern "MM" needs two digits, so "3" would
            // fail to parse.
            val formattedMonth = if (month != null && month < 10) "0$month" else "$month"
            // With no from date, no picker is drawn.
            if (month != null && year != null) {
                val startMonth = YearMonth.parse(
                    "$year-$formattedMonth",
                    DateTimeFormatter.ofPattern("yyyy-MM", Locale.US)
                )
                // A null selection or any tag besides "to" is treated as the from date.
                val isTapOnToDate = selection?.second == "to"
                val itinerary = data.businessRequestsUIData
                val initialSelectedDate = if (isTapOnToDate)
                    itinerary.toDateDate.localDate ?: LocalDate.now()
                else
                    itinerary.fromDateData.localDate ?: LocalDate.now()

                // The end limit is today unless the from date is not earlier than today, in which
                // case the from date is used. A null value is compared as an empty string.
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
                composable.N(-1692007001)
                val handlerChanged = composable.M(handler)
                var remembered = composable.x()
                // A new lambda is built only on a handler change or a sentinel read; otherwise the
                // earlier instance is reused.
                if (handlerChanged || remembered == Composer.Companion.b) {
                    remembered = DateRangeSelectionLambda(handler)
                    composable.p(remembered)
                }
                // This unchecked cast relies on the stored value being the
                // DateRangeSelectionLambda above.
                @Suppress("UNCHECKED_CAST")
                val onDateRangeSelected = remembered as (Pair<LocalDate, LocalDate>) -> Unit
                composable.H()

                // The arguments are positional: endDate is fourth, initialSelectedDate seventh,
                // startMonth ninth and the callback tenth.
                DateRangePicker(
                    null,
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
                    composable,
                    136319024,
                    0,
                    1205
                )
            }
        } else {
            composable.F()
        }
    }
}
