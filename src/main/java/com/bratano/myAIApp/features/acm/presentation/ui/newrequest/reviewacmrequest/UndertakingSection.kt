/*
 * Shows the undertaking points inside a full-width column and forwards their check-state callback
 * to the review screen's action handler; the section holds no state of its own, so the caller
 * supplies both the list and the handler.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myaiappcomponents.acm.UndertakingList
import com.bratano.myaiappcomponents.acm.undertakingPointDummy
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun UndertakingSection(
    undertaking: UndertakingList,
    actionHandler: AcmReviewRequestScreenHandler.ActionHandler
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The white background comes from the local colour palette currently in scope.
        UndertakingList(
            modifier = Modifier.fillMaxWidth(),
            undertakingList = undertaking,
            backgroundColor = localColors.current.white,
            onAllCheckedPass = { isSubmitButtonEnable, totalChecked, totalPointsCount ->
                actionHandler.onUndertakingAcceptedChecked(
                    isSubmitButtonEnable,
                    totalChecked,
                    totalPointsCount
                )
            }
        )
    }
}

/**
 * A design-time preview fed with dummy points and a handler built through its no-argument
 * constructor.
 */
@Preview
@Composable
private fun UndertakingSectionPreview() {
    UndertakingSection(
        undertaking = undertakingPointDummy,
        actionHandler = AcmReviewRequestScreenHandler.ActionHandler()
    )
}
