/*
 * Runs the search features: a paged employee search, a combined search over employees and action,
 * tool, policy, PDF and benefit items, an employee profile lookup and the global search landing
 * screen. Each network path first checks connectivity and throws InternetException when offline. A
 * failed HTTP status throws a plain Exception, and a successful response with no usable body
 * throws ApiException with the response message. Two content entities are read from storage when
 * still valid, and otherwise fetched, mapped, saved and returned. getEmployeeDetail chains the
 * employee search, the all-items search and the content entity, then passes them all to the
 * mapper.
 */
package com.bratano.myAIApp.features.search.domain

import com.bratano.myAIApp.features.search.domain.model.CombinedSearchResults
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.search.data.mapper.SearchMapper
import com.bratano.myAIApp.features.search.data.model.entity.SearchAemEntity
import com.bratano.myAIApp.features.search.data.model.entity.SearchLandingAemEntity
import com.bratano.myAIApp.features.search.data.model.request.AllSearchRequest
import com.bratano.myAIApp.features.search.data.model.response.AllSearchData
import com.bratano.myAIApp.features.search.data.model.response.GlobalSearchUIData
import com.bratano.myAIApp.features.search.domain.repository.SearchRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myaiappcomponents.search.EmployeeDetailUIData
import com.bratano.myaiappcomponents.search.EmployeeProfileUIData
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Keeps no mutable state of its own; all caching is done through repository calls.
 */
class SearchUseCaseImpl @Inject constructor(
    private val repository: SearchRepository,
    private val mapper: SearchMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    private val employeeInfoSecure: EmployeeInfoSecure,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SearchUseCase {

    override suspend fun searchEmployees(
        query: String,
        pageNumber: Int,
        pageSize: Int
    ): List<EmployeeDetailUIData> {

        if (!connectivityMonitor.isConnected())
            throw InternetException()

        val response =
            repository.searchEmployees(searchText = query, pageNumber = pageNumber, pageSize = pageSize)
        // The content lookup runs before the status check below, so it can throw its own
        // InternetException or ApiException even when the employee request failed.
        val aemData = getAemDataFromApiOrDb()

        if (!response.isSuccessful)
            throw Exception()

        response.body()?.data?.let {
            return mapper.mapToEmployeeDetailUIDataList(it, aemData)
        }
        throw ApiException(response.message())
    }

    /**
     * Reads the stored employee before the connectivity check. Returns actionPolicyData as is, so
     * a successful body can still give null.
     */
    private suspend fun fetchAllSearchData(query: String): AllSearchData? {
        val isConnected = connectivityMonitor.isConnected()
        val employee = employeeInfoSecure.getEmployee()
        if (!isConnected) {
            throw InternetException()
        }

        val body = AllSearchRequest(keyword = query)
        // Listed personas get fixed path segments, and any other value has its spaces replaced by
        // hyphens. For example, "Management Pilot" maps to "management-pilot", whereas the general
        // rule would give "Management-Pilot". A null persona becomes an empty segment.
        val personaUrl = when (employee.userPersona.orEmpty()) {
            "Cabin Crew" -> "Cabin-Crew"
            "Pilot" -> "Pilot"
            "Management Pilot" -> "management-pilot"
            "General" -> "General"

            else -> employee.userPersona.orEmpty().replace(" ", "-")
        }
        val response = repository.searchAll(request = body , personaUrl)
        if (!response.isSuccessful) throw Exception(response.message())

        val data = response.body() ?: throw ApiException(response.message())

        return data.actionPolicyData
    }

    /**
     * Order is cache, then connectivity, then network. On the network path only a non-null body
     * counts, and the HTTP status is not checked.
     */
    private suspend fun getAemDataFromApiOrDb(): SearchAemEntity {
        // Check cache validity
        val canFetchFromDb = repository.clearAemCache()
        // When clearAemCache returns true, the stored entity is returned without a connectivity
        // check; a valid cache means the row exists.
        if (canFetchFromDb) return repository.getSearchAemEntity()!!

        // Check network connection
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // Fetch and map the response
        val response = repository.getAemSearchResponse()
        response.body()?.let { searchAemResponse ->
            val mappedResult = mapper.mapToSearchAemEntity(searchAemResponse)
            repository.saveSearchAemEntity(mappedResult)
            return mappedResult
        }

        // Handle API failure
        throw ApiException(response.message())
    }


    /**
     * Unlike searchEmployees, the status is checked before the content lookup, so a failed profile
     * request never triggers a content fetch.
     */
    override suspend fun getEmployeeProfile(
        employeeID: Int,
        memberType: String
    ): EmployeeProfileUIData {
        if (!connectivityMonitor.isConnected())
            throw InternetException()
        val response = repository.getEmployeeProfile(employeeID, memberType)
        if (!response.isSuccessful)
            throw Exception()
        val aemData = getAemDataFromApiOrDb()
        response.body()?.employeeData?.let { employeeDetail ->
            return mapper.mapToEmployeeProfileUIData(aemData, employeeDetail)
        }
        throw ApiException(response.message())

    }

    private suspend fun getLandingAemDataFromApiOrDb(): SearchLandingAemEntity? {

        // Check cache validity: the landing cards' own row, saved within the hour by build 25
        val cached = repository.getSearchLandingAemEntity()
        // The window is 60 × 60 × 1000 = 3,600,000 ms. Because the test uses >=, a row saved
        // exactly one hour ago still counts as fresh. A null row, or a row with any other build
        // code, falls through to the network.
        val canFetchFromDb = cached != null && cached.updatedAt >= System.currentTimeMillis() - 60 * 60 * 1000 && cached.buildVersionCode == 25
        if (canFetchFromDb) return cached

        // Check network connection
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // Fetch and map the response
        val response = repository.getAemSearchLandingResponse()
        val employee  = repository.clearRecentSearches()
        // When the repository returns null, isInternational is null, and the mapper receives null
        // rather than false.
        val isInternational = employee?.isInternationalUser
        response.body()?.let { searchAemResponse ->
            val mappedResult = mapper.mapToSearchLandingAemEntity(searchAemResponse,isInternationalUser = isInternational)
            repository.saveSearchLandingAemEntity(mappedResult)
            return mappedResult
        }

        // Handle API failure
        throw ApiException(response.message())
    }

    override suspend fun getGlobalSearch(): GlobalSearchUIData {
      // The landing entity loads first, and an exception from either loader aborts the whole call.
      val searchLandingAemEntity = getLandingAemDataFromApiOrDb()
      val searchAemEntity = getAemDataFromApiOrDb()
       return mapper.mapToGlobalSearchUIData(searchLandingAemEntity,searchAemEntity)
    }

    override suspend fun getEmployeeDetail(pageIndex: Int, query: String): CombinedSearchResults {
        if (!connectivityMonitor.isConnected()) { throw InternetException() }

        // Always asks for page 0, with pageIndex used as the page size. For example, pageIndex 20
        // requests the first 20 employees in one call.
        val empPagingList = searchEmployees(query, pageNumber = 0, pageSize = pageIndex)
        val actionToolPolicyList = fetchAllSearchData(query)
        val aemData = getAemDataFromApiOrDb()
        val employee  = repository.clearRecentSearches()
        val isInternational = employee?.isInternationalUser
        // Despite its name, this is a Boolean that is true only when all four item lists are empty
        // or null. For example, one PDF item makes it false.
        val totalSearchResultCount = (actionToolPolicyList?.actionToolList?.searchItems.orEmpty().isEmpty())
                && (actionToolPolicyList?.aiPolicyCfModelList?.searchItems.orEmpty().isEmpty())
                && (actionToolPolicyList?.pdfList?.searchItems.orEmpty().isEmpty())
                && (actionToolPolicyList?.benefitsCfModelList?.searchItems.orEmpty().isEmpty())

        // Throws only if all three conditions hold. When actionToolPolicyList is null, no error is
        // thrown even with no employees, and the mapper receives an empty list and null.
        if (empPagingList.isEmpty() && actionToolPolicyList != null && totalSearchResultCount) throw ApiException("We can't find what you're looking for")

        return mapper.combineSearchResults(empPagingList, actionToolPolicyList, aemData, isInternationalUser = isInternational)
    }

    /**
     * Both tracking methods forward their arguments unchanged and make no connectivity or
     * repository call.
     */
    override fun trackCta(
        screenType: AIScreenType,
        cta: MyAIEventCTA
    ) {
        trackClick(screenType, cta)
    }

    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType = screenType)
    }

}
