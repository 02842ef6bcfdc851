package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * Loads the approver comments for a request and opens the comment bottom sheet.
 */
internal suspend fun HomeViewModel.getApproverComments(requestId: String){
    val sheetType = "comment"
    mutableScreenState.value = mutableScreenState.value.copy(actionUIState = ActionUIState.Loading)
    try {
        val result = leaveUseCase.fetchLeaveMessage(requestId)
        // The comments are stored before the sheet opens, so the sheet reads fresh data. If the
        // page state is null, it stays null.
        mutableLeavePage.value = mutableLeavePage.value?.copy(approverComments = result)
        if (sheetType == "comment") {
            // If the bottom sheet state is null, the sheet is not shown.
            mutableBottomSheet.value = mutableBottomSheet.value?.copy(
                show = true,
                type = "comment",
                leavePageUIData = mutableBottomSheet.value?.leavePageUIData
            )
        } else if (sheetType == "withdraw") {
            mutableBottomSheet.value = bottomSheet.value?.copy(
                show = true,
                type = "withdraw",
                leavePageUIData = bottomSheet.value?.leavePageUIData
            )
        }
        // Idle is restored only on success. Failures leave a Failure state for the UI to show.
        mutableScreenState.value = mutableScreenState.value.copy(actionUIState = ActionUIState.Idle)
    } catch (e: InternetException) {
        mutableScreenState.value = mutableScreenState.value.copy(
            actionUIState = ActionUIState.Failure(
                title = Label(resId = R.string.no_internet_connection),
                icon = IconData(iconRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                message = Label(resId = R.string.please_check_network_settings_and_try_again)
            )
        )
    } catch (e: ApiException) {
        // Unlike the withdraw flow, the exception's own message is shown here.
        mutableScreenState.value = mutableScreenState.value.copy(
            actionUIState = ActionUIState.Failure(
                message = Label(e.message)
            )
        )
    } catch (e: Exception) {
        mutableScreenState.value = mutableScreenState.value.copy(
            actionUIState = ActionUIState.Failure(
                message = Label(e.message)
            )
        )
    }
}
