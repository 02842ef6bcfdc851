/*
 * Updates the stored upcoming row with the given id from the event data; null data skips the
 * update.
 */
package com.bratano.myAIApp.features.home.data.repository

import com.bratano.myAIApp.features.home.data.model.response.UpcomingEventData

internal suspend fun HomeRepositoryImpl.updateUpcomingEventData(eventData:UpcomingEventData?,id : Int) {
    eventData?.let {
        homeUpcomingDao.updateUpcomingData(eventData,id)
    }
}
