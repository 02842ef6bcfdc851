/*
 * Turns each emission of the repository's observed awards into a HomeAwardsUIData that carries the
 * count and the staff entries in order. Entries whose full_name is null or blank are dropped, and
 * each result is sent to the given collector.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.home.data.model.response.LabelsAwards
import com.bratano.myAIApp.features.home.domain.model.AwardUIData
import com.bratano.myAIApp.features.home.domain.model.HomeAwardsUIData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** extension func / helper extracted from HomeUseCaseImpl */
internal suspend fun HomeUseCaseImpl.awardDataFromDb(
    flowCollector: FlowCollector<HomeAwardsUIData>,
    fallbackLabels: LabelsAwards
) {
    // This call suspends for as long as the observed flow keeps emitting, and each database
    // emission gives one value to flowCollector.
    homeRepository.observeAwards()
        .map { dbData ->

            HomeAwardsUIData(
                awardCount = dbData.count,
                staff = dbData.staff.mapNotNull { staff ->
                    AwardUIData(
                        date = staff.date,
                        full_name = staff.full_name,
                        label = staff.label,
                        title = staff.title,
                        verbiage = staff.verbiage,
                    )
                }.filterNot { it.full_name.isNullOrBlank() }
            )
        }.collect(flowCollector)
}
