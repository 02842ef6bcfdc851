/*
 * Holds the icon, text labels and optional trip card data for a withdraw confirmation sheet;
 * flightData may be null.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.withdraw

import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

data class WithdrawConfirmationBottomSheet(
    val iconCross: String,
    val labelTitle: String,
    val labelDescription: String,
    val labelCancel: String,
    val labelWithdraw: String,
    val flightData: AcmTripCardItem?
)
