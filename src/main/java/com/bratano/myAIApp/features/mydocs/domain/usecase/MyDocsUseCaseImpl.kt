/*
 * Loads AEM document data, from the local store or from the network on the IO dispatcher, and
 * turns it into UI data. Both load paths work the same way. If a repository clear call returns
 * true, the stored entity is read and nothing is fetched. Otherwise the employee record is read, a
 * response is fetched by country code or role slug, and the body is mapped. The stored entity is
 * then cleared and the new one saved. ApiException is thrown when the body is missing or the
 * mapping yields null. Connectivity is checked again inside the IO block, so a connection lost in
 * between raises InternetException.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase

import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc.MyDocsNewRequestMapper
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsUiData
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsNewRequestRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MyDocsUseCaseImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val connectivityMonitor: ConnectivityMonitor,
    private val myDocsRepository: MyDocsRepository,
    private val myDocsMapper: MyDocsMapper,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val myDocsNewRequestRepository: MyDocsNewRequestRepository,
    private val myDocsNewRequestMapper: MyDocsNewRequestMapper,
) : MyDocsUseCase {

    /**
     * When offline this returns quietly without touching the cache, while getMyDocsUiData falls
     * back to stored data instead.
     */
    override suspend fun refreshNewRequestAemData() {
        if (!connectivityMonitor.isConnected()) return
        withContext(ioDispatcher) {
            if (myDocsNewRequestRepository.clearNewRequestCache()) {
                // The stored new-request entity is read here, but the method returns Unit, so the
                // value is not passed back to the caller.
                myDocsNewRequestRepository.getNewRequestAemEntity()
                return@withContext
            }
            if (!connectivityMonitor.isConnected()) throw InternetException()
            val employee = employeeInfoSecure.getEmployee()
            // Country code defaults to "IN" when the employee has none
            val countryCode = (employee.countryCodeAbbreviation ?: "IN").lowercase()
            // The code is lowercased after the default is applied, so a missing code becomes "in"
            // and "US" becomes "us".
            val response = myDocsNewRequestRepository.fetchNewRequestAemResponse(countryCode)
            val body = response.body() ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
            val entity = myDocsNewRequestMapper.toAemEntity(body)
            // The clear and save calls run before the null check below, so a null mapping result
            // is still passed to saveAemEntity before the exception is thrown.
            myDocsNewRequestRepository.clearAemEntity()
            myDocsNewRequestRepository.saveAemEntity(entity)
            if (entity == null) throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
        }
    }

    /**
     * The isOnline value read once here is passed to the mapper, so the UI mapping can tell cached
     * data from fresh data.
     */
    override suspend fun getMyDocsUiData(): MyDocsUiData {
        val isOnline = connectivityMonitor.isConnected()

        val entity = if (!isOnline) {
            myDocsRepository.getAemEntity()
        } else withContext(ioDispatcher) {
            if (myDocsRepository.clearLocalDocs()) {
                return@withContext myDocsRepository.getAemEntity()
            }
            // This second connectivity check is read before the employee lookup but acted on only
            // after it.
            val isConnected = connectivityMonitor.isConnected()
            val employee = employeeInfoSecure.getEmployee()
            if (!isConnected) throw InternetException()
            val role = (employee.userPersona ?: "").toRoleSlug()
            val response = myDocsRepository.fetchAemResponse(role)
            val body = response.body() ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
            val entity = myDocsMapper.toEntity(body)
            myDocsRepository.clearAemEntity()
            myDocsRepository.saveAemEntity(entity)
            // This expression is the value of the withContext block: a non-null entity, or an
            // ApiException.
            entity ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
        }

        return withContext(ioDispatcher) {
            myDocsMapper.mapMyDocAemEntityToMyDocsUiData(entity, isOnline)
        }
    }

    /**
     * Forwards to trackClick with null as the third argument.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    /**
     * Forwards to trackPageLoading with null as the second argument.
     */
    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }
}
