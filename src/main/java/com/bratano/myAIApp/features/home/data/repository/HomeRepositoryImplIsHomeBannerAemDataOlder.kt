/*
 * Asks the banner DAO whether its banner is current, using the local value 25, on the IO
 * dispatcher.
 */
package com.bratano.myAIApp.features.home.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeRepositoryImpl.isHomeBannerAemDataOlder(): Boolean = withContext(Dispatchers.IO) {
        val mHomeBannerExpireTimeInHours = 25
        // The result is true only when the DAO answers true; null gives false.
        homeBannerDao.isBannerCurrent(mHomeBannerExpireTimeInHours) == true
    }
