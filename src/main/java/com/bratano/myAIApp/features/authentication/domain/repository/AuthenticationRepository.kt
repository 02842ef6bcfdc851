/*
 * Declares suspending authentication operations: session checks and saves, sign-out, remote user
 * lookup and local employee storage.
 */
package com.bratano.myAIApp.features.authentication.domain.repository

import com.bratano.myAIApp.features.authentication.data.model.UserInfoResponse
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.domain.model.EmpInfoData

import retrofit2.Response

interface AuthenticationRepository {
    suspend fun signOut()
    /**
     * Returns the raw Retrofit Response, so callers check success and a possibly null body
     * themselves.
     */
    suspend fun fetchUserInfo(empId: String): Response<UserInfoResponse>
    suspend fun saveSessionTimestamp(accessToken: String, expiryTime: Long)
    suspend fun isLoggedIn(): Boolean
    suspend fun saveEmployee(employee: EmployeeEntity)
    suspend fun saveEmpInfo(empInfoData: EmpInfoData)
}
