/*
 * Callback that takes a text string and opens the action handler's bottom sheet with that text,
 * the stored OOD data and a "Read More" label.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.features.home.domain.model.OODHomeUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

internal class OodReadMoreClick(
    private val handler: HomeScreenHandler.ActionHandler,
    private val data: OODHomeUIData,
) : (String) -> Unit {

    override fun invoke(s: String) {
        handler.openBottomSheet(s, "reasone", data, "Read More")
    }
}
