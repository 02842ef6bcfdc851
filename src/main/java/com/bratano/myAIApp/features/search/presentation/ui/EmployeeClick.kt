/*
 * Click callback for an employee row in the search results. It always hides the soft keyboard
 * first. Then, if the handler supplies onEmployeeItemClick, it reports the tapped employee's id
 * with fixed source and section labels and an "Employee Name" CTA type.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.search.data.model.response.EmployeeSearchList
import com.bratano.myAIApp.features.search.presentation.analytics.SearchCTAType
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler

internal class EmployeeClick(
    private val controller: SoftwareKeyboardController?,
    private val actionHandler: SearchScreenHandler.ActionHandler?,
    private val employee: EmployeeSearchList
) : Function0<Unit> {
    override fun invoke() {
        controller?.hide()
        actionHandler?.onEmployeeItemClick?.also { cb ->
            SearchCTAType.searchBarCta()
            CTAType("Employees")
            // The arguments go in this order: the employee id, the source label "Search Bar", the
            // section label "Employees", then the CTA type. With a null handler or callback,
            // nothing is reported.
            cb(
                employee.empId,
                "Search Bar",
                "Employees",
                CTAType("Employee Name")
            )
        }
    }


}
