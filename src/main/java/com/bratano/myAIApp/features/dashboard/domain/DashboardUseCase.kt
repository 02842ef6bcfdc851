/*
 * Domain contract that gives the UI its top bar, bottom bar and dashboard data, both as one-shot
 * suspending reads and as Flows. It also covers initialization with a Context, setting the locale
 * and reading the user's role.
 */
package com.bratano.myAIApp.features.dashboard.domain

import android.content.Context
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.dashboard.domain.model.DashboardUiData
import com.bratano.myaiappcomponents.dashboard.BottomBarItem
import com.bratano.myaiappcomponents.dashboard.TopBarItem
import kotlinx.coroutines.flow.Flow

interface DashboardUseCase: AdobeBaseUseCase {
    suspend fun initialize(context: Context)

    /**
     * May throw ApiException
     */
    @Throws(ApiException::class)
    suspend fun getBottomBarItems(): List<BottomBarItem>

    /**
     * May throw ApiException
     */
    @Throws(ApiException::class)
    suspend fun getCachedDashboard(): List<DashboardUiData>

    suspend fun refresh()

    suspend fun getTopBarItem(): TopBarItem

    /**
     * Suspends only to create the Flow. Items arrive when the Flow is collected, and it may emit
     * null.
     */
    suspend fun observeTopBarItem(): Flow<TopBarItem?>

    suspend fun observeBottomBarItems(): Flow<List<BottomBarItem>>

    suspend fun setLocale(locale: String)

    suspend fun getUserRole(): String?
}
