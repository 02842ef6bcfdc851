/*
 * Refreshes the upcoming home data when the device is online; when offline, it can put a
 * network-failure state on the screen instead.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

internal suspend fun HomeViewModel.refreshUpcoming(showError: Boolean, forceRefresh: Boolean) {
    if (connectivityMonitor.isConnected()) {
        fetchHomeUpcoming(showError, forceRefresh)
    } else if (showError) {
        // Only actionUIState is replaced; copy keeps every other screen field as it was.
        mutableScreenState.value = screenState.value.copy(
            actionUIState = ActionUIState.Failure(
                title = Label(null, R.string.error_network_connectivity),
                message = Label(null, R.string.error_check_network_connectivity),
                icon = IconData(null, com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
            )
        )
    }
}
