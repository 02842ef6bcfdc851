/*
 * Holds one private title that Gson sets from the key title; outside code reaches it only through
 * equality checks, a hash that is the string's hash or 0 for null, and toString.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

class LabelOODTitle {

    @SerializedName("title")
    private var title: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelOODTitle) return false

        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        return title?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LabelOODTitle(title=$title)"
    }

}
