/*
 * Holds the arrow icon and the text for a view-all entry; Gson reads both, and each stays null
 * when its key is absent.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class ViewAllCard(
    @SerializedName("iconArrowRight")
    val iconArrowRight: Icon? = null,
    @SerializedName("labelViewAll")
    val labelViewAll: String? = null
)
