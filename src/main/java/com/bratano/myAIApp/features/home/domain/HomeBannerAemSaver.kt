/*
 * Loads the home banner for the current employee. It runs the use case refresh to completion, then
 * fetches the banner using the employee's country, persona, function and probation status. It
 * saves the mapped result and returns the stored copy, or throws ApiException when nothing comes
 * back.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class HomeBannerAemSaver(
    private val useCase: HomeUseCaseImpl
) {
    suspend operator fun invoke(scope: CoroutineScope): HomeBannerAemEntity {
        val employee = useCase.employeeInfoSecure.getEmployee()
        // The async call is awaited at once, so the refresh always finishes before the banner
        // request is sent.
        scope.async {
            HomeBannerRefreshBlock(useCase)()
        }.await()
        // With no employee, the text fields become empty strings and probation defaults to false.
        val response = useCase.homeRepository.fetchHomeBannerAem(
            employee?.countryCodeAbbreviation.orEmpty(),
            employee?.userPersona.orEmpty(),
            employee?.function.orEmpty(),
            employee?.probationCompleted ?: false
        )
        response.body()?.let { body ->
            val entity =
                useCase.homeMapper.toEntity(
                    body.labelsResponse
                )
            useCase.homeRepository.saveHomeBanner(entity)
            // Returns what the repository reads back after the save, not the freshly mapped
            // entity.
            useCase.homeRepository.getHomeBanner()?.let { return it }
        }
        // Reached when the body is null or the read-back is null; falls back to a generic message
        // when the HTTP message is empty.
        throw ApiException(
            message = response.raw().message.ifEmpty { "Something went wrong. Please try again" }
        )
    }
}
