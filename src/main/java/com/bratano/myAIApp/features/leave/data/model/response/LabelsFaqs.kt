/*
 * Pairs an FAQ section title with its list of Resource entries; either may be null.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsFaqs (@SerializedName("labelTitle" ) val labelTitle : String?        = null,
                       @SerializedName("resources"  ) val resources  : List<Resource>? = null)
