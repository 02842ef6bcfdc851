/*
 * Supplies the what's-new labels to callers of OnBoardingRepository as a Retrofit Response. The
 * response is built in memory from four fixed title and subtitle pairs. The work runs inside
 * withContext on the injected dispatcher, so the suspend call moves to that dispatcher and then
 * resumes in the caller's context with the result.
 */
package com.bratano.myAIApp.features.whatsNew.data.repository

import com.bratano.myAIApp.features.whatsNew.data.source.model.LabelsOnBoarding
import com.bratano.myAIApp.features.whatsNew.data.source.model.OnBoardingAemResponse
import com.bratano.myAIApp.features.whatsNew.data.source.remote.OnBoardingApiService
import com.bratano.myAIApp.features.whatsNew.domain.repository.OnBoardingRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Both dependencies come in through the Inject constructor, so whoever provides the bindings
 * decides which dispatcher is used.
 */
class WhatsNewRepositoryImpl @Inject constructor(
    private val apiService: OnBoardingApiService,
    private val dispatcher: CoroutineDispatcher
) : OnBoardingRepository {

     // Returns locally built labels instead of calling the API service
     override suspend fun fetchAemResponse(): Response<OnBoardingAemResponse> =
         withContext(dispatcher) {

             // Each title embeds \n to split it over two lines, and the response keeps the list in
             // this order.
             val aemResponse = OnBoardingAemResponse(
                 labelsWhatsNew = listOf(
                     LabelsOnBoarding(
                         labelSubtitle = "One-stop access to all your apps",
                         labelTitle = "Centralised\nApp Access"
                     ),
                     LabelsOnBoarding(
                         labelSubtitle = "DG Chat has got you covered",
                         labelTitle = "Support at\nWork?"
                     ),
                     LabelsOnBoarding(
                         labelSubtitle = "Perfectly organised and accessible anytime",
                         labelTitle = "Your\nDocuments"
                     ),
                     LabelsOnBoarding(
                         labelSubtitle = "Save Digital Boarding Pass to your wallet",
                         labelTitle = "ENJOY SMOOTHER\nCHECK-INS"
                     )
                 )
             )
             // Response.success gives the body a 200 status, so callers checking isSuccessful and
             // body() treat it like a real network result.
             Response.success(aemResponse)
         }

}
