package com.bratano.myAIApp.features.home.presentation.ui.component

/**
 * Shared stateless instance for string callbacks that must ignore the value.
 */
private object NoOpStringClick : (String) -> Unit {

    override fun invoke(value: String) {
    }
}
