/*
 * Turns a calendar range pick into handler updates. It stores both ends of the range, then passes
 * the end date to setToDate along with the edit flag, an analytics CTA label and the tab index. It
 * then closes the calendar and, when a leave code is already chosen, asks for the leave duration.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.runtime.State
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ActionHandler
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ILState
import java.time.LocalDate
import kotlin.Pair

class DatesSelectedAction(
    private val state: State<ILState>,
    private val actionHandler: ActionHandler
) : Function1<Pair<LocalDate?, LocalDate?>?, Unit> {
    override fun invoke(pair: Pair<LocalDate?, LocalDate?>?) {
        actionHandler.setFromDate(pair)
        // A null isEditFlow counts as false and a missing tab index as 0. The CTA label joins both
        // dates, each reformatted from its ISO toString form.
        actionHandler.setToDate(
            pair,
            (state.value.leaveApplyPageUiData?.isEditFlow ?: false) == true,
            CTAType(
                "From_${reformatDate(
                    pair?.first.toString(),
                    DateFormat.YYYY_MM_DD,
                    DateFormat.DD_MM_YY
                )}_To_${reformatDate(pair?.second.toString(), DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)}"
            ),
            state.value.leaveApplyPageUiData?.selectedTabIndex ?: 0
        )
        actionHandler.closeCalendar()
        // The duration is fetched only when the leave code is neither null nor empty; otherwise
        // the selection just closes the calendar.
        if (state.value.leaveApplyPageUiData?.leaveCode.isNullOrEmpty()==false)
            actionHandler.getLeaveDuration()
    }

}
