/*
 * Extends MyDocWorkUseCaseImpl with a suspend lookup. It reads the employee's designation from
 * employeeInfoSecure, then either hands filter and filterData to getQualificationDataFromApiOrDb
 * or builds an empty QualificationUIData.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.work

import com.bratano.myAIApp.features.mydocs.domain.model.QualificationFilter
import com.bratano.myAIApp.features.mydocs.domain.model.QualificationUIData
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.QualificationFilterData

// Qualifications are only loaded for cabin crew and pilots; everyone else gets an empty result.
suspend fun MyDocWorkUseCaseImpl.getMyDocQualificationList(
    filter: QualificationFilter,
    filterData: QualificationFilterData
): QualificationUIData {
    val designation = employeeInfoSecure.getEmployeeInfo().designation
    // The match is exact and case-sensitive, so a designation such as "pilot" takes the empty
    // branch.
    if (designation == "Cabin Crew" || designation == "Pilot") {
        return this.getQualificationDataFromApiOrDb(filter, filterData)
    } else {
        return QualificationUIData(
            listStatus = emptyList(),
            listType = emptyList(),
            filterQualification = null,
            qualificationList = emptyList()
        )
    }


}
