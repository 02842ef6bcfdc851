/*
 * Sends a list of OodDurationRequest items to apiService.returnToOffice on the IO dispatcher and
 * returns the API result.
 */
package com.bratano.myAIApp.features.home.data.repository

import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepositoryImpl.getReturnToOffice(
    returnToWorkRequests: List<OodDurationRequest>?
) = withContext(Dispatchers.IO) {
    // A null list becomes an empty list, so the API always receives a non-null list.
    val jsonRequest = returnToWorkRequests ?: listOf()
    apiService.returnToOffice(jsonRequest)
}
