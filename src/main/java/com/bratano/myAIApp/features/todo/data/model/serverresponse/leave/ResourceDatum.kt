/*
 * Holds one resource entry decoded by Gson, made of first, middle and last name parts, an id and a
 * userType.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var, so code may overwrite it after parsing.
 */
data class ResourceDatum(
    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("middleName")
    var middleName: String? = null,

    @SerializedName("userType")
    var userType: String? = null
)
