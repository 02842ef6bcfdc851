/*
 * Stores an upcoming AEM entity through homeUpcomingAemDao, and does nothing when the entity is
 * null.
 */
package com.bratano.myAIApp.features.home.data.repository

import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity

internal suspend fun HomeRepositoryImpl.saveHomeUpcomingAemDataToDb(homeManageBannerEntity: HomeUpcomingAemEntity?) {
    homeManageBannerEntity?.let {
        homeUpcomingAemDao.insert(it)

    }
}
