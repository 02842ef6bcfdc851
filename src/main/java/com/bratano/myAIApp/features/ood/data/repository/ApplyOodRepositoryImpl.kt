/*
 * Serves the Ood feature by forwarding each call either to the remote OodApiService or to the
 * local ApplyOodDao, first switching to the injected dispatcher. Remote calls hand back the
 * Retrofit Response unchanged, so callers check the status and body themselves. The DAO holds the
 * cached apply-page content: one method writes it, one reads it back, and isApplyOodDataOlder asks
 * the DAO about it.
 */
package com.bratano.myAIApp.features.ood.data.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.ood.data.model.enitiy.ApplyOODAemEntity
import com.bratano.myAIApp.features.ood.data.model.response.ApplyOODAemResponse
import com.bratano.myAIApp.features.ood.data.model.response.ApprovedOODOverviewResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodAttachFileResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodDurationResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodRequestResponse
import com.bratano.myAIApp.features.ood.data.model.response.WithdrawResponse
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import com.bratano.myAIApp.features.ood.data.request.OodEditRequest
import com.bratano.myAIApp.features.ood.data.request.OodRequest
import com.bratano.myAIApp.features.ood.data.request.WithdrawRequest
import com.bratano.myAIApp.features.ood.data.source.local.ApplyOodDao
import com.bratano.myAIApp.features.ood.data.source.remote.OodApiService
import com.bratano.myAIApp.features.ood.domain.repository.ApplyOodRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * The dispatcher is injected rather than fixed, so every API and DAO call here runs on whichever
 * dispatcher the dependency graph supplies.
 */
class ApplyOodRepositoryImpl @Inject constructor(
    private val oodApiService: OodApiService,
    private val applyOodDao: ApplyOodDao,
    private val dispatcher: CoroutineDispatcher
): ApplyOodRepository {
    override suspend fun attachDocument(
        file: MultipartBody.Part
    ): Response<OodAttachFileResponse> = withContext(dispatcher) {
        oodApiService.uploadDocument(file)
    }

    override suspend fun saveApplyOodAemDataToDb(entity: ApplyOODAemEntity) {
        withContext(dispatcher){
            applyOodDao.insertApplyOod(entity)
        }
    }

    override suspend fun getApplyOodPageAemDataFromDB(): ApplyOODAemEntity {
       return withContext(dispatcher) {
            applyOodDao.getApplyOod()
        }
    }

    override suspend fun isApplyOodDataOlder() = withContext(dispatcher) {
        // Returns whatever the DAO's validity check yields for the fixed argument 25. The return
        // type is inferred from that call.
        applyOodDao.isApplyOodCacheValid(25)
    }

    override suspend fun getApplyOodAemDataFromApi(): Response<ApplyOODAemResponse> = withContext(dispatcher) {
        oodApiService.getApplyContent()
    }

    override suspend fun getRequestById(requestId: String?): Response<OodRequestResponse> = withContext(dispatcher) {
        // A null requestId becomes an empty string, so the API is still called rather than
        // skipped.
        oodApiService.getRequest(requestId?:"")
    }

    override suspend fun submitOod(
        requestOod: OodRequest?,
        isEdit: Boolean,
        editRequest: OodEditRequest
    )= withContext(dispatcher) {
        // isEdit picks the endpoint. When editing, editRequest is sent under requestOod's
        // requestId, or under an empty string if requestOod or its id is null. Otherwise,
        // requestOod is sent as it is, even when null, and editRequest is ignored.
        if (isEdit) {
           oodApiService.saveEditedRequest(requestOod?.requestId?:"",editRequest)
        } else {
            oodApiService.saveRequest(requestOod)
        }
    }

    override suspend fun withDrawRequest(withdrawRequest: WithdrawRequest): Response<WithdrawResponse> = withContext(dispatcher) {
       oodApiService.withdrawRequest(withdrawRequest)
    }

    override suspend fun getOodDuration(oodDurationRequest: List<OodDurationRequest>): Response<OodDurationResponse> = withContext(dispatcher) {
        // The whole list goes to the service in one call.
        oodApiService.returnToOffice(oodDurationRequest)
    }

    override suspend fun getOodOverView(): Response<ApprovedOODOverviewResponse> = withContext(dispatcher) {
        oodApiService.getOverview()
    }

    override suspend fun viewAttachment(id: String): Response<BaseResponse<ViewAttachmentData>> = withContext(dispatcher) {
        oodApiService.fetchDocument(id)
    }
}
