/*
 * Gives a () -> Unit callback that does nothing when invoked.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

private object ApplyOodContentNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
