/*
 * Card description as HTML and plain text; both default to the same sentence, the HTML one wrapped
 * in a paragraph tag.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class CardDesc(
    @SerializedName("html")
    val html: String = "<p>Know the policy for its implementation and management at Contoso Aviation.</p>",
    @SerializedName("plaintext")
    val plaintext: String = "Know the policy for its implementation and management at Contoso Aviation.",
)
