/*
 * Renders the apply screen's content. On each recomposition it reads the page data and the
 * submitting flag from the State objects passed in. It hands them to ApplyOodContent with a white
 * rectangular background and the scaffold's inner padding. An upload click sets sheetVisible and
 * reports the upload to actionHandler. An apply click starts submission on the view model, then
 * reports Apply or Update to actionHandler depending on the edit flow.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel
import com.bratano.myaiappcomponents.theme.localColors

private class ApplyOodBody(
    private val modifier: Modifier,
    private val actionHandler: ApplyOodStateHandler.ActionHandler,
    private val oodState: State<ApplyOodStateHandler.OODState>,
    private val navigationHandler: ApplyOodStateHandler.NavigationHandler,
    private val submitting: State<Boolean>,
    private val sheetVisible: MutableState<Boolean>,
    private val viewModel: ApplyOodViewModel,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Reading .value here subscribes this composable to both states, so a change in page data
        // or submitting status recomposes it.
        val applyUi = oodState.value.applyOodPageUiData
        val isSubmitting = submitting.value

        ApplyOodContent(
            modifier = modifier
                .background(localColors.current.white, shape = RectangleShape)
                .padding(innerPadding),
            data = applyUi,
            actionHandler = actionHandler,
            isSubmitting = isSubmitting,
            onUploadClick = remember(actionHandler, oodState) {
                {
                    // The remembered lambda reads oodState.value when clicked, not when created,
                    // so it reports the current edit-flow status; sheetVisible is not a remember
                    // key.
                    sheetVisible.value = true
                    actionHandler.uploadDocument(
                        oodState.value.applyOodPageUiData?.isEditFlow == true,
                        CTAType("Upload")
                    )
                }
            },
            navigationHandler = navigationHandler,
            onApplyClick = {
                viewModel.submitOodApplication()
                val editFlow = oodState.value.applyOodPageUiData?.isEditFlow == true
                actionHandler.onApplyClick(
                    editFlow,
                    if (editFlow) CTAType("Update") else CTAType("Apply")
                )
            },
        )
    }
}
