/*
 * Declares a top-level callback of type () -> Unit that does nothing.
 */
package com.bratano.myAIApp.features.leave.presentation.state

    val onNavigateBackFlightSelection: () -> Unit = {}
