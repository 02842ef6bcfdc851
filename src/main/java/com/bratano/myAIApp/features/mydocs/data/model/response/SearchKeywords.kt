/*
 * Holds one mutable plaintext string bound to the JSON key plaintext.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class SearchKeywords(

    @SerializedName("plaintext")
    var plaintext: String? = null

)
