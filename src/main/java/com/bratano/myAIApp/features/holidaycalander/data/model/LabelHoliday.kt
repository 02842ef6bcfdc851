/*
 * Single-field model that Gson fills from the key title; two instances are equal exactly when
 * their titles match, with both null counting as a match, and a null title hashes to 0.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

class LabelHoliday {

    @SerializedName("title")
    var title: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelHoliday) return false

        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        return title?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LabelHoliday(title=$title)"
    }
}
