/*
 * Click callback for a category row in the benefits section. It hides the soft keyboard, then
 * passes the row title, the "benefits" tab and a benefits CTA type to the tab-change handler.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.bratano.myAIApp.features.search.data.model.response.CategoryItem
import com.bratano.myAIApp.features.search.presentation.analytics.SearchCTAType
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler

internal class BenefitsClick(
    private val controller: SoftwareKeyboardController?,
    private val item: CategoryItem,
    private val handler: SearchScreenHandler.ActionHandler?
) : Function0<Unit> {
    override fun invoke() {
        // Unlike the actions click, this hides the keyboard before the null-safe call, so it
        // happens even when the handler or its onTabChange is null.
        controller?.hide()
        handler?.onTabChange?.invoke(
            item.title,
            "benefits",
            SearchCTAType.benefitsCta()
        )

    }
}
