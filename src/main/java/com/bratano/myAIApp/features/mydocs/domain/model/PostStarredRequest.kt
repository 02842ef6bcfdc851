/*
 * Builds a Gson-serialized body carrying a document id, a star flag and an employee id that is set
 * after construction, with value equality over all three.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.google.gson.annotations.SerializedName

class PostStarredRequest(
    @field:SerializedName("documentId")
    val documentId: String?,
    @field:SerializedName("starFlag")
    val starFlag: Boolean?
) {
    /**
     * This property is mutable and is part of equals and hashCode, so changing it after the object
     * is stored in a hash-based collection makes it unfindable there.
     */
    @SerializedName("employeeId")
    var employeeId: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostStarredRequest) return false

        if (employeeId != other.employeeId) return false
        if (documentId != other.documentId) return false
        if (starFlag != other.starFlag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = employeeId?.hashCode() ?: 0
        result = 31 * result + (documentId?.hashCode() ?: 0)
        result = 31 * result + (starFlag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PostStarredRequest(employeeId=$employeeId, documentId=$documentId, starFlag=$starFlag)"
    }


}
