package com.bratano.myAIApp.features.home.presentation.ui

// ── itemsIndexed default lambda ───────────────────────────────────────────────
// Always throws; never expected to be called.
internal class ItemsIndexedContent() : (Int) -> Unit {

    override fun invoke(index: Int) {
        throw NullPointerException()
    }
}
