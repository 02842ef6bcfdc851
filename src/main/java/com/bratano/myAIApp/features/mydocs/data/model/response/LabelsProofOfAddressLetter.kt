/*
 * Holds the proof-of-address letter labels parsed by Gson. These are a description, a purpose
 * picker and an address-type picker with their option lists, three error texts for missing
 * addresses, and download, success and info-icon labels. Any key missing from the JSON leaves its
 * property null. equals, hashCode and toString span all eleven properties.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

class LabelsProofOfAddressLetter {
    @SerializedName("labelDescription")
    val labelDescription: String? = null

    @SerializedName("labelSelectPurpose")
    val labelSelectPurpose: String? = null

    /**
     * Both the list and its entries are nullable, so a JSON null inside the array becomes a null
     * element that consumers must handle.
     */
    @SerializedName("labelPurposeOptions")
    val labelPurposeOptions: List<LabelOption?>? = null

    @SerializedName("labelSelectAddressType")
    val labelSelectAddressType: String? = null

    @SerializedName("labelAddressTypeOptions")
    val labelAddressTypeOptions: List<LabelOption?>? = null

    @SerializedName("labelNoAddressError")
    val labelNoAddressError: String? = null

    @SerializedName("labelNoCurrentAddressError")
    val labelNoCurrentAddressError: String? = null

    @SerializedName("labelNoPermanentAddressError")
    val labelNoPermanentAddressError: String? = null

    @SerializedName("labelDownload")
    val labelDownload: String? = null

    @SerializedName("labelSuccess")
    val labelSuccess: String? = null

    @SerializedName("labelInfoIcon")
    val labelInfoIcon: Icon? = null


    /**
     * Checks the eleven properties in declaration order, stopping at the first unequal one. The
     * option lists are equal only with the same size and the same elements in the same order, null
     * entries included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsProofOfAddressLetter) return false

        if (labelDescription != other.labelDescription) return false
        if (labelSelectPurpose != other.labelSelectPurpose) return false
        if (labelPurposeOptions != other.labelPurposeOptions) return false
        if (labelSelectAddressType != other.labelSelectAddressType) return false
        if (labelAddressTypeOptions != other.labelAddressTypeOptions) return false
        if (labelNoAddressError != other.labelNoAddressError) return false
        if (labelNoCurrentAddressError != other.labelNoCurrentAddressError) return false
        if (labelNoPermanentAddressError != other.labelNoPermanentAddressError) return false
        if (labelDownload != other.labelDownload) return false
        if (labelSuccess != other.labelSuccess) return false
        if (labelInfoIcon != other.labelInfoIcon) return false
        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next hash, or 0 for null, so a
     * value's position matters. For example, labelDescription hashing to 1 with all else null
     * gives 31 to the tenth power, which overflows and wraps in Int.
     */
    override fun hashCode(): Int {
        var result = labelDescription?.hashCode() ?: 0
        result = 31 * result + (labelSelectPurpose?.hashCode() ?: 0)
        result = 31 * result + (labelPurposeOptions?.hashCode() ?: 0)
        result = 31 * result + (labelSelectAddressType?.hashCode() ?: 0)
        result = 31 * result + (labelAddressTypeOptions?.hashCode() ?: 0)
        result = 31 * result + (labelNoAddressError?.hashCode() ?: 0)
        result = 31 * result + (labelNoCurrentAddressError?.hashCode() ?: 0)
        result = 31 * result + (labelNoPermanentAddressError?.hashCode() ?: 0)
        result = 31 * result + (labelDownload?.hashCode() ?: 0)
        result = 31 * result + (labelSuccess?.hashCode() ?: 0)
        result = 31 * result + (labelInfoIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LabelsProofOfAddressLetter(labelDescription=$labelDescription, labelSelectPurpose=$labelSelectPurpose, labelPurposeOptions=$labelPurposeOptions, labelSelectAddressType=$labelSelectAddressType, labelAddressTypeOptions=$labelAddressTypeOptions, labelNoAddressError=$labelNoAddressError, labelNoCurrentAddressError=$labelNoCurrentAddressError, labelNoPermanentAddressError=$labelNoPermanentAddressError, labelDownload=$labelDownload, labelSuccess=$labelSuccess, labelInfoIcon=$labelInfoIcon)"
    }
}
