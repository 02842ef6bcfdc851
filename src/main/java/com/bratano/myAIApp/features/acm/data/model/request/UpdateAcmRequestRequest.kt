/*
 * Builds the body for updating an ACM request: name fields, a designation, a comment, attached
 * document ids and the list of FlightDetail legs, serialized by Gson under the keys given by
 * @SerializedName. disclaimerVersion is fixed in the class rather than passed in. equals, hashCode
 * and toString cover it together with the eight constructor fields, and they rely on
 * FlightDetail's own versions for each element of trips.
 */
package com.bratano.myAIApp.features.acm.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * documentIds and trips are non-null lists, so callers must pass at least an empty list, while
 * every other value may be null.
 */
class UpdateAcmRequestRequest(
    @SerializedName("tripType")         private val tripType:         String?,
    @SerializedName("firstName")        private val firstName:        String?,
    @SerializedName("middleName")       private val middleName:       String?,
    @SerializedName("lastName")         private val lastName:         String?,
    @SerializedName("designation")      private val designation:      String?,
    @SerializedName("requesterComment") private val requesterComment: String?,
    @SerializedName("documentIds")      private val documentIds:      List<String>,
    @SerializedName("trips")            private val trips:            List<FlightDetail>
) {
    // Not taken from the constructor; always "master".
    @SerializedName("disclaimerVersion")
    private val disclaimerVersion: String? = "master"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateAcmRequestRequest) return false
        if (tripType != other.tripType) return false
        if (firstName != other.firstName) return false
        if (middleName != other.middleName) return false
        if (lastName != other.lastName) return false
        if (designation != other.designation) return false
        if (disclaimerVersion != other.disclaimerVersion) return false
        if (requesterComment != other.requesterComment) return false
        // List equality compares sizes and then elements pairwise in order, so the same ids in
        // another order make two requests unequal. trips uses FlightDetail.equals for each leg.
        if (documentIds != other.documentIds) return false
        if (trips != other.trips) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tripType?.hashCode() ?: 0
        result = result * 31 + (firstName?.hashCode() ?: 0)
        result = result * 31 + (middleName?.hashCode() ?: 0)
        result = result * 31 + (lastName?.hashCode() ?: 0)
        result = result * 31 + (designation?.hashCode() ?: 0)
        result = result * 31 + (disclaimerVersion?.hashCode() ?: 0)
        result = result * 31 + (requesterComment?.hashCode() ?: 0)
        // Both lists are hashed from their elements in order, which matches the order-sensitive
        // equals above. They need no null check because both lists are non-null.
        result = result * 31 + documentIds.hashCode()
        result = result * 31 + trips.hashCode()
        return result
    }

    override fun toString(): String =
        "UpdateAcmRequestRequest(tripType=$tripType, firstName=$firstName, middleName=$middleName, " +
            "lastName=$lastName, designation=$designation, disclaimerVersion=$disclaimerVersion, " +
            "requesterComment=$requesterComment, documentIds=$documentIds, trips=$trips)"
}
