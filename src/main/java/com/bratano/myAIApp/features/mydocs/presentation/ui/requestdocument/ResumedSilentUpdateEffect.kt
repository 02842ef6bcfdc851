/*
 * Calls the view model's silent update, but only if the observed lifecycle is RESUMED at the
 * moment this runs.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewAllViewModel
import kotlinx.coroutines.CoroutineScope

class ResumedSilentUpdateEffect(
    private val viewModel: MyDocsNewRequestViewAllViewModel,
    private val lifecycleState: State<Lifecycle.State>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The lifecycle is checked once per run, and the scope parameter is not used.
     */
    override suspend operator fun invoke(scope : CoroutineScope) {
        if (lifecycleState.value == Lifecycle.State.RESUMED) {
            viewModel.silentUpdate()
        }
    }
}
