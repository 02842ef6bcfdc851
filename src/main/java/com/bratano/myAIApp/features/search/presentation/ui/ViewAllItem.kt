/*
 * Renders the "view all" row of the recent-search list as a SectionHeader whose text comes from
 * viewAllResult. Tapping its view-all action hides the soft keyboard and asks the screen handler
 * to show more results. The request is labelled as coming from the search bar and carries a "View
 * Results" CTA type.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.search.domain.model.RecentSearchUIData
import com.bratano.myAIApp.features.search.presentation.analytics.SearchCTAType
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler

internal class ViewAllItem(
    private val data: RecentSearchUIData,
    private val actionHandler: SearchScreenHandler.ActionHandler?,
    private val controller: SoftwareKeyboardController?
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        recomposeScopeKey: Int
    ) {
        // Unlike the section headers, this row takes no link from the data; all of its behaviour
        // comes through onViewAllClick.
        SectionHeader(
            url = "",
            headerText = data.viewAllResult,
            onViewAllClick =  {
                actionHandler?.onShowMoreClick?.also { cb ->
                    controller?.hide()
                    SearchCTAType.searchBarCta()
                    CTAType("View Results")
                    // The keyboard is hidden only when onShowMoreClick exists; with a null handler
                    // or callback the tap does nothing. The callback receives the source label
                    // first, then the CTA type.
                    cb(
                        "Search Bar",
                        CTAType("View Results")
                    )
                }
            }
        )
    }
}
