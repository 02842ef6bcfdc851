/*
 * Holds banner image references for web and mobile read from JSON; only mobile is public, but both
 * fields decide equality and hashing.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.google.gson.annotations.SerializedName

class ImageBanner {

    @SerializedName("web")
    private val web: String? = null

    @SerializedName("mobile")
    val mobile: String? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageBanner) return false

        if (web != other.web) return false
        if (mobile != other.mobile) return false

        return true
    }

    /**
     * Works out to 31 × web hash + mobile hash, with null counting as 0, so an instance with both
     * fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = web?.hashCode() ?: 0
        result = 31 * result + (mobile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageBanner(web=$web, mobile=$mobile)"
    }

}
