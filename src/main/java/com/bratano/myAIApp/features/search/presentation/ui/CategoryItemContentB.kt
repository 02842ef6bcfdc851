/*
 * Draws one category row per lazy list index by looking up the item, building a remembered
 * CategoryItemActionB from it, the keyboard controller and the action handler, and passing both to
 * CategoryRow.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.bratano.myAIApp.features.search.data.model.response.CategoryItem
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler

internal class CategoryItemContentB(
    private val keyboardController: SoftwareKeyboardController?,
    private val actionHandler: SearchScreenHandler.ActionHandler,
    private val items: List<CategoryItem>
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // An index at or past items.size throws, so the list's count must come from this same
        // list.
        val item = items[index]
        // The action is built again only when one of these three keys changes.
        val onClick = remember(keyboardController, actionHandler, item) {
            CategoryItemActionB(keyboardController, item, actionHandler)
        }
        CategoryRow(item,
            onClick)
    }
}
