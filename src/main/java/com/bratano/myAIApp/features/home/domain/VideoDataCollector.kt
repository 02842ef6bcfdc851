/*
 * Converts each banner entity to video UI data with the home mapper and forwards it downstream.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity
import com.bratano.myAIApp.features.home.domain.model.HomeBannerVideoUIData
import kotlinx.coroutines.flow.FlowCollector

class VideoDataCollector(private val collector: FlowCollector<HomeBannerVideoUIData> , private val impl : HomeUseCaseImpl) : FlowCollector<HomeBannerAemEntity> {
    override suspend fun emit(value: HomeBannerAemEntity) {
        val data = impl.homeMapper.mapToUiData(value)
        // Mapped values reach the downstream in the order the upstream emits them.
        collector.emit(data)
    }
}
