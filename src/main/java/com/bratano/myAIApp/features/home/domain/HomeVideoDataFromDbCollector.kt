/*
 * Maps each observed home banner to video UI data and emits it to the caller's collector.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.home.domain.model.HomeBannerVideoUIData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for home video data from the database.
 */
class HomeVideoDataFromDbCollector(private val useCase: HomeUseCaseImpl) {
    suspend operator fun invoke(collector: FlowCollector<HomeBannerVideoUIData>) {

        val flow = useCase.homeRepository.observeHomeBanner()
        val videoFlow = VideoDataFlow(flow,useCase)
        // Suspends until the banner flow completes or collection is cancelled.
        videoFlow.collect(collector)

    }
}
