/*
 * Handles a confirmed date range. It first writes the reformatted from date into the view model's
 * state flow. It then passes the range to the action handler with an analytics label built from
 * both dates. Last, it clears the loading flag and asks for the duration.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.runtime.State
import java.time.LocalDate

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel

import kotlinx.coroutines.flow.update

internal class ApplyOodDateRangeSelectedAction(
    private val viewModel: ApplyOodViewModel,
    private val actionHandler: ApplyOodStateHandler.ActionHandler,
    private val state: State<ApplyOodStateHandler.OODState>,
) : (Pair<LocalDate, LocalDate>?) -> Unit {
    override fun invoke(range: Pair<LocalDate, LocalDate>?) {
        // With a null range, toString() on the null first value gives the text "null", and
        // reformatDate receives that text.
        val formattedFromDate = range?.first.toString()
            .reformatDate(
                from = DateFormat.YYYY_MM_DD, to = DateFormat.DD_MM_YY
            )
        // The copy happens only when applyOodPageUiData is non-null. If it is null, the page data
        // stays null and the from date is dropped.
        viewModel._stateFlow.update {
            it.copy(applyOodPageUiData = it.applyOodPageUiData?.copy(fromDate = formattedFromDate))
        }
        val isEdit = state.value.applyOodPageUiData?.isEditFlow == true
        val fromDateFmt = range?.first.toString().reformatDate(
            DateFormat.YYYY_MM_DD,
            DateFormat.DD_MM_YY
        )
        val toDateFmt = range?.second.toString().reformatDate(
            DateFormat.YYYY_MM_DD,
            DateFormat.DD_MM_YY
        )
        // For example, the label has the form "From_<from>_To_<to>", built from both reformatted
        // dates. The handler receives the range even when it is null.
        actionHandler.setToDate(
            range,
            isEdit,
            CTAType("From_${fromDateFmt}_To_${toDateFmt}")
        )
        // The loading flag is cleared before loadOodDuration(true) is requested.
        viewModel.isLoading.value = false
        viewModel.loadOodDuration(true)
    }
}
