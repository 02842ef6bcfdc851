/*
 * Renders the employee section header inside a lazy list item, using the employee title and link
 * from the recent-search data.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.bratano.myAIApp.features.search.domain.model.RecentSearchUIData

internal class EmployeeHeaderItem(
    private val data: RecentSearchUIData
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        recomposeScopeKey: Int
    ) {
        // orEmpty maps a missing employeeUrl to an empty string, so SectionHeader receives a
        // non-null url.
        SectionHeader(
            url = data.employeeUrl.orEmpty(),
            headerText = data.employeeTitleHeader
        )

    }
}
