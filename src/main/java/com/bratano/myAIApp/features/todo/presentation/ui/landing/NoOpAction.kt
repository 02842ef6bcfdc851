/*
 * A zero-argument action that does nothing, passed where a callback is required.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

internal val NoOpAction: () -> Unit = {}
