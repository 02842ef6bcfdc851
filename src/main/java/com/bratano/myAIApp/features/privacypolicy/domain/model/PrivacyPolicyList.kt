/*
 * Holds the privacy policy JSON as Gson reads it. Each key maps through its @SerializedName to a
 * mutable, nullable property, so a key missing from the payload leaves that property at its
 * default.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson writes
 * only the keys it finds on top of these defaults, so content stays an empty Content unless the
 * JSON supplies one. privacyTitle and linkPrivacyPolicy are private and have no accessors outside
 * the class.
 */
data class PrivacyPolicyList(
    @SerializedName("version") var version : String? = null,
    @SerializedName("privacyTitle") private  var privacyTitle : String? = null,
    @SerializedName("declineLabel") var declineLabel : String? = null,
    @SerializedName("acceptLabel") var acceptLabel : String? = null,
    @SerializedName("labelAccepted") var labelAccepted : String? = null,
    @SerializedName("labelAcceptedMessage") var labelAcceptedMessage : String? = null,
    @SerializedName("labelDeclined") var labelDeclined : String? = null,
    @SerializedName("labelDeclinedMessage") var labelDeclinedMessage : String? = null,
    @SerializedName("linkPrivacyPolicy") private var linkPrivacyPolicy : String? = null,
    @SerializedName("content") var content : Content? = Content(),
)
