package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler
import com.bratano.myAIApp.features.leave.presentation.ui.history.ViewCommentBs

class ViewCommentContent(private val leaveState: State<LeaveStateHandler.LeaveState>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reads landing data during composition, so while it is null the sheet gets a null card
        // id.
        ViewCommentBs(
            modifier = Modifier.padding(bottom = 40.dp),
            initialComment = leaveState.value.leaveLandingPageUiData?.leaveCardId
        )
    }
}
