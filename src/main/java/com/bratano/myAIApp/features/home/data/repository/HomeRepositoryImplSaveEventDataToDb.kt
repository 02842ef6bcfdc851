/*
 * Stores a list of event entities in one insertAll call on the IO dispatcher.
 */
package com.bratano.myAIApp.features.home.data.repository

import com.bratano.myAIApp.features.home.data.model.entity.EventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeRepositoryImpl.saveEventDataToDb(mEventEntity: List<EventEntity>?): Unit = withContext(Dispatchers.IO) {
        // A null list skips the insert; otherwise the items are copied into a new ArrayList, and
        // an empty list is still passed on.
        mEventEntity?.let { eventDao.insertAll(ArrayList(it)) }
    }
