/*
 * Saves one home banner entity through the banner DAO, switching to the IO dispatcher for the
 * write.
 */
package com.bratano.myAIApp.features.home.data.repository

import com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeRepositoryImpl.saveHomeBannerAemDataToDb(mHomeBannerAem: HomeBannerAemEntity?): Unit = withContext(Dispatchers.IO) {
        // A null banner leaves the database untouched; any other value goes to a single insert
        // call.
        mHomeBannerAem?.let {  homeBannerDao.insert(it)  }
    }
