/*
 * Has the same two fields and JSON keys as LabelsBreadcrumb, but is a distinct type.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsBreadcrumbApplyLeave(@SerializedName("label") val label: String? = null,
                                      @SerializedName("url") val url: String? = null,)
