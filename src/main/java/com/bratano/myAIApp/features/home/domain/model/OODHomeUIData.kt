/*
 * Holds the optional parts of the OOD home card: an approval comment label, the card detail and a
 * withdraw screen, each defaulting to null.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.ood.OodCardDetail

data class OODHomeUIData(
    val labelApproveComment: Label? = null,
    val oodCardDetail: OodCardDetail? = null,
    val withdrawScreen: WithdrawScreen? = null
) {
    /**
     * This is an alias of labelApproveComment that reads the field each time.
     */
    val label get() = labelApproveComment
}
