/*
 * Bundles the recent-search view of four sections (actions, employees, policies, benefits), each
 * with a header Label, an optional URL and a result list, plus a view-all Label. The data class
 * holds the values. The two top-level builder functions with the same name only reorder or rename
 * their arguments before passing them to its constructor. The first builder maps its parameters by
 * position, not by name: for example, all goes to actionUrl, actions goes to employeeTitleHeader,
 * and benefits goes to viewAllResult.
 */
package com.bratano.myAIApp.features.search.domain.model

import com.bratano.myAIApp.features.search.data.model.response.CategoryItem
import com.bratano.myAIApp.features.search.data.model.response.EmployeeSearchList
import com.bratano.myaiappcomponents.common.Label

/**
 * As a data class, its equals, hashCode, copy and toString cover exactly these thirteen
 * constructor values.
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
    /**
     * Each *List property returns the same list object as its constructor field, with no copy. It
     * has no backing field, so it is left out of equals, hashCode and copy.
     */
    val actionList: List<CategoryItem> get() = actions
    /**
     * employeeList hands back employees, the only section typed as EmployeeSearchList rather than
     * CategoryItem.
     */
    val employeeList: List<EmployeeSearchList> get() = employees
    val policyList: List<CategoryItem> get() = policies
    /**
     * benefitsList mirrors benefits, so an empty list passed to the constructor stays empty here.
     */
    val benefitsList: List<CategoryItem> get() = benefits
}

/** The same sections under the names the search mock data gives each position. */
fun RecentSearchUIData(
    all: String,
    allValue: String,
    allAction: Label,
    actionsAll: String,
    actionsValue: String,
    actions: Label,
    employees: Label,
    policy: Label,
    benefits: Label,
    employeeResult: List<EmployeeSearchList>,
    policyResult: List<CategoryItem>,
    actionResult: List<CategoryItem>,
    benefitsResult: List<CategoryItem>
) = RecentSearchUIData(
    actionUrl = all,
    employeeUrl = allValue,
    actionTitleHeader = allAction,
    policyUrl = actionsAll,
    benefitsUrl = actionsValue,
    employeeTitleHeader = actions,
    policyTitleHeader = employees,
    benefitsTitleHeader = policy,
    viewAllResult = benefits,
    employees = employeeResult,
    policies = policyResult,
    actions = actionResult,
    benefits = benefitsResult
)

/** The form the recent-search preview builds the sections with, the lists named *ListItem. */
fun RecentSearchUIData(
    employeeTitleHeader: Label,
    employeeUrl: String?,
    actionTitleHeader: Label,
    actionUrl: String?,
    benefitsTitleHeader: Label,
    benefitsUrl: String?,
    policyTitleHeader: Label,
    policyUrl: String?,
    viewAllResult: Label,
    employeeListItem: List<EmployeeSearchList>,
    actionListItem: List<CategoryItem>,
    benefitsListItem: List<CategoryItem>,
    policyListItem: List<CategoryItem>
) = RecentSearchUIData(
    actionUrl = actionUrl,
    employeeUrl = employeeUrl,
    actionTitleHeader = actionTitleHeader,
    policyUrl = policyUrl,
    benefitsUrl = benefitsUrl,
    employeeTitleHeader = employeeTitleHeader,
    policyTitleHeader = policyTitleHeader,
    benefitsTitleHeader = benefitsTitleHeader,
    viewAllResult = viewAllResult,
    employees = employeeListItem,
    policies = policyListItem,
    actions = actionListItem,
    benefits = benefitsListItem
)
