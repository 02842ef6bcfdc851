/*
 * A callback with no arguments for going home; calling it does nothing.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpNavigateHome: () -> Unit = {}
