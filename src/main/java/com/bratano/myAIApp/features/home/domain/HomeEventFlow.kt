package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity
import com.bratano.myAIApp.features.home.domain.model.HomeEventUIData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

// Maps each list emitted by the source to event UI data, using the given home entity
class HomeEventFlow(
    private val source: Flow<List<GeneralEntity>>,
    private val useCase: HomeUseCaseImpl,
    private val entity: HomeAemEntity,
) : Flow<HomeEventUIData?> {

    override suspend fun collect(collector: FlowCollector<HomeEventUIData?>) {
        // Each emitted list is paired with the same home entity given at construction, even if the
        // stored entity changes later.
        source.map { entityList ->
            useCase.homeEventMapper.mapEvent(entityList, entity)
        }.collect(collector)
    }
}
