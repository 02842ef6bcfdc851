/*
 * Gson-mapped category short description in HTML and plain text; missing JSON keys keep the sample
 * defaults.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class CategoryShortDesc(
    @SerializedName("html") val html : String="<p>This policy offers preventive healthcare for employees.</p>",
    @SerializedName("plaintext") val plaintext : String="This policy offers preventive healthcare for employees."
)
