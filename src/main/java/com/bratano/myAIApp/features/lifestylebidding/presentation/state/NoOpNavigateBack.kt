/*
 * A callback with no arguments for going back; calling it does nothing.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpNavigateBack: () -> Unit = {}
