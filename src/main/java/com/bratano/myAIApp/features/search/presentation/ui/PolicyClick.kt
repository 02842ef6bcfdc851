/*
 * Click callback for a category row in the policies section. It hides the soft keyboard, then
 * passes the row title, the "policies" tab and a "Policies" CTA type to the tab-change handler.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.search.data.model.response.CategoryItem
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler

internal class PolicyClick(
    private val controller: SoftwareKeyboardController?,
    private val item: CategoryItem,
    private val handler: SearchScreenHandler.ActionHandler?
) : Function0<Unit> {
    override fun invoke() {
        controller?.hide()
        // A null handler or onTabChange skips this call, but by then the keyboard has already been
        // hidden.
        handler?.onTabChange?.invoke(
            item.title,
            "policies",
            CTAType("Policies")
        )

    }
}
