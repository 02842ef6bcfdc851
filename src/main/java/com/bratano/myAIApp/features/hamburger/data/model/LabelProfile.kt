/*
 * Gson model of the profile row labels: an arrow icon and an employee id label. Two instances are
 * equal when both fields match.
 */
package com.bratano.myAIApp.features.hamburger.data.model

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * It has no constructor parameters, so Gson fills the null-initialised fields by reflection.
 */
class LabelProfile {
    @SerializedName("iconRightArrow") val iconRightArrow: Icon? = null
    @SerializedName("labelEmpId") val labelEmpId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelProfile) return false

        other.apply {
            if (this.iconRightArrow != this@LabelProfile.iconRightArrow) return false
            if (this.labelEmpId != this@LabelProfile.labelEmpId) return false

        }
        return true
    }

    override fun hashCode(): Int {
        // With both fields null, the result is 31 * 0 + 0 = 0.
        var result = iconRightArrow?.hashCode() ?: 0
        result = 31 * result + (labelEmpId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LabelProfile(iconRightArrow=$iconRightArrow, labelEmpId=$labelEmpId)"
    }
}
