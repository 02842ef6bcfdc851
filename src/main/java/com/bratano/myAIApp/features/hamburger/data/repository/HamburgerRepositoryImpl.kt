/*
 * Gives the hamburger menu layer one place to reach both the remote API service and the local DAO.
 * Each method moves its work onto the injected IO dispatcher and delegates to a single call,
 * returning that result unchanged, so the class holds no state of its own. toEmployeeInfo alone
 * builds a value itself, mapping a possibly null employee record to the menu's display item.
 */
package com.bratano.myAIApp.features.hamburger.data.repository

import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.features.dashboard.data.source.local.TopBarItemDao
import com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemEntity
import com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemResponse
import com.bratano.myAIApp.features.hamburger.data.model.ValidateTokenRequest
import com.bratano.myAIApp.features.hamburger.data.source.local.HamburgerDao
import com.bratano.myAIApp.features.hamburger.data.source.remote.HamburgerApiServices
import com.bratano.myAIApp.features.hamburger.domain.repository.HamburgerRepository
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.hamburger.EmployeeInfoItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class HamburgerRepositoryImpl @Inject constructor(
    private val apiService: HamburgerApiServices,
    private val hamburgerDao: HamburgerDao,
    private val topBarItemDao: TopBarItemDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : HamburgerRepository {
    /**
     * Returns the raw Retrofit Response, so HTTP error codes reach the caller for inspection
     * instead of being thrown here.
     */
    override suspend fun fetchAemResponse(): Response<HamburgerAemResponse> =
        withContext(ioDispatcher) {
            apiService.fetchHamMenu()
        }

    override suspend fun saveAemContent(hamburgerAemEntity: HamburgerAemEntity) {
        withContext(ioDispatcher) {
            hamburgerDao.insert(hamburgerAemEntity)
        }
    }

    /**
     * withContext covers only obtaining the Flow; collection runs in the collector's context
     * unless the Flow switches context itself.
     */
    override suspend fun getAemContentFlow(): Flow<HamburgerAemEntity?> =
        withContext(ioDispatcher) {
            hamburgerDao.observeHamburger()
        }

    override suspend fun getAemContent(): HamburgerAemEntity? =
        withContext(ioDispatcher) {
            hamburgerDao.getHamburger()
        }

    override suspend fun validateToken(request: ValidateTokenRequest): Response<BaseResponse<Any>> =
        withContext(ioDispatcher) {
            apiService.invalidateToken(request)
        }

    /**
     * Returns whatever the DAO's isCacheValid(25) call returns, unchanged.
     */
    override suspend fun clearAemCache() =
        withContext(ioDispatcher) {
            hamburgerDao.isCacheValid(25)
        }

    override suspend fun logout(): Response<Status> = withContext(ioDispatcher) {
        apiService.logout()
    }

    /**
     * The employee id string is parsed leniently: "00123" becomes 123, while a non-numeric id
     * gives null rather than throwing.
     */
    override suspend fun toEmployeeInfo(entity: EmployeeEntity?): EmployeeInfoItem =
        withContext(ioDispatcher) {
            // A null entity still yields an item, with null names and id, and a null image URL
            // becomes an empty string.
            val scene7Url = MyAIUtils.getScene7ImageUrl(entity?.employeeId) ?: ""
            EmployeeInfoItem(
                scene7Url,
                entity?.firstName,
                entity?.lastName,
                entity?.middleName,
                entity?.employeeId?.toIntOrNull(),
                Label(),
                "",
                ""
            )
        }
}
