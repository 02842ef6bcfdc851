package com.bratano.myAIApp.features.todo.presentation.ui.leaverequests

import androidx.compose.runtime.Composable
import com.bratano.myaiappcomponents.todo.AbsentUserLeaveCard
import com.bratano.myaiappcomponents.todo.AbsentUserLeaveCardItem

/**
 * Each lambda is built once when this object loads and then shared, so every caller gets the same
 * instance and equality checks between uses hold.
 */
internal object ComposableSingletonsTeamAbsenceListBottomSheetContentKt {
    // Slots that render nothing.
    public val firstEmptyContent: @Composable () -> Unit = {}
    public val secondEmptyContent: @Composable () -> Unit = {}
    public val thirdEmptyContent: @Composable () -> Unit = {}

    // Text slots that ignore the given text.
    public val firstEmptyTextContent: @Composable (String) -> Unit = {}
    public val secondEmptyTextContent: @Composable (String) -> Unit = {}

    // Absence card with a click handler that does nothing.
    public val absentUserCardContent: @Composable (AbsentUserLeaveCardItem) -> Unit = { request ->
        AbsentUserLeaveCard(absentCardItem = request, onCardClick = {})
    }
}
