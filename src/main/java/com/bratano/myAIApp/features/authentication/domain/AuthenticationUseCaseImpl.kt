/*
 * Carries out authentication use cases, mostly by forwarding to AuthenticationRepository. Only
 * getEmpInfoData adds logic: it checks connectivity, calls the profile API through the repository,
 * and maps the payload to an EmployeeEntity with AuthenticationMapper. It stores that entity, then
 * maps it to EmpInfoData and stores that too. Screen and click tracking go to the AdobeBaseUseCase
 * helpers.
 */
package com.bratano.myAIApp.features.authentication.domain

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.authentication.data.mapper.AuthenticationMapper
import com.bratano.myAIApp.features.authentication.domain.model.EmpInfoData
import com.bratano.myAIApp.features.authentication.domain.repository.AuthenticationRepository
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject

class AuthenticationUseCaseImpl @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val authenticationMapper: AuthenticationMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : AuthenticationUseCase {

    override suspend fun isLoggedIn(): Boolean {
        return authenticationRepository.isLoggedIn()
    }

    override suspend fun saveSessionTimestamp(accessToken: String, expiresOn: Long) {
        authenticationRepository.saveSessionTimestamp(accessToken, expiresOn)
    }

    @Throws(ApiException::class, InternetException::class)
    override suspend fun getEmpInfoData(userId: String) {
        // Fails fast when offline, before any request or write is made.
        if (!connectivityMonitor.isConnected()) throw InternetException()
        val empInfoData = fetchEmpInfoDataFromApi(userId)
        authenticationRepository.saveEmpInfo(empInfoData)
    }

    @Throws(ApiException::class)
    private suspend fun fetchEmpInfoDataFromApi(userId: String): EmpInfoData {
        val response = authenticationRepository.fetchUserInfo(userId)
        // A null body, which Retrofit returns for non-2xx responses, or a null data field becomes
        // an ApiException carrying the HTTP reason phrase.
        val empDetails = response.body()?.data ?: throw ApiException(response.raw().message)
        val employee = authenticationMapper.toEmployeeEntity(empDetails)
        // The entity is saved before EmpInfoData is built, so an exception after this point leaves
        // it stored.
        authenticationRepository.saveEmployee(employee)
        return authenticationMapper.toEmpInfoData(employee)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    override suspend fun signOut() {
        authenticationRepository.signOut()
    }
}
