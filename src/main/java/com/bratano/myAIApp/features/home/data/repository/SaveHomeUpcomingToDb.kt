/*
 * Bulk-inserts upcoming entities through homeUpcomingDao.insertAll; a null list skips the database
 * call.
 */
package com.bratano.myAIApp.features.home.data.repository

import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingEntity

internal suspend fun HomeRepositoryImpl.saveHomeUpcomingToDB(upcoming: List<HomeUpcomingEntity>?) {
    upcoming?.let {
        homeUpcomingDao.insertAll(upcoming)
    }
}
