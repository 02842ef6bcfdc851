/*
 * Click callback for a category row in the actions section: calling it sends the row's title to
 * the screen's tab-change handler, tagged with the "actions" tab and an action CTA type.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.bratano.myAIApp.features.search.data.model.response.CategoryItem
import com.bratano.myAIApp.features.search.presentation.analytics.SearchCTAType
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler

internal class ActionCategoryClick(
    private val controller: SoftwareKeyboardController?,
    private val item: CategoryItem,
    private val handler: SearchScreenHandler.ActionHandler?
) : Function0<Unit> {
    override fun invoke() {
        // The keyboard is hidden only when both the handler and its onTabChange callback exist. If
        // either is null, the click does nothing at all.
        handler?.onTabChange?.also { cb ->
            controller?.hide()
            cb(item.title, "actions", SearchCTAType.actionCta())
        }
    }
}
