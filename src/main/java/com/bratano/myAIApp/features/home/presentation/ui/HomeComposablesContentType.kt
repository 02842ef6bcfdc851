package com.bratano.myAIApp.features.home.presentation.ui

// ── itemsIndexed default content type ─────────────────────────────────────────
// Looks up the item at the index and reports no content type.
internal class HomeComposablesContentType() : (Int) -> Any? {
    private val items = homeComposables

    /**
     * Every index returns null, so no item gets a content type of its own.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
