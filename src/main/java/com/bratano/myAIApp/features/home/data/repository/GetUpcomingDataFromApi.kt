/*
 * Fetches upcoming events from apiService on the IO dispatcher, always passing the fixed argument
 * 7.
 */
package com.bratano.myAIApp.features.home.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepositoryImpl.getUpcomingDataFromApi() = withContext(Dispatchers.IO) {
    apiService.getUpcomingEvents(7)
}
