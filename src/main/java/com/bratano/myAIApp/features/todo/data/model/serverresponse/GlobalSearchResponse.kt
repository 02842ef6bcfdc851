/*
 * Search result that Gson fills with employee entries; totalCount is private, so only the employee
 * list is readable from Kotlin.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class GlobalSearchResponse(
    @SerializedName("totalCount") private var totalCount : Int? = null,
    @SerializedName("employeeDetail") var employeeDetail: List<EmployeeDetail> ? = null
){

}
