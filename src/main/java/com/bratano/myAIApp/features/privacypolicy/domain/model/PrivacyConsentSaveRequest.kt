/*
 * Carries a caller-supplied version plus a consent flag fixed at true and a channel fixed at
 * "Android", which Gson maps to the keys version, consent and channel.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.google.gson.annotations.SerializedName

class PrivacyConsentSaveRequest(
    @SerializedName("version") private val version: String
) {

    /**
     * Because consent and channel never vary for instances built by the constructor, two such
     * requests are equal, and hash alike, exactly when their versions match.
     */
    @SerializedName("consent")
    private val consent = true

    @SerializedName("channel")
    private val channel = "Android"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacyConsentSaveRequest) return false

        if (version != other.version) return false
        if (consent != other.consent) return false
        if (channel != other.channel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        result = 31 * result + consent.hashCode()
        result = 31 * result + channel.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrivacyConsentSaveRequest(version=$version, consent=$consent, channel=$channel)"
    }

}
