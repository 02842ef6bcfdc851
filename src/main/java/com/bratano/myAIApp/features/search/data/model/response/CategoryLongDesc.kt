/*
 * Long category description as HTML and plain text; both default to one sentence, the HTML form
 * wrapped in a paragraph tag.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class CategoryLongDesc(
    @SerializedName("html")
    val html: String = "<p>Detailed health checkup and risk identification.</p>",
    @SerializedName("plaintext")
    val plaintext: String = "Detailed health checkup and risk identification.",
)
