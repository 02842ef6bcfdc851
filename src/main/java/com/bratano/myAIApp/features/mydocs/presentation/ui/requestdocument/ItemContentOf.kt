package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

// Maps a list index to the value the selector yields for the item at that index.
class ItemContentOf(
    private val keySelector: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An out-of-range index throws, as in ItemKeyOf.
     */
    override fun invoke(index: Int) = keySelector(items[index])
}
