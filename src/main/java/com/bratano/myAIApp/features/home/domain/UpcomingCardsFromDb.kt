/*
 * Turns each stored list of upcoming items into UI data, combining it with the passed content
 * entity and the employee's gender, persona and international flag.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity
import com.bratano.myAIApp.features.home.domain.model.HomeUpcomingUIData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal fun HomeUseCaseImpl.getUpcomingCardsFromDb(upcomingAem: HomeUpcomingAemEntity?): Flow<HomeUpcomingUIData> =
    flow {
        // The employee is read once each time the flow is collected, not once per emission; a null
        // employee passes null for all three fields to the mapper.
        val employee = employeeInfoSecure.getEmployee()
        emitAll(
            homeRepository.observeUpcoming().map { list ->
                homeMapper.toUpcomingUIData(
                    list,
                    upcomingAem,
                    employee?.gender,
                    employee?.userPersona,
                    employee?.isInternationalUser
                )
            }
        )
    }
