/*
 * Reads the stored guide from homeGuideDao on the IO dispatcher and returns the DAO result
 * unchanged.
 */
package com.bratano.myAIApp.features.home.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepositoryImpl.getGuideAemDataFromDb() = withContext(Dispatchers.IO) {
    homeGuideDao.getGuide()
}
