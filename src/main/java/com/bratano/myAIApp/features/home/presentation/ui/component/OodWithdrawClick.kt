/*
 * Callback for an OOD card's withdraw action. It ignores the tapped card and opens the bottom
 * sheet in withdraw mode with no text and the stored OOD data.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.features.home.domain.model.OODHomeUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.ood.OodCardDetail

internal class OodWithdrawClick(
    private val handler: HomeScreenHandler.ActionHandler,
    private val data: OODHomeUIData,
) : (OodCardDetail) -> Unit {

    override fun invoke(it: OodCardDetail) {
        handler.openBottomSheet("", "withdraw", data, "Withdraw")
    }
}
