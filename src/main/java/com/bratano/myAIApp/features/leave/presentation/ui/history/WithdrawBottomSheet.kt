package com.bratano.myAIApp.features.leave.presentation.ui.history

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIBottomSheet

/**
 * days defaults to 1 and is passed unchanged to the content, along with the fixed withdraw
 * animation.
 */
@Composable
fun WithdrawBottomSheet(
    screen: WithdrawScreen?,
    data: IconData?,
    title: String?,
    days: Int = 1,
    message: String?,
    onApplyClick: (String) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Every dismiss request from the sheet goes to onDismiss; apply and cancel are forwarded
    // separately, apply keeping its string argument. Callers compose it only while it is to show.
    MyAIBottomSheet(
        onDismissRequest = { onDismiss() },
        showDragHandle = true,
        rightIcon = data,
        content = {
            WithdrawScreenContent(
                screen = screen,
                modifier = Modifier.padding(top = 24.dp),
                animationRes = R.raw.lottie_withdraw,
                animationIteration = days,
                cancelText = title,
                onApplyClick = { onApplyClick(it) },
                onCancelClick = { onCancelClick() },
                applyText = message
            )
        }
    )
}
