/*
 * Fetches event data by passing the caller's filters on to apiService.getUpcomingData, running on
 * the IO dispatcher and returning whatever that call returns.
 */
package com.bratano.myAIApp.features.home.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepositoryImpl.getEventDataFromApi(
    xLang: String,
    country: String,
    category: String,
    appType: String,
    itemLimit: Int?,
    fromDate: String?,
    toDate: String,
    sortEvent: Int?,
    eventStatus: String?,
    appearance: String?
) = withContext(Dispatchers.IO) {
    // The caller's arguments keep their order, but the literals "upcoming", 1, 1 and 100 are
    // placed between them as fixed values, so no caller can change those positions.
    apiService.getUpcomingData(
        xLang,
        country,
        category,
        "upcoming",
        1,
        appType,
        1,
        100,
        itemLimit,
        fromDate,
        toDate,
        sortEvent,
        eventStatus,
        appearance
    )
}
