/*
 * Wraps one title string that Gson reads from the JSON key title; outside code can read it but
 * only this class can set it, and equality and hashing depend on it alone.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

class LabelApproved {

    @SerializedName("title")
    var title: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelApproved) return false

        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        return title?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LabelApproved(title=$title)"
    }

}
