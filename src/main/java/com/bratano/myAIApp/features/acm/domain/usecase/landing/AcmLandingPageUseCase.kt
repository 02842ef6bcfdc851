package com.bratano.myAIApp.features.acm.domain.usecase.landing

import com.bratano.myAIApp.features.acm.domain.model.AcmVIewAllUiData
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import java.io.Serializable

/**
 * Every fetch returns a nullable result, so callers must handle null as well as the declared
 * exceptions.
 */
interface AcmLandingPageUseCase:AdobeBaseUseCase {
   @Throws(InternetException::class)
   suspend fun fetchLandingPage(url:String): Serializable?

   @Throws(InternetException::class)
   suspend fun fetchViewAllData(): AcmVIewAllUiData?

   @Throws(ApiException::class, InternetException::class)
   suspend fun fetchItemDetails(itemId:Int,type:String): Any?

   @Throws(InternetException::class)
   suspend fun fetchPage(baseUrl:String, page:Int, pageSize:Int): Serializable?
}
