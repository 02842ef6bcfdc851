/*
 * Retrofit endpoints for the dashboard: bottom and top bar content as servlet JSON, the to-do
 * count for an employee, and registering a Firebase token. Each call returns the Retrofit
 * Response, so HTTP error codes arrive as unsuccessful responses rather than exceptions, and
 * callers must check them.
 */
package com.bratano.myAIApp.features.dashboard.data.source.remote

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.dashboard.data.model.BottomBarItemResponse
import com.bratano.myAIApp.features.dashboard.data.model.TopBarItemResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.ToDoTabsResponse
import com.bratano.myAIApp.firebase.data.UpdateFirebaseTokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DashboardApiService {
    /**
     * locale and role are sent as query parameters of the same names.
     */
    @GET("content/servlet/default.bottomBarSling.json")
    suspend fun fetchBottomBar(
        @Query("locale") locale: String,
        @Query("role") role: String): Response<BottomBarItemResponse>

    @GET("content/servlet/default.headerSling.json")
    suspend fun fetchTopBar(): Response<TopBarItemResponse>

    /**
     * employeeId is URL-encoded into the path segment.
     */
    @GET("myai-todo/v2/api/todo/todoCount/{employeeId}")
    suspend fun fetchTodoCount(@Path("employeeId") employeeId: String): Response<BaseResponse<ToDoTabsResponse>>

    @POST("myai-notf/v1/api/notification/app-detail")
    suspend fun sendFirebaseToken(@Body request: UpdateFirebaseTokenRequest): Response<BaseResponse<Any>>
}
