/*
 * Fetches starred data for the given employee, passing the employee id as a string.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.work

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity

internal suspend fun MyDocWorkUseCaseImpl.starredCrewData(
    employee: EmployeeEntity?
) =
    fetchStaredData(employeeId = employee?.employeeId.toString())
