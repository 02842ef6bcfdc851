/*
 * Gson model for one policy label entry; every field is nullable and stays null when its key is
 * missing.
 */
package com.bratano.myAIApp.features.footer.data.model

import com.google.gson.annotations.SerializedName

data class PolicyLabelsData(

    @SerializedName("labelTitle")
    val labelTitle: String? = null,

    @SerializedName("redirectUrl")
    val redirectUrl: String? = null,

    @SerializedName("labelCopyright")
    val labelCopyright: String? = null
)
