package com.bratano.myAIApp.features.search.presentation.ui

class ItemsIndexedContent(
    val content: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(
        p1: Int
    ) : Any? {
        // An index outside items throws IndexOutOfBoundsException, since there is no bounds check
        // here.
        val item = items[p1]
        return content(item)
    }
}
