package com.bratano.myAIApp.features.home.presentation.state

private class HomeScreenHandlerNavigationHandler7 : (String) -> Unit {
    /**
     * Any string, including an empty one, is accepted and ignored.
     */
    override fun invoke(p1: String) { }
}
