/*
 * Wraps an employee search reply: a data payload and a status, both nullable.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class SearchEmployeeResponse(
	@SerializedName("data") val data: EmployeeSearchData? = null,
	@SerializedName("status") val status: Status? = null
)
