/*
 * Holds the localized labels and icons for the new-document request screens, filled in by Gson
 * from JSON. There are separate headers for the new, resubmit and edit flows, plus tab labels and
 * one label group per letter type. Every property starts null and stays null when its key is
 * missing from the JSON, so callers must null-check each group. equals, hashCode and toString
 * cover all eight properties, so instances compare by value.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

class LabelsNewDocumentRequest {
    @SerializedName("labelsHeaderNewRequest")
    val labelsHeaderNewRequest: LabelsHeaderRequest? = null

    @SerializedName("labelsHeaderResubmitRequest")
    val labelsHeaderResubmitRequest: LabelsHeaderRequest? = null

    @SerializedName("labelsNewRequestTabs")
    val labelsNewRequestTabs: List<Label>? = null

    @SerializedName("labelsEmploymentVerificationLetter")
    val labelsEmploymentVerificationLetter: LabelsEmploymentVerificationLetter? = null

    @SerializedName("labelsProofOfAddressLetter")
    val labelsProofOfAddressLetter: LabelsProofOfAddressLetter? = null

    /**
     * The JSON key is "labelsNocLetter" while the property is labelsNOCLetter. The annotation, not
     * the property name, decides the mapping, so the key must match the payload exactly.
     */
    @SerializedName("labelsNocLetter")
    val labelsNOCLetter: LabelsNOCLetter? = null

    @SerializedName("icons")
    val icons: IconObject? = null

    @SerializedName("labelsHeaderEditRequest")
    val labelsHeaderEditRequest: LabelsHeaderRequest? = null


    /**
     * Compares the eight properties in declaration order and returns false at the first mismatch.
     * Two null properties count as equal, and the tab lists match only when they hold equal labels
     * in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsNewDocumentRequest) return false

        if (labelsHeaderNewRequest != other.labelsHeaderNewRequest) return false
        if (labelsHeaderResubmitRequest != other.labelsHeaderResubmitRequest) return false
        if (labelsNewRequestTabs != other.labelsNewRequestTabs) return false
        if (labelsEmploymentVerificationLetter != other.labelsEmploymentVerificationLetter) return false
        if (labelsProofOfAddressLetter != other.labelsProofOfAddressLetter) return false
        if (labelsNOCLetter != other.labelsNOCLetter) return false
        if (icons != other.icons) return false
        if (labelsHeaderEditRequest != other.labelsHeaderEditRequest) return false
        return true
    }

    /**
     * Folds each property in as 31 * result + hash, with a null property adding 0, so an instance
     * with every property null hashes to 0. A property added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = labelsHeaderNewRequest?.hashCode() ?: 0
        result = 31 * result + (labelsHeaderResubmitRequest?.hashCode() ?: 0)
        result = 31 * result + (labelsNewRequestTabs?.hashCode() ?: 0)
        result = 31 * result + (labelsEmploymentVerificationLetter?.hashCode() ?: 0)
        result = 31 * result + (labelsProofOfAddressLetter?.hashCode() ?: 0)
        result = 31 * result + (labelsNOCLetter?.hashCode() ?: 0)
        result = 31 * result + (icons?.hashCode() ?: 0)
        result = 31 * result + (labelsHeaderEditRequest?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LabelsNewDocumentRequest(labelsHeaderNewRequest=$labelsHeaderNewRequest, labelsHeaderResubmitRequest=$labelsHeaderResubmitRequest, labelsNewRequestTabs=$labelsNewRequestTabs, labelsEmploymentVerificationLetter=$labelsEmploymentVerificationLetter, labelsProofOfAddressLetter=$labelsProofOfAddressLetter, labelsNOCLetter=$labelsNOCLetter, icons=$icons, labelsHeaderEditRequest=$labelsHeaderEditRequest)"
    }
}
