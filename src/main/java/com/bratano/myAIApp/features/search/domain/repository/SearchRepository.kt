/*
 * Declares the search data contract. Its suspend network calls return Retrofit Response wrappers
 * for employee search, combined search, the employee profile and the two AEM content payloads. It
 * also declares local get, save and clear operations for cached AEM entities and recent searches.
 */
package com.bratano.myAIApp.features.search.domain.repository

import com.bratano.myAIApp.features.search.data.model.entity.SearchAemEntity
import com.bratano.myAIApp.features.search.data.model.entity.SearchLandingAemEntity
import com.bratano.myAIApp.features.search.data.model.request.AllSearchRequest
import com.bratano.myAIApp.features.search.data.model.response.AemSearchLandingResponse
import com.bratano.myAIApp.features.search.data.model.response.AemSearchResponse
import com.bratano.myAIApp.features.search.data.model.response.AllSearchResponse
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.search.data.model.response.EmployeeProfileResponse
import com.bratano.myAIApp.features.search.data.model.response.SearchEmployeeResponse
import retrofit2.Response

interface SearchRepository {
    /**
     * Paging is passed as pageNumber and pageSize. Unlike searchAll and getEmployeeProfile, this
     * call takes no token.
     */
    suspend fun searchEmployees(
        searchText: String,
        pageNumber: Int,
        pageSize: Int
    ): Response<SearchEmployeeResponse>
    suspend fun searchAll(request: AllSearchRequest, token: String): Response<AllSearchResponse>
    suspend fun getEmployeeProfile(eRCode: Int, accessToken: String): Response<EmployeeProfileResponse>
    suspend fun clearRecentSearches(): EmployeeEntity

    suspend fun getAemSearchResponse(): Response<AemSearchResponse>
    suspend fun getAemSearchLandingResponse(): Response<AemSearchLandingResponse>


    /**
     * The result is nullable, so callers must handle getting no SearchAemEntity back. The landing
     * getter below has the same nullable rule.
     */
    suspend fun getSearchAemEntity():SearchAemEntity?
    suspend fun saveSearchAemEntity(entity: SearchAemEntity)
    /**
     * Returns a Boolean outcome of the clear, unlike clearRecentSearches, which returns an
     * EmployeeEntity.
     */
    suspend fun clearAemCache(): Boolean
    suspend fun getSearchLandingAemEntity():SearchLandingAemEntity?
    suspend fun saveSearchLandingAemEntity(entity: SearchLandingAemEntity)



}
