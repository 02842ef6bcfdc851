/*
 * Holds search results from JSON: matched entries under SearchDetails and a totalRecords count,
 * null when absent.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class EmployeeSearchData(
    @SerializedName("SearchDetails")
    val searchDetails: List<EmployeeSearchDetail>? =null,
    @SerializedName("totalRecords")
    val totalRecords: Int? = null
)
