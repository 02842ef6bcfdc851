/*
 * Registers a lifecycle observer built around the view model when the effect runs. It returns a
 * disposable that unregisters that same observer, so the observer stays attached only while the
 * effect is active.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel

class DashboardLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DashboardViewModel
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val lifecycle = lifecycleOwner.lifecycle
        val lifecycleObserver = DashboardLifecycleObserver(viewModel)
        lifecycle.addObserver(lifecycleObserver)

        // Disposing removes the very instance added above.
        return LifecycleDisposable(lifecycle, lifecycleObserver)
    }
}
