package com.bratano.myAIApp.features.lifestylebidding.data.model.entity

import com.bratano.myAIApp.features.common.data.IconData

/**
 * The one-argument constructor takes only the icon and always sets the three text fields to fixed
 * strings.
 */
data class LabelsWithdrawDialog(
    val labelWithdrawDialogTitle: String?,
    val labelWithdrawDialogMessage: String?,
    val labelYesWithdraw: String?,
    val iconWithdrawDialog: IconData?,
) {
    // Fixed labels are filled in here so they still take part in equals, hashCode and toString.
    constructor(
        iconWithdrawDialog: IconData?,
    ) : this(
        "labelWithdrawDialogTitle",
        "labelWithdrawDialogMessage",
        "labelYesWithdraw",
        iconWithdrawDialog,
    )
}
