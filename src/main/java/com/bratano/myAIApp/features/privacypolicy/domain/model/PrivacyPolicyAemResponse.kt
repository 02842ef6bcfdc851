/*
 * Top-level JSON wrapper whose privacyPolicy key holds a list of PrivacyPolicyAemData pages.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.google.gson.annotations.SerializedName

data class PrivacyPolicyAemResponse(
    @SerializedName("privacyPolicy")
    val privacyPolicy: List<PrivacyPolicyAemData>
)
