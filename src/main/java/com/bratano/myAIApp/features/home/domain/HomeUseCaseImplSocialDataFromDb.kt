/*
 * Exposes each value from the repository's observeHomeAem flow, mapped through homeMapper into
 * HomeSocialUIData.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.home.domain.model.HomeSocialUIData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun HomeUseCaseImpl.getSocialDataFromDb(): Flow<HomeSocialUIData> = flow {
    emitAll(homeRepository.observeHomeAem().map { homeMapper.toSocialUIData(it) })
}
