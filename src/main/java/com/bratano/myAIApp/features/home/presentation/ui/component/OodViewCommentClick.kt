/*
 * Callback for an OOD card's view-comment action. It ignores the card passed in and opens the
 * bottom sheet with the comment from the stored OOD data, or an empty string when that comment is
 * absent.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.features.home.domain.model.OODHomeUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.ood.OodCardDetail

internal class OodViewCommentClick(
    private val handler: HomeScreenHandler.ActionHandler,
    private val data: OODHomeUIData,
) : (OodCardDetail) -> Unit {

    override fun invoke(it: OodCardDetail) {
        handler.openBottomSheet(data.oodCardDetail?.viewComment.orEmpty(), "comment", data, "View Comment")
    }
}
