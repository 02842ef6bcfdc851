/*
 * Holds an optional trip card alongside a withdraw confirmation sheet that must always be
 * supplied.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawConfirmationBottomSheet
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

data class HomeUpcomingContentUIData(
    val tripCardItem: AcmTripCardItem?,
    val acmWithdrawScreen: WithdrawConfirmationBottomSheet,
)
