/*
 * One employee as Gson reads it from JSON: the name parts, id and email are public and mutable,
 * and any key missing from the response stays null.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class EmployeeDetail(
    @SerializedName("employeeFirstName") var employeeFirstName: String? = null,
    @SerializedName("employeeMiddleName") var employeeMiddleName: String? = null,
    @SerializedName("employeeLastName") var employeeLastName: String? = null,
    @SerializedName("employeeId") var employeeId: String? = null,
    @SerializedName("employeeEmail") var employeeEmail: String? = null
){

}
