/*
 * Exposes a banner entity flow as video UI data, mapping lazily through VideoDataCollector while
 * collected.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity
import com.bratano.myAIApp.features.home.domain.model.HomeBannerVideoUIData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoDataFlow(private val flow: Flow<HomeBannerAemEntity>, private val impl : HomeUseCaseImpl) : Flow<HomeBannerVideoUIData> {
    override suspend fun collect(collector: FlowCollector<HomeBannerVideoUIData>) {
        // A new collector per call keeps separate collections independent, and upstream errors
        // propagate to the caller.
        flow.collect(VideoDataCollector(collector,impl))
    }
}
