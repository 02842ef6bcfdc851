/*
 * Runs homeUseCase.refresh once as a coroutine body; if it throws, loadHomeUIData is called and
 * the error printed.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

internal class HomeDataRefreshTask(
    private val viewModel: HomeViewModel
) {

    suspend fun run() {
        try {
            viewModel.homeUseCase.refresh()
        } catch (e: Exception) {
            viewModel.loadHomeUIData()
            e.printStackTrace()
        }
    }
}
