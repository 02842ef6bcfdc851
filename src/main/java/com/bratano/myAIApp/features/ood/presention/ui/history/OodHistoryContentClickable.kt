/*
 * Wraps a lambda in a class whose invoke calls it once, unchanged.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

private class OodHistoryContentClickable(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
