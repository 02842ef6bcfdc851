/*
 * Asks the what's-new DAO whether recent entries exist, passing the local value 25, on the IO
 * dispatcher.
 */
package com.bratano.myAIApp.features.home.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeRepositoryImpl.isWhatNewDataOlder(): Boolean = withContext(Dispatchers.IO) {
        val mMyTripsExpireTimeInHours = 25
        // The DAO's answer is returned directly.
        homeWhatNewDao.hasRecentWhatsNew(mMyTripsExpireTimeInHours)
    }
