/*
 * A singleton object, so every use shares one instance; invoke ignores both strings.
 */
package com.bratano.myAIApp.features.home.presentation.state

private object DefaultNavigateToOodApply : (String, String) -> Unit {
    override fun invoke(url: String, actionUrl: String) { }
}
