/*
 * Prepares the home screen: fetches employee info when an email is saved, then either shows stored
 * data before refreshing or fetches first. Every path calls loadHomeUIData, even when an exception
 * is thrown.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.data.sharedpref.SharedPrefData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeDataLoader(
    private val viewModel: HomeViewModel,
    private val scope: CoroutineScope
) {

    suspend fun run() {
        try {
            SharedPrefData.getString(viewModel.sharedPreferences, "email_id")?.let {
                viewModel.authUseCase.getEmpInfoData(it)
            }
            val result = viewModel.homeUseCase.getLastRefreshTime()
            // A time above zero shows stored data at once and refreshes in two parallel
            // coroutines, so run can return before they finish; null or zero fetches sequentially
            // first.
            if (result != null && result > 0) {
                viewModel.loadHomeUIData()

                scope.launch {
                    HomeDataRefreshTask(viewModel).run()
                }

                scope.launch {
                    HomeDataUpcomingTask(viewModel).run()
                }
            } else {
                viewModel.homeUseCase.refresh()
                viewModel.homeUseCase.fetchUpcomingAem()
                viewModel.loadHomeUIData()
            }
        } catch (e: Exception) {
            viewModel.loadHomeUIData()
            e.printStackTrace()
        }
    }
}
