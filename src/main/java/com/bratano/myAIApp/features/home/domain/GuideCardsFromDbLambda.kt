/*
 * Turns the repository's stream of stored guide entities into a stream of guide cards for a flow
 * builder. Invoking it subscribes to the repository and forwards each mapped card to the given
 * collector.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.home.data.model.entity.GuideAemEntity
import com.bratano.myAIApp.features.home.domain.model.HomeGuideCardUIData
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/** Flow builder body of [HomeUseCaseImpl.getGuideCardsFromDb]: maps stored guide entities to guide cards. */
private class GuideCardsFromDbLambda(private val useCase: HomeUseCaseImpl) :
    suspend (kotlinx.coroutines.flow.FlowCollector<HomeGuideCardUIData>) -> Unit {

    override suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<HomeGuideCardUIData>) {
        val entityFlow = useCase.homeRepository.observeGuideAem()
        // emitAll suspends this call until the repository flow ends or the collector is cancelled.
        // A null entity is passed to mapGuideCard as it is.
        collector.emitAll(entityFlow.map { entity: GuideAemEntity? -> useCase.homeMapper.mapGuideCard(entity) })
    }
}
