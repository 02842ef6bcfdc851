/*
 * Retrofit endpoints for search: content-servlet calls for search options, the search
 * configuration and keyword results, plus employee calls for paged search and the org chart. Each
 * is a suspend call returning a Retrofit Response, so an HTTP error comes back as a non-successful
 * response for the caller to check, while network failures still throw.
 */
package com.bratano.myAIApp.features.search.data.source.remote

import com.bratano.myAIApp.features.search.data.model.response.AemSearchLandingResponse
import com.bratano.myAIApp.features.search.data.model.response.AemSearchResponse
import com.bratano.myAIApp.features.search.data.model.response.AllSearchResponse
import com.bratano.myAIApp.features.search.data.model.response.EmployeeProfileResponse
import com.bratano.myAIApp.features.search.data.model.response.SearchEmployeeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchApiService {

    @GET("content/servlet/default.searchOptionsSling.json?")
    suspend fun getSearchOptions(
        @Query("role") persona: String,
        @Query("locale") locale: String
    ): Response<AemSearchLandingResponse>

    @GET("content/servlet/default.getSearchSling.json")
    suspend fun getAemSearch(): Response<AemSearchResponse>

    /**
     * The leading slash makes this path resolve from the host root, not below the base URL's path;
     * searchInput becomes one URL-encoded path segment.
     */
    @GET("/myai-emp/v2/api/empProfile/{searchInput}/getSearchData")
    suspend fun getSearchData(
        @Path("searchInput") query: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<SearchEmployeeResponse>

    /**
     * A null userId drops that query parameter from the request.
     */
    @GET("myai-emp/v1/api/empProfile/getEmpOrgChart")
    suspend fun getEmpOrgChart(
        @Query("userId") userId: String?,
        @Query("level") level : String
    ): Response<EmployeeProfileResponse>

    @GET("/content/servlet/default.searchInfo.json")
    suspend fun getSearchInfo(
        @Query("persona") persona: String,
        @Query("keyword") searchTerm: String,
        @Query("locale") locale :String
    ): Response<AllSearchResponse>
}
