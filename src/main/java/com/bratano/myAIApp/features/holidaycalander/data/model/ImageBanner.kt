/*
 * Holds two image strings that Gson reads from the JSON keys web and mobile; only mobile is
 * readable outside, but equality, hashing and toString use both.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

class ImageBanner {

    @SerializedName("web")
    private var web: String? = null

    @SerializedName("mobile")
    var mobile: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageBanner) return false

        if (web != other.web) return false
        if (mobile != other.mobile) return false
        return true
    }

    override fun hashCode(): Int {
        // With web null and mobile "a", the hash is 31 * 0 + 97 = 97.
        var result = web?.hashCode() ?: 0
        result = 31 * result + (mobile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageBanner(web=$web, mobile=$mobile)"
    }

}
