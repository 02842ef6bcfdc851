/*
 * Declares the Retrofit endpoints for feedback: fetching the feedback content as JSON and posting
 * an employee's submitted feedback.
 */
package com.bratano.myAIApp.features.feedback.data.source.remote

import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemResponse
import com.bratano.myAIApp.features.feedback.data.model.FeedbackSubmitRequestResponse
import com.bratano.myAIApp.features.feedback.domain.model.request.FeedbackSubmitRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FeedbackApiService {
    @GET("/content/servlet/default.feedbackSling.json")
    suspend fun getFeedbackAem(): Response<FeedbackAemResponse>

    /**
     * empId fills the path segment and the body is serialized by Retrofit's converter. HTTP error
     * statuses arrive as a Response rather than a thrown exception.
     */
    @POST("/myai-emp/v1/api/empProfile/{empId}/addEmpFeedback")
    suspend fun submitFeedback(
        @Path("empId") empId: String,
        @Body feedbackSubmitRequest: FeedbackSubmitRequest
    ): Response<FeedbackSubmitRequestResponse>

}
