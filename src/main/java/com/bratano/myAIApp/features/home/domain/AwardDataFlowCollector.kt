/*
 * Adapts a flow of award entities into a flow of home award UI data by mapping each emitted value
 * with the use case's home mapper and the given award labels before forwarding it.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.home.data.model.entity.AwardEntity
import com.bratano.myAIApp.features.home.data.model.response.LabelsAwards
import com.bratano.myAIApp.features.home.domain.model.HomeAwardsUIData
import kotlinx.coroutines.flow.FlowCollector

class AwardDataFlowCollector<T>(
    private val collector: FlowCollector<HomeAwardsUIData>,
    private val useCase: HomeUseCaseImpl,
    private val awards: LabelsAwards,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast, so a value that is not an AwardEntity throws ClassCastException here
        // rather than reaching the downstream collector.
        val entity = value as AwardEntity
        collector.emit(useCase.homeMapper.toHomeAwardsUIData(entity, awards))
    }
}
