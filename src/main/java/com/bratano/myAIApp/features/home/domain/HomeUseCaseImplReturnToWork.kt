/*
 * Posts return-to-work requests, then writes each returned entry's return date onto the cached
 * upcoming LEAVE event with the same leave id and saves every event back, on the IO dispatcher.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeUseCaseImpl.getReturnToWork(requests: ArrayList<ReturnToWorkRequest>) = withContext(Dispatchers.IO) {
    val genericError = "Something went wrong. Please try again"
    if (!connectivityMonitor.isConnected())
        throw InternetException()

    val response = homeRepository.saveWhatsNew(requests)
    if (!response.isSuccessful)
        // The server message is used unless it is null or empty, in which case the generic text is
        // shown.
        throw ApiException(response.message().takeUnless { it.isNullOrEmpty() } ?: genericError)
    val dataList = response.body()?.data

    val events = homeRepository.getUpcoming("LEAVE")
        ?: throw ApiException(response.message().takeUnless { it.isNullOrEmpty() } ?: genericError)

    for (event in events) {
        // An event with no matching leave id, or any null along the body path, gets a null return
        // date saved.
        val data = dataList?.returnToWorkData?.firstOrNull { it?.leaveId == event.upcomingData?.leaveId }
        event.upcomingData?.returnToWork = data?.returnToWorkDate
        homeRepository.saveUpcomingEvent(event.upcomingData, event.id)
    }
}
