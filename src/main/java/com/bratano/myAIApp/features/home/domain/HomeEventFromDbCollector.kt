/*
 * Streams the repository's observed events through a HomeEventFlow built with the use case and the
 * given entity, into the caller's collector.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity
import kotlinx.coroutines.flow.FlowCollector

class HomeEventFromDbCollector(private val impl: HomeUseCaseImpl, private val entity: HomeAemEntity) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {

        val flowA = impl.homeRepository.observeEvents()
        val flow = HomeEventFlow(flowA , impl ,entity)
        flow.collect(collector)

    }
}
