/*
 * Authentication contract covering login state, saving token expiry, loading and storing the
 * employee profile, and sign-out, plus analytics tracking from AdobeBaseUseCase.
 */
package com.bratano.myAIApp.features.authentication.domain

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException

interface AuthenticationUseCase : AdobeBaseUseCase {
    suspend fun isLoggedIn() : Boolean
    suspend fun saveSessionTimestamp(accessToken: String, expiresOn: Long)
    @Throws(ApiException::class, InternetException::class)
    suspend fun getEmpInfoData(userId: String)
    suspend fun signOut()
}
