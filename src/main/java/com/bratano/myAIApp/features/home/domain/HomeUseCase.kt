/*
 * Defines the data contract for the home screen, which is split into sections such as guide cards,
 * banner video, events, upcoming items, all apps, what's new, quick links, awards and social. Most
 * sections are offered two ways: as a Flow to observe over time, and as a suspend getter for a
 * single value. Some observe functions are plain and return a nullable Flow, while others suspend
 * and always return a Flow. Network calls such as fetchResponse and fetchUpcomingAem declare
 * ApiException, and fetchResponse also declares InternetException.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity
import com.bratano.myAIApp.features.home.domain.model.HomeAllAppsUIData
import com.bratano.myAIApp.features.home.domain.model.HomeAwardsUIData
import com.bratano.myAIApp.features.home.domain.model.HomeBannerVideoUIData
import com.bratano.myAIApp.features.home.domain.model.HomeEventUIData
import com.bratano.myAIApp.features.home.domain.model.HomeGuideCardUIData
import com.bratano.myAIApp.features.home.domain.model.HomeSocialUIData
import com.bratano.myAIApp.features.home.domain.model.HomeUpcomingUIData
import com.bratano.myAIApp.features.home.domain.model.HomeWhatsNewUIData
import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest
import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData
import kotlinx.coroutines.flow.Flow

interface HomeUseCase : AdobeBaseUseCase {
    suspend fun getGuideCard(): HomeGuideCardUIData
    /**
     * Unlike observeEvents and observeUpcoming, this does not suspend and may return null, so
     * callers must handle a missing flow as well as its emissions.
     */
    fun observeBannerVideo(): Flow<HomeBannerVideoUIData>?
    suspend fun observeEvents(): Flow<HomeEventUIData>
    suspend fun observeUpcoming(): Flow<HomeUpcomingUIData>
    fun observeAllApps(): Flow<HomeAllAppsUIData>?
    fun observeGuideCards(): Flow<HomeGuideCardUIData>?
    fun observeWhatsNew(): Flow<HomeWhatsNewUIData>?

    fun observeQuickLinks(): Flow<QuickLinksUiData>?

    suspend fun observeAwards(): Flow<HomeAwardsUIData>
    suspend fun getAwards() : HomeAwardsUIData
    suspend fun refresh()

    suspend fun getWhatsNew(): HomeWhatsNewUIData
    suspend fun getEvent(): HomeEventUIData
    suspend fun getQuickLinks(): QuickLinksUiData
    suspend fun getUpcoming(): HomeUpcomingUIData

    // Home Upcoming AEM Module :: API call
    @Throws(ApiException::class)
    suspend fun fetchUpcomingAem(): HomeUpcomingAemEntity?

    suspend fun getBannerVideo(): HomeBannerVideoUIData?
    suspend fun getLastRefreshTime(): Long
    @Throws(ApiException::class, InternetException::class)
    suspend fun fetchResponse(appId: String): BaseResponse<Any>

    /**
     * Nullable like getBannerVideo, whereas one-shot getters such as getAwards always return a
     * value.
     */
    suspend fun getAllApps(): HomeAllAppsUIData?

    suspend fun updateItems(items: ArrayList<*>?): Any?

    // Social Module
    fun observeSocial(): Flow<HomeSocialUIData>?
    suspend fun getSocial(): HomeSocialUIData
    /**
     * The list parameter is nullable, so implementations must handle null as well as an empty
     * list.
     */
    suspend fun submitReturnToWork(returnToWorkRequest: List<ReturnToWorkRequest>?)

}
