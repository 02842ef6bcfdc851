/*
 * A data-access contract for the hamburger feature that covers the remote content fetch, a local
 * cache of the content entity, employee mapping, and the token and logout calls.
 */
package com.bratano.myAIApp.features.hamburger.domain.repository

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemEntity
import com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemResponse
import com.bratano.myAIApp.features.hamburger.data.model.ValidateTokenRequest
import com.bratano.myaiappcomponents.hamburger.EmployeeInfoItem
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface HamburgerRepository {
    /**
     * Returns the raw Retrofit response, so callers check whether it succeeded and read its body
     * themselves.
     */
    suspend fun fetchAemResponse(): Response<HamburgerAemResponse>

    suspend fun getAemContent(): HamburgerAemEntity?

    suspend fun saveAemContent(entity: HamburgerAemEntity)

    /**
     * The flow can emit null, so collectors must handle that case.
     */
    suspend fun getAemContentFlow(): Flow<HamburgerAemEntity?>

    suspend fun clearAemCache(): Boolean

    /**
     * Accepts a null employee but always returns a non-null item.
     */
    suspend fun toEmployeeInfo(employeeData: EmployeeEntity?): EmployeeInfoItem

    suspend fun validateToken(request: ValidateTokenRequest): Response<BaseResponse<Any>>

    suspend fun logout(): Response<Status>
}
