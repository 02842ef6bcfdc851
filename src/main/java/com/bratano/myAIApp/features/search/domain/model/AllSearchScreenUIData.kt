/*
 * Models the all-search screen's content as one value: labels, URLs and result lists for actions,
 * employees, policies and benefits, plus tabs and a view-more label. Every field is a val, so a
 * change such as a new employee list goes through a copy. The top-level function of the same name
 * builds the value from mock-data parameters by position, not by name, so a parameter's name does
 * not tell its field: employees fills actionTitleHeader, benefits fills employeeTitleHeader and
 * BookMarkcount fills totalCountEmployee.
 */
package com.bratano.myAIApp.features.search.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.search.EmployeeDetailUIData
import com.bratano.myaiappcomponents.search.PolicyCardDetail
import com.bratano.myaiappcomponents.tab.TabData

/**
 * Every Label and list field is required, while the URLs and totalCountEmployee may be null; no
 * field has a default, so each argument must be passed.
 */
data class AllSearchScreenUIData(
    val allLabel: Label,
    val allUrl: String?,
    val actionUrl: String?,
    val employeeUrl: String?,
    val actionTitleHeader: Label,
    val policyUrl: String?,
    val benefitsUrl: String?,
    val employeeTitleHeader: Label,
    val policyTitleHeader: Label,
    val benefitsTitleHeader: Label,
    val viewCountAction: Label,
    val viewCountEmployee: Label,
    val viewCountPolicies: Label,
    val viewCountBenefits: Label,
    val employees: List<EmployeeDetailUIData>,
    val policies: List<PolicyCardDetail>,
    val actions: List<ActionSearchUIData>,
    val benefits: List<PolicyCardDetail>,
    val tabs : List<TabData>,
    val totalCountEmployee: Int?,
    val viewMore: Label
) {
    /** The same results with the employee list replaced, e.g. after another page was appended. */
    fun copyWithEmployees(employees: List<EmployeeDetailUIData>): AllSearchScreenUIData = copy(employees = employees)
}

/** The same results under the names the search mock data gives each position. */
fun AllSearchScreenUIData(
    all: Label,
    actionsAll: String,
    actions: String,
    employeeAll: String,
    employees: Label,
    policyAll: String,
    policy: String,
    benefits: Label,
    benefitsAll: Label,
    actionsResultLabel: Label,
    policyResultLabel: Label,
    benefitsResultLabel: Label,
    employeeResultLabel: Label,
    allResultLabel: Label,
    employeeResult: List<EmployeeDetailUIData>,
    policyResult: List<PolicyCardDetail>,
    actionResult: List<ActionSearchUIData>,
    benefitsResult: List<PolicyCardDetail>,
    tabs: List<TabData>,
    BookMarkcount: Int,
    viewMoreLabel: Label
) = AllSearchScreenUIData(
    allLabel = all,
    allUrl = actionsAll,
    actionUrl = actions,
    employeeUrl = employeeAll,
    actionTitleHeader = employees,
    policyUrl = policyAll,
    benefitsUrl = policy,
    employeeTitleHeader = benefits,
    policyTitleHeader = benefitsAll,
    benefitsTitleHeader = actionsResultLabel,
    viewCountAction = policyResultLabel,
    viewCountEmployee = benefitsResultLabel,
    viewCountPolicies = employeeResultLabel,
    viewCountBenefits = allResultLabel,
    employees = employeeResult,
    policies = policyResult,
    actions = actionResult,
    benefits = benefitsResult,
    tabs = tabs,
    totalCountEmployee = BookMarkcount,
    viewMore = viewMoreLabel
)
