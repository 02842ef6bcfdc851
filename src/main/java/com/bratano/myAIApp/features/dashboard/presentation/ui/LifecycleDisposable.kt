/*
 * Disposing removes the held observer from the held lifecycle, so the pair given must be the
 * observer and lifecycle that were registered together.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleDisposable(
    private val lifecycle: Lifecycle,
    private val lifecycleObserver: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(lifecycleObserver)
    }
}
