/*
 * Maps one breadcrumb entry, a display label and its url, both nullable.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsBreadcrumb (
    @SerializedName("label" ) val label  : String? = null,
    @SerializedName("url"   ) val url    : String? = null,
)
