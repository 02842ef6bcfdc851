/*
 * Provides a single shared string callback that discards its argument.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

internal object NoOpStringClick : (String) -> Unit {

    override fun invoke(value: String) {
    }
}
