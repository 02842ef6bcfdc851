/*
 * A singleton no-op callback for places that need a () -> Unit.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
