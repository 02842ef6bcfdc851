/*
 * Defines the repository that fetches the raw onboarding response, leaving status checks to
 * callers.
 */
package com.bratano.myAIApp.features.whatsNew.domain.repository

import com.bratano.myAIApp.features.whatsNew.data.source.model.OnBoardingAemResponse

import retrofit2.Response

interface OnBoardingRepository {
    suspend fun fetchAemResponse() : Response<OnBoardingAemResponse>
}
