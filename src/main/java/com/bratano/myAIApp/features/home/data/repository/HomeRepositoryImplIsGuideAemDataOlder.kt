/*
 * Runs the guide DAO's cache check with newBuildVersionCode 25 on the IO dispatcher, treating a
 * null answer as false.
 */
package com.bratano.myAIApp.features.home.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeRepositoryImpl.isGuideAemDataOlder(): Boolean = withContext(Dispatchers.IO) {
        homeGuideDao.isCacheValid(newBuildVersionCode = 25) == true
    }
