/*
 * Returns the selector's key for the item at an index; an out-of-range index throws.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

class ItemKeyOf(
    private val keySelector: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = keySelector(items[index])
}
