/*
 * Shows one of two bottom sheets for editing a NOC letter, picked by the withdraw flag, and routes
 * each button to the action handler. A confirmed cancellation also goes back through the
 * navigation handler. All inputs arrive through the constructor, so the class keeps no state of
 * its own and must be invoked from a composable context.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler
import com.bratano.myaiappcomponents.R

/**
 * Bottom sheet of the NOC letter edit screen: the visa withdraw sheet when withdrawing,
 * otherwise the confirmation for cancelling the edit.
 */
internal class NocLetterEditSheetContent(
    private val isWithdraw: Boolean,
    private val actionHandler: MyDocsEditRequestActionHandler.ActionHandler,
    private val navigationHandler: MyDocsEditRequestActionHandler.NavigationHandler,
    private val uiData: NocLetterEditUiData,
    private val title: String
) {
    /**
     * Declared as the invoke operator so an instance is called like a composable function, for
     * example NocLetterEditSheetContent(...)().
     */
    @Composable
    operator fun invoke() {
        when {
            // Withdraw takes priority. Its withdraw button hands the constructor title to
            // onVisaWithdrawMessageUpdate, and both cancel buttons only dismiss the sheet.
            isWithdraw -> VisaWithdrawBottomSheet(
                modifier = Modifier,
                screen = uiData.withdraw,
                onWithdrawClick = {
                    actionHandler.onVisaWithdrawMessageUpdate( title)
                },
                onCancelClick = { actionHandler.onNocVisaEditBottomSheetDismiss() },
                animationRes = R.raw.lottie_withdraw,
                hideDetails = false
            )

            else -> NocLetterEditBackBottomSheet(
                modifier = Modifier,
                title = stringResource(R.string.label_confirm_edit_cancellation),
                titleDesc = stringResource(R.string.label_confirm_edit_sub_cancellation),
                cancelText = stringResource(R.string.label_cancel),
                confirmText = stringResource(R.string.btn_continue),
                onConfirm = {
                    actionHandler.onNocVisaEditBottomSheetDismiss()
                    navigationHandler.back()
                },
                onCancel = { actionHandler.onNocVisaEditBottomSheetDismiss() }
            )
        }
    }
}
