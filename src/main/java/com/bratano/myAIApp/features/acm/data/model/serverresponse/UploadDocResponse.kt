/*
 * Holds the server's document number as a non-null string with a fixed default.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class UploadDocResponse(
    @SerializedName("documentNo") val documentNo: String = "REQ_NO_1fe641d5-4c9b-4c95-99de-af2e1216f68e",
)
