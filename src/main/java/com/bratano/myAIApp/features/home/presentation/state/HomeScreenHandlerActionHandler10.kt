package com.bratano.myAIApp.features.home.presentation.state

private class HomeScreenHandlerActionHandler10 : () -> Unit {
    /**
     * Calling this has no effect, so it may be invoked any number of times.
     */
    override fun invoke() { }
}
