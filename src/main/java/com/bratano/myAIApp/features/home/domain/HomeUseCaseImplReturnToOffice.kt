/*
 * Posts out-of-office duration requests, then copies each returned item's return date and duration
 * onto the cached upcoming OOD event with the same request id, saving every event back, on the IO
 * dispatcher.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeUseCaseImpl.getReturnToOffice(requests: ArrayList<OodDurationRequest>) = withContext(Dispatchers.IO) {
    val genericError = "Something went wrong. Please try again"
    if (!connectivityMonitor.isConnected())
        throw InternetException()

    val response = homeRepository.saveEvents(requests)
    if (!response.isSuccessful)
        throw ApiException(response.message().takeUnless { it.isNullOrEmpty() } ?: genericError)
    val dataList = response.body()?.data

    // If the upcoming list is null, the error reuses the save response's message or the generic
    // text.
    val events = homeRepository.getUpcoming("OOD")
        ?: throw ApiException(response.message().takeUnless { it.isNullOrEmpty() } ?: genericError)

    for (event in events) {
        // With no match, or a null body, both fields are overwritten with null.
        val data = dataList?.firstOrNull { it.requestId == event.upcomingData?.requestId }
        event.upcomingData?.returnToWork = data?.returningToWorkDate
        event.upcomingData?.duration = data?.duration?.toFloat()
        homeRepository.saveUpcomingEvent(event.upcomingData, event.id)
    }
}
