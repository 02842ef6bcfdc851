/*
 * A single shared object whose invoke does nothing, for any no-argument callback.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

internal object OodHistoryContentNoOp : () -> Unit {
    override fun invoke() = Unit
}
