/*
 * Gson wrapper holding the attached file's details under the "data" key.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class OodAttachFileResponse(
    @SerializedName("data") val data: OodFileAttached? = OodFileAttached(),
)
