/*
 * Compose preview that renders RecentSearchDataScreen with hand-built sample data, so the layout
 * can be checked in the IDE. It fills every section of RecentSearchUIData: headers as Label
 * values, blank URLs, three employee rows, and short category lists of different lengths for
 * actions, benefits and policies.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratano.myAIApp.features.search.data.model.response.CategoryItem
import com.bratano.myAIApp.features.search.data.model.response.EmployeeSearchList
import com.bratano.myAIApp.features.search.domain.model.RecentSearchUIData
import com.bratano.myaiappcomponents.common.Label

@Preview
@Composable
private fun PreviewMockDataScreen() {
    // Three identical entries, all with empId 0, fill the employee section with repeated rows of
    // the same name and email.
    val employeeList = listOf(
        EmployeeSearchList(empId = 0, name = "Test Test", email = "(test@test.com)"),
        EmployeeSearchList(empId = 0, name = "Test Test", email = "(test@test.com)"),
        EmployeeSearchList(empId = 0, name = "Test Test", email = "(test@test.com)")
    )
    // The benefits list holds a single category while the actions and policy lists hold two each,
    // so the preview shows sections of different sizes side by side.
    RecentSearchDataScreen(
        RecentSearchUIData(
            employeeTitleHeader = Label("Employee"),
            employeeUrl = "",
            actionTitleHeader = Label("Actions"),
            actionUrl = "",
            benefitsTitleHeader = Label("Benifits"),
            benefitsUrl = "",
            policyTitleHeader = Label("Policy"),
            policyUrl = "",
            viewAllResult = Label("View All"),
            employeeListItem = employeeList,
            actionListItem = listOf(
                CategoryItem("Business travel - Outstation"),
                CategoryItem("International Business Travel")

            ),
            benefitsListItem = listOf(
                CategoryItem("Policies"),

                ),
            policyListItem = listOf(
                CategoryItem("Policies"),
                CategoryItem("Outstation")
            )
        )
    )
}
