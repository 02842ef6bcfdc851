/*
 * Holds one page of policy content: a title plus nested list and header objects, which default to
 * empty instances rather than null.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.google.gson.annotations.SerializedName

data class PrivacyPolicyAemData(
    @SerializedName("pageTitle") val  pageTitle :String?=null,
    @SerializedName("privacyPolicyList")val privacyPolicyList:PrivacyPolicyList? = PrivacyPolicyList(),
    @SerializedName("labelsPolicyHeader") val labelsPolicyHeader:LabelsPolicyHeader?=LabelsPolicyHeader()
)
