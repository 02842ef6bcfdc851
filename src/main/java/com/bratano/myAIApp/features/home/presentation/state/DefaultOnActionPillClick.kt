/*
 * A single-string callback declared as a class, so each construction is new; invoke does nothing.
 */
package com.bratano.myAIApp.features.home.presentation.state

private class DefaultOnActionPillClick : (String) -> Unit {
    override fun invoke(url: String) { }
}
