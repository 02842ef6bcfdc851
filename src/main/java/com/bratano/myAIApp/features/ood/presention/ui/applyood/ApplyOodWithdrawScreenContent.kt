/*
 * Builds the success sheet shown after an OOD request. Its right button is wired to
 * ApplyOodDoneAction and its left button to ApplyOodWithdrawAction. The screen labels come from
 * labelsOodSuccessDialog. Each composition creates new action instances that share the same state,
 * handler, navigation and view model.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawSuccessContent
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel
import com.bratano.myaiappcomponents.R

private class ApplyOodWithdrawScreenContent(
    private val state: State<ApplyOodStateHandler.OODState>,
    private val actionHandler: ApplyOodStateHandler.ActionHandler,
    private val navController: NavController,
    private val navigationHandler: ApplyOodStateHandler.NavigationHandler,
    private val viewModel: ApplyOodViewModel,
) {

    @Composable
    operator fun invoke() {
        // In the edit flow the left CTA text is null. A null isEditFlow or null page data counts
        // as not edit, so the label text is used. The right text comes straight from the labels
        // and can also be null.
        WithdrawSuccessContent(
            modifier = Modifier.padding(bottom = 40.dp),
            screen = state.value.applyOodPageUiData?.labelsOodSuccessDialog,
            onRightCtaClick = ApplyOodDoneAction(actionHandler, navController, navigationHandler, state),
            onLeftCtaClick = ApplyOodWithdrawAction(actionHandler, viewModel, state),
            animationRes = R.raw.animation_success,
            leftCtaText = if (state.value.applyOodPageUiData?.isEditFlow
                    ?: false
            ) null else state.value.applyOodPageUiData?.labelsOodSuccessDialog?.leftCtaText,
            rightCtaText = state.value.applyOodPageUiData?.labelsOodSuccessDialog?.rightCtaText,
            animationSize = 124f,
        )

    }
}
