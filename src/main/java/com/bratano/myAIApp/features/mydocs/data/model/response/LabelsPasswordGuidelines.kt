/*
 * Maps the password-guidelines label payload from JSON: a close icon, a title and instruction
 * labels, each left null when its key is absent.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

class LabelsPasswordGuidelines(
    @SerializedName("iconClose")
    private val iconClose: Icon? = null,

    @SerializedName("labelTitle")
    val labelTitle: String? = null,

    @SerializedName("labelsInstructions")
    val labelsInstructions: LabelsInstructions? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsPasswordGuidelines) return false

        if (iconClose != other.iconClose) return false
        if (labelTitle != other.labelTitle) return false
        if (labelsInstructions != other.labelsInstructions) return false
        return true
    }

    /**
     * With only labelTitle set, hashing to h, the result goes 0, then 31 * 0 + h = h, then 31h
     * after labelsInstructions adds 0. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = iconClose?.hashCode() ?: 0
        result = 31 * result + (labelTitle?.hashCode() ?: 0)
        result = 31 * result + (labelsInstructions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LabelsPasswordGuidelines(iconClose=$iconClose, labelTitle=$labelTitle, labelsInstructions=$labelsInstructions)"
    }


}
