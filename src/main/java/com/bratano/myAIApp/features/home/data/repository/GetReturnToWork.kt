/*
 * Sends ReturnToWorkRequest items to apiService.getReturnToWorkList on the IO dispatcher and
 * returns the API response.
 */
package com.bratano.myAIApp.features.home.data.repository

import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepositoryImpl.getReturnToWork(
    returnToWorkRequests: List<ReturnToWorkRequest>?
) = withContext(Dispatchers.IO) {
    // Null input is replaced by an empty list, so the request is still made, just with no items.
    val jsonRequest = returnToWorkRequests ?: listOf()
    apiService.getReturnToWorkList(jsonRequest)
}
