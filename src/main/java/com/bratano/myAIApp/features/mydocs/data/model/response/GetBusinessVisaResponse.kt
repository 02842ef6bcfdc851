/*
 * Holds one page of business visa requests read from the JSON key userVisaResponse, plus a
 * more-pages flag and a total count.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class GetBusinessVisaResponse(
    @SerializedName("nextPage")
    val nextPage: Boolean? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null,
    @SerializedName("userVisaResponse")
    val businessVisaRequestList: List<BusinessVisaRequestList>? = null
)
