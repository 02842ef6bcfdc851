/*
 * Renders the actions section header inside a lazy list item, taking its text and link from the
 * shared recent-search data.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.bratano.myAIApp.features.search.domain.model.RecentSearchUIData

internal class ActionHeaderItem(
    private val data: RecentSearchUIData
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        recomposeScopeKey: Int
    ) {
        // orEmpty turns a null actionUrl into an empty string, so SectionHeader always gets a
        // non-null url.
        SectionHeader(
            url = data.actionUrl.orEmpty(),
            headerText = data.actionTitleHeader
        )
    }
}
