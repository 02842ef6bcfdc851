/*
 * Describes one documents tab: its label, an enable flag and a value, with hashing over all three.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsDocumentsTab(
    @SerializedName("label"     ) val label     : String?  = "",
    @SerializedName("isEnabled" ) val isEnabled : Boolean? = true,
    @SerializedName("value"     ) val value     : String?  = ""
) {
    // hashCode and toString list isEnabled first, unlike the constructor order.
    override fun hashCode(): Int {
        // A null field counts as 0, and true hashes to 1231.
        var result = isEnabled?.hashCode() ?: 0
        result = result * 31 + (label?.hashCode() ?: 0)
        // Example: true, "" and "" give 1231 * 31 * 31 = 1182991; the generated equals compares
        // the same three fields, so equal tabs hash alike.
        return result * 31 + (value?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "LabelsDocumentsTab(isEnabled=$isEnabled, label=$label, value=$value)"
}
