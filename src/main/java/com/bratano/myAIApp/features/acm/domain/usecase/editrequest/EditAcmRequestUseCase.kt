/*
 * Declares the edit flow for an existing ACM request: load its editable data, submit an update for
 * a request id, and list flight options for an origin, destination and travel date.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.editrequest

import com.bratano.myAIApp.features.acm.data.model.request.UpdateAcmRequestRequest
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSubmitRequestResponse
import com.bratano.myAIApp.features.acm.domain.model.EditAcmRequestUiData
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myaiappcomponents.acm.AcmFlightInfo

interface EditAcmRequestUseCase: AdobeBaseUseCase {

    suspend fun loadEditRequestData(requestId: String, forceRefresh: Boolean): EditAcmRequestUiData

    suspend fun submitAcmRequest(
        requestId: String,
        request: UpdateAcmRequestRequest
    ): AcmSubmitRequestResponse?

    @Throws(ApiException::class, InternetException::class)
    suspend fun getFlightInfoList(origin: String, destination: String, travelDate: String): List<AcmFlightInfo>?
}
