/*
 * Declares the Retrofit endpoints for the documents feature; Retrofit generates the
 * implementation, and each suspend method makes one HTTP call. Every method returns the raw
 * Response, so callers check isSuccessful instead of catching HTTP error codes, although network
 * failures still throw. Bodies come in three shapes: bare models, models wrapped in BaseResponse,
 * and unparsed ResponseBody streams for file-like content. Paths with a leading slash resolve from
 * the host root and paths without one resolve under the base URL's path, so the two styles only
 * agree when the base URL has no path segment.
 */
package com.bratano.myAIApp.features.mydocs.data.source.remote

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.ApprovalDetailResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.EELCResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.EELCStarResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.EmployeeProfileDataResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.GetBusinessVisaResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.GetIncrementLettersResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.IncrementLetterResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.LicensesResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.MyDocAemResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.MyDocNewRequestAemResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.PostStarredResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.QualificationResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.UploadDocResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.ViewBusinessVisaDocumentResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaDocument
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaNocItemViewResponse
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.model.NocWithdrawRequest
import com.bratano.myAIApp.features.mydocs.domain.model.PostStarredRequest
import com.bratano.myAIApp.features.mydocs.domain.model.SelfServeDocumentRequest

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MyDocsApiService {
    /**
     * Retrofit drops a null status or type from the query string rather than sending an empty
     * value, so both filters are optional.
     */
    @GET("myai-crew/v1/api/crew/qualificationList")
    suspend fun getQualificationList(@Query("crewId") crewId: String, @Query("status") status: String?, @Query("type") type: String?): Response<BaseResponse<QualificationResponse>>

    /**
     * The body comes back unparsed, so the caller must read and close the stream; the Referer
     * header is supplied on each call rather than fixed here.
     */
    @POST("myai-emp/v1/api/empProfile/{employeeId}/document/retrive")
    suspend fun retrieveDocument(
        @Path("employeeId") employeeId: String,
        @Header("Referer") referer: String,
        @Body request: SelfServeDocumentRequest
    ): Response<ResponseBody>

    /**
     * Uses GetIncrementLettersResponse, the same model as getIncrementLetters, so both letter
     * kinds are parsed the same way.
     */
    @GET("/myai-emp/v1/api/empProfile/getBonusLetter")
    suspend fun getBonusLetter(
        @Query("bonusLetterDate") bonusLetterDate: String,
    ): Response<GetIncrementLettersResponse>

    /**
     * employeeId is nullable in the signature, but Retrofit throws IllegalArgumentException when a
     * path value is null, so callers must pass a real id.
     */
    @GET("/myai-emp/v1/api/empProfile/{employeeId}/getIncrementLetters")
    suspend fun getIncrementLetters(
        @Path("employeeId") employeeId: String?,
        @Query("incrementDate") incrementDate: String,
    ): Response<GetIncrementLettersResponse>

    @GET("/myai-emp/v1/api/empProfile/{employeeId}/getIncrementLetterDates")
    suspend fun getIncrementLetterDates(
        @Path("employeeId") employeeId: String?
    ): Response<IncrementLetterResponse>

    /**
     * No arguments are sent, and the result uses the same date model as getIncrementLetterDates.
     */
    @GET("/myai-emp/v1/api/empProfile/getBonusLetterDates")
    suspend fun getBonusLetterDates(
    ): Response<IncrementLetterResponse>

    @GET("myai-emp/v1/api/empProfile/{employeeId}/getEmpData")
    suspend fun getEmployeeProfileData(
        @Path("employeeId") employeeId: String
    ): Response<EmployeeProfileDataResponse>

    /**
     * The body is a bare JSON array, not a BaseResponse envelope like most of the other calls.
     */
    @GET("myai-ocr/v2/api/fetchDocuments")
    suspend fun getLicenses(@Query("statusFilter") statusFilter: String?): Response<List<LicensesResponse>>

    @GET("/myai-todo/v1/api/todo/visa/noc/approver/user")
    suspend fun getApprovalDetail(): Response<ApprovalDetailResponse>

    @Multipart
    @Headers("Accept: application/json")
    @POST("myai-todo/v1/api/todo/visa/noc/user/uploadDocument")
    suspend fun uploadDocument(@Part file: MultipartBody.Part): Response<BaseResponse<UploadDocResponse>>


    @POST("myai-todo/v1/api/todo/visa/noc/user/visaNocRequest")
    suspend fun addVisaNocRequest(@Body request: NocLetterVisaAddRequest): Response<BaseResponse<Any>>

    @GET
    suspend fun getUrlContent(
        @Url url: String,
        @Header("Referer") referer: String
    ): Response<ResponseBody>

    /**
     * The value goes out under the crewId query key even though the parameter is named employeeId.
     */
    @GET("/myai-competency-card/competency-card/get")
    suspend fun getCompetencyCard(
        @Query("crewId") employeeId: String,
        @Header("Referer") referer: String
    ): Response<ResponseBody>

    @GET("myai-todo/v1/api/todo/getDocument/visaNoc/{documentId}")
    suspend fun getVisaNocDocument(@Path("documentId") documentId: String?): Response<BaseResponse<ViewBusinessVisaDocumentResponse>>

    /**
     * Returns the same response type that the paging source declares; pageNumber and pageSize are
     * always sent, while a null status is left out of the query.
     */
    @GET("/myai-todo/v1/api/todo/visa/noc/user/allRequests/{employeeId}")
    suspend fun getAllVisaNocRequests(
        @Path("employeeId") employeeId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: String?,
    ): Response<BaseResponse<GetBusinessVisaResponse>>

    /**
     * Both content servlet calls choose their content only through one query parameter: role here
     * and locale in the next call.
     */
    @GET("/content/servlet/default.docsSling.json")
    suspend fun getMyDocsAem(
        @Query("role") role: String
    ): Response<MyDocAemResponse>

    @GET("/content/servlet/default.newDocumentRequest.json")
    suspend fun getNewDocumentRequestAem(
        @Query("locale") locale: String
    ): Response<MyDocNewRequestAemResponse>

    /**
     * The argument named locale is sent as the eelcPdfPath query value.
     */
    @GET("/content/servlet/default.eelcInfo.json?")
    suspend fun getEelcInfo(@Query("eelcPdfPath") locale: String): Response<EELCResponse>

    @GET("/myai-crew/crew/getStarredStatus/{employeeId}")
    suspend fun getStarredStatus(
        @Path("employeeId") employeeId: String
    ): Response<EELCStarResponse>

    /**
     * A null requestId is rejected by Retrofit, as with every other nullable path value in this
     * interface.
     */
    @GET("/myai-todo/v1/api/todo/visa/noc/getVisaDocument/{requestId}")
    suspend fun getVisaDocument(
        @Path("requestId") requestId: String?,
        @Header("Referer") referer: String
    ): Response<BaseResponse<VisaDocument>>

    /**
     * The payload is typed as Any, so callers can rely only on the BaseResponse envelope and get
     * no typed result.
     */
    @POST("/myai-todo/v1/api/todo/visa/noc/withdraw")
    suspend fun withdrawNocRequest(@Body request: NocWithdrawRequest):
        Response<BaseResponse<Any>>

    @GET("myai-todo/v1/api/todo/user/getDetail/{requestId}")
    suspend fun getVisaNocRequestDetail(
        @Path("requestId") requestId: String?
    ): Response<BaseResponse<VisaNocItemViewResponse>>

    @POST("/myai-crew/crew/postStarredStatus")
    suspend fun postStarredStatus(@Body starredRequest: PostStarredRequest): Response<PostStarredResponse>
}
