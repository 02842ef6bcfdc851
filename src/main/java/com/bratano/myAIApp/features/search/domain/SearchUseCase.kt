/*
 * Domain contract for search that yields UI-ready employee and global-search models. Each method
 * suspends and lists ApiException and InternetException via @Throws, which only Java callers see
 * as checked; Kotlin callers get no compile-time reminder and must catch these themselves.
 */
package com.bratano.myAIApp.features.search.domain

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.search.data.model.response.GlobalSearchUIData
import com.bratano.myAIApp.features.search.domain.model.CombinedSearchResults
import com.bratano.myaiappcomponents.search.EmployeeDetailUIData
import com.bratano.myaiappcomponents.search.EmployeeProfileUIData

interface SearchUseCase: AdobeBaseUseCase {
    @Throws(ApiException::class, InternetException::class)
    suspend fun getEmployeeProfile(employeeID: Int, memberType: String): EmployeeProfileUIData
    /**
     * pageIndex picks the results page; the result holds recent-search and all-search data, and
     * either may be null.
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun getEmployeeDetail(pageIndex: Int, query: String): CombinedSearchResults
    @Throws(ApiException::class, InternetException::class)
    suspend fun searchEmployees(query: String, pageNumber: Int, pageSize: Int): List<EmployeeDetailUIData>
    @Throws(ApiException::class, InternetException::class)
    suspend fun getGlobalSearch(): GlobalSearchUIData
}
