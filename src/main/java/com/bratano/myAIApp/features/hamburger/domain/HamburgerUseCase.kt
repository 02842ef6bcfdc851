/*
 * The hamburger screen uses this contract to get its UI data, refresh it, invalidate a token and
 * log out.
 */
package com.bratano.myAIApp.features.hamburger.domain

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerUiData
import kotlinx.coroutines.flow.Flow

interface HamburgerUseCase : AdobeBaseUseCase {
    suspend fun getHamburgerUiData(): HamburgerUiData
    fun refresh(): Flow<HamburgerUiData>
    @Throws(InternetException::class)
    suspend fun invalidateToken(token: String)
    @Throws(ApiException::class, InternetException::class)
    suspend fun logout(): Status
}
