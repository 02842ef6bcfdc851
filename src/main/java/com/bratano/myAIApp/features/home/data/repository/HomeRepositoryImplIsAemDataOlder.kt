/*
 * Runs the home DAO's cache check with the argument 25 on the IO dispatcher and returns the answer
 * as a non-null Boolean.
 */
package com.bratano.myAIApp.features.home.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeRepositoryImpl.isAemDataOlder(): Boolean = withContext(Dispatchers.IO) {
        // Comparing with true turns a null DAO result into false.
        homeDao.isCacheValid(25) == true
    }
