/*
 * A callback with no arguments for dismissal; calling it has no effect.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpDismiss: () -> Unit = {}
