package com.bratano.myAIApp.features.search.data.repository

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.search.data.model.entity.SearchAemEntity
import com.bratano.myAIApp.features.search.data.model.entity.SearchLandingAemEntity
import com.bratano.myAIApp.features.search.data.model.request.AllSearchRequest
import com.bratano.myAIApp.features.search.data.model.response.AemSearchLandingResponse
import com.bratano.myAIApp.features.search.data.model.response.AemSearchResponse
import com.bratano.myAIApp.features.search.data.model.response.AllSearchResponse
import com.bratano.myAIApp.features.search.data.model.response.EmployeeProfileResponse
import com.bratano.myAIApp.features.search.data.model.response.SearchEmployeeResponse
import com.bratano.myAIApp.features.search.data.source.local.SearchDao
import com.bratano.myAIApp.features.search.data.source.local.SearchOptionDao
import com.bratano.myAIApp.features.search.data.source.remote.SearchApiService
import com.bratano.myAIApp.features.search.domain.repository.SearchRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.Response

import java.util.Locale

import javax.inject.Inject

/**
 * Data layer implementation of [SearchRepository].
 *
 * Combines:
 * - **Remote** search endpoints via [apiService]
 * - **Remote** AEM landing cards via [apiService]
 * - **Local** caching via [searchAemDao] (AEM search configuration) and [searchOptionDao] (AEM landing cards)
 * - **Secure** employee lookup via [employeeInfoSecure] (country code, persona)
 *
 * All database operations are executed on [dispatcher] to avoid blocking the main thread.
 *
 * @param apiService         Retrofit interface for search-related endpoints.
 * @param dispatcher         Coroutine dispatcher for IO-bound operations.
 * @param searchAemDao       Room DAO for the search AEM cache.
 * @param employeeInfoSecure Secure storage holding the current employee's data.
 * @param searchOptionDao    Room DAO for the search landing AEM cache.
 */
class SearchRepositoryImpl @Inject constructor(
    private val apiService: SearchApiService,
    private val dispatcher: CoroutineDispatcher,
    private val searchAemDao: SearchDao,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val searchOptionDao: SearchOptionDao
) : SearchRepository {


    override suspend fun searchAll(
        request: AllSearchRequest,
        searchType: String
    ): Response<AllSearchResponse> = withContext(dispatcher) {
        // The stored employee is read inside withContext, so the secure-storage lookup runs on the
        // dispatcher rather than the caller's thread.
        val employeeInfo = employeeInfoSecure.getEmployee()

        // Spaces in the query become commas, so "flight status" is sent as "flight,status". A null
        // query is sent as an empty string.
        val query = request.keyword.orEmpty().replace(" ", ",")

        // The country code is normalized by lowercasing it and turning spaces into hyphens, so
        // "IN" becomes "in" and "Middle East" becomes "middle-east". A null code is sent as an
        // empty string.
        val countryCode = employeeInfo.countryCodeAbbreviation
            .orEmpty()
            .replace(" ", "-")
            .lowercase(Locale.ROOT)

        apiService.getSearchInfo(
            persona = searchType,
            searchTerm = query,
            locale = countryCode
        )
    }

    // ------------------------------------------------------------------
    // AEM Search
    // ------------------------------------------------------------------

    // Asks the DAO whether the cached search AEM data is under an hour old and from build 25.
    override suspend fun clearAemCache() = withContext(dispatcher) {
        searchAemDao.isCacheValid(60 * 60 * 1000, 25) == 1
    }

    override suspend fun getSearchAemEntity(): SearchAemEntity? = withContext(dispatcher) {
        searchAemDao.getSearchAem()
    }

    override suspend fun getAemSearchResponse(): Response<AemSearchResponse> = withContext(dispatcher) {
        apiService.getAemSearch()
    }

    override suspend fun saveSearchAemEntity(entity: SearchAemEntity) {
        withContext(dispatcher) {
            // The write runs on the dispatcher, and this function returns only after the insert
            // finishes.
            searchAemDao.insertSearchAem(entity)
        }
    }

    // ------------------------------------------------------------------
    // Dynamic AEM Landing Cards
    // ------------------------------------------------------------------

    override suspend fun getSearchLandingAemEntity(): SearchLandingAemEntity? = withContext(dispatcher) {
        searchOptionDao.getSearchLandingAem()
    }

    override suspend fun saveSearchLandingAemEntity(entity: SearchLandingAemEntity) {
        withContext(dispatcher) {
            searchOptionDao.insertSearchLandingAem(entity)
        }
    }

    override suspend fun getAemSearchLandingResponse(): Response<AemSearchLandingResponse> = withContext(dispatcher) {
        val employeeInfo = employeeInfoSecure.getEmployee()
        // The persona and country code get the same space-to-hyphen and lowercase normalization as
        // in searchAll, so "Cabin Crew" is sent as "cabin-crew".
        val userPersona = employeeInfo.userPersona.orEmpty().replace(" ", "-").lowercase(Locale.ROOT)
        val countryCode = employeeInfo.countryCodeAbbreviation.orEmpty().replace(" ", "-").lowercase(Locale.ROOT)
        apiService.getSearchOptions(userPersona, countryCode)
    }

    // ------------------------------------------------------------------
    // Remote search
    // ------------------------------------------------------------------

    override suspend fun searchEmployees(
        url: String,
        pageNumber: Int,
        pageSize: Int
    ): Response<SearchEmployeeResponse> = withContext(dispatcher) {
        // The url and paging values reach the service unchanged, with no bounds check on
        // pageNumber or pageSize here.
        apiService.getSearchData(url, pageNumber, pageSize)
    }

    override suspend fun getEmployeeProfile(
        employeeId: Int,
        eicOrgCode: String
    ): Response<EmployeeProfileResponse> = withContext(dispatcher) {
        // The numeric id is sent as its decimal string, so 1234 becomes "1234". The org code is
        // passed through unchanged.
        apiService.getEmpOrgChart(userId = employeeId.toString(), level = eicOrgCode)
    }

    // ------------------------------------------------------------------
    // Employee
    // ------------------------------------------------------------------

    override suspend fun clearRecentSearches(): EmployeeEntity = withContext(dispatcher) {
        // The result is declared non-null, so callers get the stored employee without a null
        // check.
        employeeInfoSecure.getEmployee()
    }
}
