/*
 * Builds the what's-new list from builder data chosen by the employee's role, running on the
 * injected dispatcher. Each result is published to whatsNewState before it is returned, so the
 * state holds the last list produced.
 */
package com.bratano.myAIApp.features.whatsNew.domain.usecase

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.features.whatsNew.data.mockdata.buildOnBoardingUiData
import com.bratano.myaiappcomponents.whatNew.OnBoardingData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class OnWhatsNewUseCaseImpl @Inject constructor(
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val dispatcher: CoroutineDispatcher
) : OnWhatsNewUseCase {

    /**
     * Starts empty and keeps that value until getAemDataWhatsNew first completes.
     */
    val whatsNewState = MutableStateFlow<List<OnBoardingData>>(emptyList())

    override suspend fun getAemDataWhatsNew(): List<OnBoardingData> = withContext(dispatcher) {

        val role = employeeInfoSecure.getEmployee().role
        // Only the exact strings "Pilot" and "Cabin Crew" count as crew, so any other value,
        // including different casing, gives false.
        val isCrew =
            role == "Pilot" || role == "Cabin Crew"

        val onBoarding = buildOnBoardingUiData(isCrew)

        // Copy into a mutable list, falling back to an empty one when there is no data
        val result = onBoarding.whatsNewData
            ?.toMutableList()
            ?: mutableListOf()

        whatsNewState.value = result
        result
    }

}
