/*
 * Emits each stored all-apps value as home UI data, labelled with the app labels from the home
 * entity.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.home.domain.model.HomeAllAppsUIData
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/** Flow builder body of [HomeUseCaseImpl.getHomeAllAppsDataFromDb]: maps stored apps with the home labels. */
private class HomeAllAppsFromDbLambda(private val useCase: HomeUseCaseImpl) :
    suspend (kotlinx.coroutines.flow.FlowCollector<HomeAllAppsUIData>) -> Unit {

    override suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<HomeAllAppsUIData>) {
        // The labels are read once per collection, before subscribing, so every later app emission
        // reuses them. A missing home entity gives null labels to mapAllApps.
        val labels = useCase.homeRepository.getHomeAemEntity()?.labelApps
        val appsFlow = useCase.allAppsRepository.observeAllApps()
        collector.emitAll(appsFlow.map { entity -> useCase.homeMapper.mapAllApps(entity, labels) })
    }
}
