/*
 * Declares the search feature's conversions: AEM responses become entities, and those entities are
 * combined with employee and global search data to build UI models. Callers first get a
 * SearchAemEntity from mapToSearchAemEntity, because every UI-building method here takes one as
 * input. Only mapToSearchLandingAemEntity works without it.
 */
package com.bratano.myAIApp.features.search.data.mapper

import com.bratano.myAIApp.features.search.data.model.entity.SearchAemEntity
import com.bratano.myAIApp.features.search.data.model.entity.SearchLandingAemEntity
import com.bratano.myAIApp.features.search.data.model.response.AemSearchLandingResponse
import com.bratano.myAIApp.features.search.data.model.response.AemSearchResponse
import com.bratano.myAIApp.features.search.data.model.response.AllSearchData
import com.bratano.myAIApp.features.search.data.model.response.EmployeeProfileDetails
import com.bratano.myAIApp.features.search.data.model.response.EmployeeSearchData
import com.bratano.myAIApp.features.search.data.model.response.GlobalSearchUIData
import com.bratano.myAIApp.features.search.domain.model.CombinedSearchResults
import com.bratano.myaiappcomponents.search.EmployeeDetailUIData
import com.bratano.myaiappcomponents.search.EmployeeProfileUIData

interface SearchMapper {

    /**
     * isInternationalUser is nullable, so implementations must also map a response when it is not
     * known.
     */
    fun mapToSearchLandingAemEntity(response: AemSearchLandingResponse, isInternationalUser: String?): SearchLandingAemEntity

    /**
     * The landing entity is nullable, so implementations must still build global search UI data
     * from the search entity alone.
     */
    fun mapToGlobalSearchUIData(
        searchLandingAemEntity: SearchLandingAemEntity?,
        searchAemEntity: SearchAemEntity
    ): GlobalSearchUIData

    fun mapToEmployeeProfileUIData(
        searchAemEntity: SearchAemEntity,
        profileDetails: EmployeeProfileDetails
    ): EmployeeProfileUIData

    /**
     * Combines employee and global search results using the AllSearchData model.
     */
    fun combineSearchResults(
        employeeSearchResults: List<EmployeeDetailUIData>,
        allSearchData: AllSearchData?,
        searchAemEntity: SearchAemEntity,
        isInternationalUser: String?
    ): CombinedSearchResults
    /**
     * Turns raw employee search data into the list that combineSearchResults takes as
     * employeeSearchResults.
     */
    fun mapToEmployeeDetailUIDataList(
        employeeSearchData: EmployeeSearchData,
        searchAemEntity: SearchAemEntity
    ): List<EmployeeDetailUIData>

    /**
     * Its result is the SearchAemEntity passed to all four UI-building methods.
     */
    fun mapToSearchAemEntity(response: AemSearchResponse): SearchAemEntity
}
