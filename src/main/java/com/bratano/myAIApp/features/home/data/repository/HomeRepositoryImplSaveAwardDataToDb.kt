/*
 * Stores one award entity through its DAO on the IO dispatcher.
 */
package com.bratano.myAIApp.features.home.data.repository

import com.bratano.myAIApp.features.home.data.model.entity.AwardEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeRepositoryImpl.saveAwardDataToDb(mAwardEntity: AwardEntity?): Unit = withContext(Dispatchers.IO) {
        // A null entity is skipped and nothing is inserted; the function returns Unit either way.
        mAwardEntity?.let { awardDao.insert(it) }
    }
