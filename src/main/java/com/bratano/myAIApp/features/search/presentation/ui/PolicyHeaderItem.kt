/*
 * Renders the policy section header inside a lazy list item, using the policy title and link from
 * the recent-search data.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.bratano.myAIApp.features.search.domain.model.RecentSearchUIData

internal class PolicyHeaderItem(
    private val data: RecentSearchUIData
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        recomposeScopeKey: Int
    ) {
        // orEmpty maps a missing policyUrl to an empty string, so SectionHeader receives a
        // non-null url.
        SectionHeader(
            url = data.policyUrl.orEmpty(),
            headerText = data.policyTitleHeader
        )
    }
}
