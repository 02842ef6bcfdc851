/*
 * Runs the upcoming DAO's cache check with the local value 25 on the IO dispatcher.
 */
package com.bratano.myAIApp.features.home.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeRepositoryImpl.isHomeUpcomingAemDataOlder(): Boolean = withContext(Dispatchers.IO) {
        val mHomeUpcomingExpireTimeInHours = 25
        // The DAO's Boolean is returned as is, with no null handling here.
        homeUpcomingAemDao.isCacheValid(mHomeUpcomingExpireTimeInHours)
    }
