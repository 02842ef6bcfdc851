/*
 * Exposes stored what's-new data as a flow of UI data, mapping each repository emission through
 * the home mapper.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.home.domain.model.HomeWhatsNewUIData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal fun HomeUseCaseImpl.getWhatsNewDataFromDb(): Flow<HomeWhatsNewUIData> =
    flow {
        // Forwards every emission of the repository flow until it completes or collection stops.
        emitAll(
            homeRepository.observeWhatsNew().map { entity ->
                homeMapper.toWhatsNewUIData(entity)
            })
    }
