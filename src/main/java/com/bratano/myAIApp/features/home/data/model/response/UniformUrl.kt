/*
 * Carries separate female and male URLs, either of which is null if its key is missing.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class UniformUrl(

    @SerializedName("femaleUrl")
    val femaleUrl: String? = null,

    @SerializedName("maleUrl")
    val maleUrl: String? = null
)
