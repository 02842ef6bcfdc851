package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * Withdraws one leave request and reports the outcome through actionUIState. On success it also
 * reloads the upcoming data.
 */
internal suspend fun HomeViewModel.callWithdrawApi(leaveId: String, leaveType: String) {
    // Loading is set before the network call, so the UI shows progress for the whole request.
    mutableScreenState.value = mutableScreenState.value.copy(actionUIState = ActionUIState.Loading)
    try {
        val response = leaveUseCase.withdrawLeaveRequest(leaveId, leaveType)
        // A null response, a null status or any code other than 200 counts as a failure, even if
        // no exception was thrown.
        if (response?.status?.code == 200) {
            // The icon falls back to an empty string when leave page data has not loaded yet.
            mutableScreenState.value = mutableScreenState.value.copy(
                actionUIState = ActionUIState.Success(
                    icon = IconData(leavePageData.value?.iconSuccessToast ?: ""),
                    message = leavePageData.value?.labelWithdrawSuccessMessage
                )
            )
            // This runs only after Success is published, so the toast appears before the refreshed
            // upcoming list.
            fetchHomeUpcoming(pageRefresh = true, fromNotification = false)
        } else {
            mutableScreenState.value = mutableScreenState.value.copy(
                actionUIState = ActionUIState.Failure(
                    message = Label("Failed to withdraw leave request. Please try again")
                )
            )
        }
    } catch (e: InternetException) {
        // Only connectivity failures get a dedicated title and icon. Other errors share one
        // generic message.
        mutableScreenState.value = mutableScreenState.value.copy(
            actionUIState = ActionUIState.Failure(
                title = Label(resId = R.string.no_internet_connection),
                icon = IconData(iconRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                message = Label(resId = R.string.please_check_network_settings_and_try_again)
            )
        )
    } catch (e: ApiException) {
        mutableScreenState.value = mutableScreenState.value.copy(
            actionUIState = ActionUIState.Failure(
                message = Label("Failed to withdraw leave request. Please try again")
            )
        )
    } catch (e: Exception) {
        mutableScreenState.value = mutableScreenState.value.copy(
            actionUIState = ActionUIState.Failure(
                message = Label("Failed to withdraw leave request. Please try again")
            )
        )
    }
}
