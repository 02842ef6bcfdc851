/*
 * Implements OodRepository by passing each call to either the remote OodApiService or the local
 * OodDao, with every call switched onto the injected dispatcher through withContext. Remote calls
 * return the service result unchanged, such as Retrofit Response objects. Local calls store or
 * read landing-page content and run the cache check. No state is kept beyond the three injected
 * collaborators, so the methods can be called in any order.
 */
package com.bratano.myAIApp.features.ood.data.repository

import com.bratano.myAIApp.features.ood.data.model.enitiy.OodAemEntity
import com.bratano.myAIApp.features.ood.data.model.response.ApprovedOODOverviewResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodAemResponse
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import com.bratano.myAIApp.features.ood.data.request.WithdrawRequest
import com.bratano.myAIApp.features.ood.data.source.local.OodDao
import com.bratano.myAIApp.features.ood.data.source.remote.OodApiService
import com.bratano.myAIApp.features.ood.domain.repository.OodRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.ArrayList
import javax.inject.Inject

/**
 * Each body runs on dispatcher while the caller's coroutine suspends, so whoever provides the
 * dispatcher decides which threads do network and database work.
 */
class OodRepositoryImpl @Inject constructor(
    private val apiService: OodApiService,
    private val oodDao: OodDao,
    private val dispatcher: CoroutineDispatcher
) : OodRepository {
    override suspend fun getOodStatus(
        requestKeyOne: String,
        requestKeyTwo: String,
        requestKeyThree: String,
        requestKeyFour: String,
        requestKeyFive: String
    ) = withContext(dispatcher) {
        // The five keys are passed by position in the same order, so swapped arguments at a call
        // site still compile but change the request.
        apiService.getUserRequests(
            requestKeyOne, requestKeyTwo, requestKeyThree, requestKeyFour, requestKeyFive
        )
    }

    override suspend fun getOodOverView(): Response<ApprovedOODOverviewResponse> = withContext(dispatcher) {
        apiService.getOverview()
    }

    override suspend fun isLandingPageLeaveDataOlder() = withContext(dispatcher) {
        // Returns the DAO's answer for the fixed argument 25 as is, without any network call.
        oodDao.isOodCacheValid(25)
    }

    override suspend fun getReturnToWork(
        apiRequest: ArrayList<OodDurationRequest>?
    ) = withContext(dispatcher) {
        // A null list becomes an empty list, so the service always receives a non-null list.
        apiService.returnToOffice(apiRequest ?: listOf())
    }

    override suspend fun withdrawRequestRequest(apiRequest: WithdrawRequest) = withContext(dispatcher) {
        apiService.withdrawRequest(apiRequest)
    }


    override suspend fun viewAttachment(requestKey: String) = withContext(dispatcher) {
        apiService.fetchDocument(requestKey)
    }

    override suspend fun saveOodLandingPageAemDataToDb(ood: OodAemEntity) {
        // The block body discards the DAO result, so this method returns Unit, unlike the
        // expression-bodied methods.
        withContext(dispatcher) {
            oodDao.insertOod(ood)
        }
    }


    override suspend fun getOodLandingPageAemDataFromApi(): Response<OodAemResponse> = withContext(dispatcher) {
        apiService.getHomeContent()
    }

    override suspend fun getOodLandingPageAemDataFromDB() = withContext(dispatcher) {
        oodDao.getOod()
    }
}
