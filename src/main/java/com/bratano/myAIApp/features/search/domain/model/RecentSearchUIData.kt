package com.bratano.myAIApp.features.search.domain.model

import com.bratano.myAIApp.features.search.data.model.response.CategoryItem
import com.bratano.myAIApp.features.search.data.model.response.EmployeeSearchList
import com.bratano.myaiappcomponents.common.Label

/**
 * Groups recent results into four sections, each with its own header label and optional URL;
 * employees use a different item type.
 */
data class RecentSearchUIData (
   val actionUrl:String?,
    val employeeUrl:String?,
    val actionTitleHeader: Label,
    val policyUrl:String?,
    val benefitsUrl:String?,
    val employeeTitleHeader: Label,
    val policyTitleHeader: Label,
    val benefitsTitleHeader: Label,
    val viewAllResult: Label,
    val employees: List<EmployeeSearchList>,
    val policies: List<CategoryItem>,
    val actions: List<CategoryItem>,
    val benefits: List<CategoryItem>
) {
    val actionList: List<CategoryItem> get() = actions
    val employeeList: List<EmployeeSearchList> get() = employees
    val policyList: List<CategoryItem> get() = policies
    val benefitsList: List<CategoryItem> get() = benefits
}
