/*
 * Gson model of one child-age choice: a display label and its value, both mutable strings.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class ChildAgeOptions(

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("value")
    var value: String? = null

)
