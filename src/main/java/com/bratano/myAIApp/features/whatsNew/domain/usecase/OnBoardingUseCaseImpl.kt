/*
 * Loads onboarding data by fetching the repository response, mapping its body to an entity and
 * then mapping that entity to UI data. All of this runs on the injected IO dispatcher. If the
 * response has no body, the call throws an ApiException instead of returning a value.
 */
package com.bratano.myAIApp.features.whatsNew.domain.usecase

import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.whatsNew.data.mapper.OnBoardingMapper
import com.bratano.myAIApp.features.whatsNew.data.source.model.OnBoardingAemEntity
import com.bratano.myAIApp.features.whatsNew.domain.model.OnBoardingUiData
import com.bratano.myAIApp.features.whatsNew.domain.repository.OnBoardingRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class OnBoardingUseCaseImpl @Inject constructor(
    private val whatsNewRepository: OnBoardingRepository,
    private val whatsNewMapper: OnBoardingMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : OnBoardingUseCase {
    /**
     * Switches to the IO dispatcher once, so the fetch and both mapping steps run there.
     */
    override suspend fun getAemDataWhatsNew(): OnBoardingUiData = withContext(ioDispatcher) {
        whatsNewMapper.toUiData(getWhatsNewEntity())
    }

    private suspend fun getWhatsNewEntity(): OnBoardingAemEntity {
        val response = whatsNewRepository.fetchAemResponse()
        // Retrofit leaves body null for error statuses, so such a response throws ApiException
        // with the raw HTTP message and is never mapped.
        return whatsNewMapper.toEntity(response.body() ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}"))
    }
}
