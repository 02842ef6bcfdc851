package com.bratano.myAIApp.features.home.presentation.state

private class HomeScreenHandlerActionHandler9 : () -> Unit {
    /**
     * Declared as a class, so each construction is a separate instance, unlike
     * HomeScreenHandlerActionHandler8.
     */
    override fun invoke() { }
}
