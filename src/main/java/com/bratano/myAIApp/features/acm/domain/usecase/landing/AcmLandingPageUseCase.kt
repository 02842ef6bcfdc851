/*
 * Declares suspending operations that implementations of AdobeBaseUseCase provide: fetching a
 * landing page by request id, view-all data, one item's details by id and type, and one page of
 * trip cards.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.landing

import com.bratano.myAIApp.features.acm.domain.model.AcmLandingPageUiData
import com.bratano.myAIApp.features.acm.domain.model.AcmVIewAllUiData
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

/**
 * Callers must handle the declared exceptions.
 */
interface AcmLandingPageUseCase:AdobeBaseUseCase {
   /**
    * Only InternetException is declared here, unlike fetchItemDetails, which also declares
    * ApiException.
    */
   @Throws(InternetException::class)
   suspend fun fetchLandingPage(requestId:String): Pair<String, Boolean>

   /**
    * The result is nullable, so callers must handle a null result as well as the exception.
    */
   @Throws(InternetException::class)
   suspend fun fetchViewAllData(): AcmVIewAllUiData?

   @Throws(ApiException::class, InternetException::class)
   suspend fun fetchItemDetails(itemId:Int,type:String): AcmLandingPageUiData

   /**
    * Returns an Int paired with the AcmTripCardItem list for the requested page and page size.
    */
   @Throws(InternetException::class)
   suspend fun fetchPage(baseUrl:String, page:Int, pageSize:Int): Pair<Int, List<AcmTripCardItem>>
}
