/*
 * Routes ACM review-request operations to a remote API, a local DAO or secure employee storage.
 * Upload, submit and update calls switch to the injected dispatcher. When
 * MyAIConstants.isFeatureEnabled is false, those three calls return a locally built success with
 * status 200 and an empty payload instead of reaching the server. The review-request page fetched
 * from the API can be saved through the DAO and read back later.
 */
package com.bratano.myAIApp.features.acm.data.repository

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemReviewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.request.UpdateAcmRequestRequest
import com.bratano.myAIApp.features.acm.data.model.response.AcmReviewRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSubmitRequestResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetDocumentResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.UploadDocResponse
import com.bratano.myAIApp.features.acm.data.source.local.AcmDao
import com.bratano.myAIApp.features.acm.data.source.remote.AcmApiService
import com.bratano.myAIApp.features.acm.domain.repository.AcmReviewRequestRepository
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.utils.MyAIConstants
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.Response
import javax.inject.Inject

class AcmReviewRequestRepositoryImpl @Inject constructor(
    private val apiService: AcmApiService,
    private val acmDao: AcmDao,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val dispatcher: CoroutineDispatcher
) : AcmReviewRequestRepository {

    /**
     * When the flag is on, the server's Response is returned as is, so callers must check
     * isSuccessful and the body's Status themselves.
     */
    override suspend fun uploadDocument(part: MultipartBody.Part): Response<BaseResponse<UploadDocResponse>> = withContext(dispatcher) {

        // Serve a canned success response when the flag is off
        return@withContext if (!MyAIConstants.isFeatureEnabled) {
            Response.success(BaseResponse(Status(200, ""), UploadDocResponse()))
        } else {
            apiService.uploadDocument(part)
        }


    }
    /**
     * Unlike upload, submit and update, this always calls the API, whatever the feature flag says.
     */
    override suspend fun getDocument(
        documentNo: String,
        isPreview: Boolean
    ): Response<BaseResponse<GetDocumentResponse>> =
        withContext(dispatcher){ apiService.getDocument(documentNo,isPreview)

        }

    /**
     * No dispatcher switch is applied here, so this runs on the caller's coroutine context; the
     * same holds for the three DAO methods below.
     */
    override suspend fun fetchReviewRequestAem(): Response<AcmReviewRequestAemResponse> =
        apiService.getReviewRequestAem()

    override suspend fun saveReviewRequest(entity: AcmAemReviewRequestPageEntity) {
        acmDao.insertReviewRequest(entity)
    }

    override suspend fun getReviewRequestEntity(): AcmAemReviewRequestPageEntity? =
        acmDao.getReviewRequest()

    /**
     * Passes 25 to the DAO's freshness query and returns whatever it reports; the result type
     * comes from AcmDao.
     */
    override suspend fun getReviewRequestDraft() =
        acmDao.isReviewRequestFresh(25)

    override suspend fun getCurrentEmployee(): EmployeeEntity? =
        withContext(dispatcher) {
            employeeInfoSecure.getEmployee()
        }
    /**
     * Both this and updateReviewRequest send the same request type; only the update also passes a
     * documentNo to identify the existing entry.
     */
    override suspend fun submitReview(request: UpdateAcmRequestRequest): Response<BaseResponse<AcmSubmitRequestResponse>> = withContext(dispatcher) {

        return@withContext if (!MyAIConstants.isFeatureEnabled) {
            Response.success(BaseResponse(Status(200, ""), AcmSubmitRequestResponse()))
        } else {
            apiService.saveAcmRequest(request)
        }

    }

    override suspend fun updateReviewRequest(
        documentNo: String,
        request: UpdateAcmRequestRequest
    ): Response<BaseResponse<AcmSubmitRequestResponse>> = withContext(dispatcher) {

        // With the flag off, documentNo is ignored and an empty AcmSubmitRequestResponse is
        // returned.
        return@withContext if (!MyAIConstants.isFeatureEnabled) {
            Response.success(BaseResponse(Status(200, ""), AcmSubmitRequestResponse()))
        } else {
            apiService.updateAcmRequest(documentNo,request)
        }
    }
}
