/*
 * Declares the Retrofit endpoints the home feature calls: content servlet JSON for page sections,
 * plus document, leave, to-do and out-of-office services. Each endpoint is a suspend function
 * returning Response, so a non-2xx status comes back as a Response to inspect rather than as a
 * thrown exception. Arguments become query parameters or serialized POST bodies.
 */
package com.bratano.myAIApp.features.home.data.source.remote

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.home.data.model.response.AwardAndAppreciationData
import com.bratano.myAIApp.features.home.data.model.response.FetchDocumentResponseItem
import com.bratano.myAIApp.features.home.data.model.response.GuideAemResponse
import com.bratano.myAIApp.features.home.data.model.response.HomeAemResponse
import com.bratano.myAIApp.features.home.data.model.response.HomeBannerAemResponse
import com.bratano.myAIApp.features.home.data.model.response.HomeEventResponse
import com.bratano.myAIApp.features.home.data.model.response.HomeUpcomingAemResponse
import com.bratano.myAIApp.features.home.data.model.response.HomeWhatsNewAemResponse
import com.bratano.myAIApp.features.home.data.model.response.UpcomingCardResponse
import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest
import com.bratano.myAIApp.features.leave.data.model.response.ReturnToWorkResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodDurationResponse
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApiService {


    @GET("content/servlet/default.homepageSling.json")
    suspend fun getHomepage(): Response<HomeAemResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths beside it.
     */
    @GET("/myai-ocr/v2/api/fetchDocuments")
    suspend fun fetchDocuments(): Response<List<FetchDocumentResponseItem>>

    /**
     * Sends all requests as one list body, and the reply is wrapped in BaseResponse.
     */
    @POST("myai-lms/v1/api/leave/getReturnToWorkList")
    suspend fun getReturnToWorkList(
        @Body requests: List<ReturnToWorkRequest>
    ): Response<BaseResponse<ReturnToWorkResponse>>

    @GET("content/servlet/default.whatsNewSling.json")
    suspend fun getWhatsNew(@Query("locale") locale : String , @Query("role") role : String): Response<HomeWhatsNewAemResponse>

    /**
     * probationCompleted is sent in its string form, true or false.
     */
    @GET("content/servlet/default.bannerInfo.json")
    suspend fun getBannerInfo(
        @Query("locale") locale: String,
        @Query("role") role: String,
        @Query("functions") functions: String,
        @Query("probationCompleted") probationCompleted: Boolean
    ): Response<HomeBannerAemResponse>

    @GET("myai-todo/v1/api/todo/upcoming/event")
    suspend fun getUpcomingEvents(
        @Query("duration") duration: Int
    ): Response<BaseResponse<UpcomingCardResponse>>

    @GET("content/servlet/default.awards.json")
    suspend fun getAwards(@Query("id") id: String): Response<AwardAndAppreciationData>


    @GET("content/servlet/default.upcomingLabelsData.json")
    suspend fun getUpcomingLabels(
        @Query("persona") persona: String
    ): Response<HomeUpcomingAemResponse>


    @GET("content/servlet/default.guideHome.json")
    suspend fun getGuideHome(
        @Query("locale") locale: String,
        @Query("persona") persona: String
    ): Response<GuideAemResponse>


    /**
     * Retrofit leaves out any nullable query argument passed as null, so locale, duration,
     * holidayCalendarCode, durationDays, month and year appear in the URL only when set.
     * searchCriteria has a default value, so callers may omit it.
     */
    @GET("content/servlet/default.upcomingData.json")
    suspend fun getUpcomingData(
        @Query("locale") locale: String?,
        @Query("function") function: String,
        @Query("officeLocation") officeLocation: String,
        @Query("searchCriteria") searchCriteria: String = "03",  // Fixed
        @Query("records") records: Int,
        @Query("managerId") managerId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("duration") duration: Int?,
        @Query("holidayCalendarCode") holidayCalendarCode: String?,
        @Query("calenderHolidayStartDate") calenderHolidayStartDate: String,
        @Query("durationDays") durationDays: Int?,
        @Query("month") month: String?,
        @Query("year") year: String?
    ): Response<HomeEventResponse>
    /**
     * Posts a list body like getReturnToWorkList, but its response is not wrapped in BaseResponse.
     */
    @POST("myai-work-mgmt/v1/api/outOfOfficeDuty/returnToOffice")
    suspend fun returnToOffice(
        @Body requests: List<OodDurationRequest>
    ): Response<OodDurationResponse>
}
