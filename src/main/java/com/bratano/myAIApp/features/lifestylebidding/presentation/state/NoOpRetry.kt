/*
 * A callback with no arguments for retrying; calling it has no effect.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpRetry: () -> Unit = {}
