/*
 * Gson target for one page of a request-history listing: paging information, the employee the
 * history belongs to, and the requests as OutOfOfficeDutyRequestList items.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse

import com.google.gson.annotations.SerializedName

/**
 * The scalar fields default to null, but the request list defaults to an empty list, so a response
 * without that key yields no items. nextPage and totalCount are kept exactly as they were sent.
 */
data class OodHistoryDetailResponse (
    @SerializedName("nextPage"                  ) val nextPage                  : Boolean?             = null,
    @SerializedName("totalCount"                ) val totalCount                : Int?                 = null,
    @SerializedName("employeeId"                ) val employeeId                : String?              = null,
    @SerializedName("employeeName"              ) val employeeName              : String?              = null,
    @SerializedName("employeeEmail"             ) val employeeEmail             : String?              = null,
    @SerializedName("outOfOfficeDutyRequestList") val outOfOfficeDutyRequestList : List<OutOfOfficeDutyRequestList> = arrayListOf()
)
