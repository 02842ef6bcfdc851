/*
 * Turns an item-mapping function into an index-based one: calling it with an index looks the item
 * up in items and returns content applied to that item.
 */
package com.bratano.myAIApp.features.search.presentation.ui

class ItemsIndexedContent(
    val content: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(
        index: Int
    ) : Any? {
        val item = items[index]
        return content(item)
    }
}
