/*
 * Starts the database load and the parallel home-data load as two independent coroutines.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.loadHomeUIData(viewModel: HomeViewModel) {
    launch {
        // Each job is launched in viewModelScope, so it is cancelled with the view model, not with
        // the receiver scope.
        viewModel.viewModelScope.launch { loadDataFromDb(viewModel) }
    }
    launch {
        viewModel.viewModelScope.launch { loadHomeDataInParallel(viewModel) }
    }
}
