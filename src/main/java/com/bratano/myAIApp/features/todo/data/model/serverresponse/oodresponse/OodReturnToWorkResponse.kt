/*
 * Mutable Gson target for a return-to-work reply, holding the request id, a duration and the
 * return date as a raw string.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse

import com.google.gson.annotations.SerializedName

class OodReturnToWorkResponse {
    @SerializedName("requestId")
    var requestId: String? = null

    @SerializedName("duration")
    var duration: Int? = null

    @SerializedName("returnDate")
    var returnDate: String? = null
}
