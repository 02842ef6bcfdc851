/*
 * Reads the stored what's-new data from its DAO on the IO dispatcher and returns it unchanged.
 */
package com.bratano.myAIApp.features.home.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeRepositoryImpl.getWhatNewDataFromDb() = withContext(Dispatchers.IO) {
        homeWhatNewDao.getWhatsNew()
    }
