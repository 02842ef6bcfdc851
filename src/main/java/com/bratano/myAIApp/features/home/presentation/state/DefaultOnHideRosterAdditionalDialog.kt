package com.bratano.myAIApp.features.home.presentation.state

private class DefaultOnHideRosterAdditionalDialog : () -> Unit {
    /**
     * Declared as a class, so each construction is a separate instance, unlike
     * DefaultOnSwitchPrimary.
     */
    override fun invoke() { }
}
