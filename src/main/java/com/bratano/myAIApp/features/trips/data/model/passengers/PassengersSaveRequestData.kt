/*
 * The request body for saving passengers, which Gson writes as a JSON object with an
 * additionalDetailList array.
 */
package com.bratano.myAIApp.features.trips.data.model.passengers

import com.google.gson.annotations.SerializedName

data class PassengersSaveRequestData (
    @SerializedName("additionalDetailList")
    private val additionalDetailList : List<PassengersRequestInfo>
) {
    /**
     * The fields are private, so they are set only through the constructor. The SerializedName
     * values fix the JSON keys even if the properties are renamed.
     */
    data class PassengersRequestInfo(
        @SerializedName("employeeId")
        private val employeeId : String?,

        @SerializedName("name")
        private val name : String?,

        @SerializedName("email")
        private val email : String?,

        @SerializedName("phoneNumber")
        private val phoneNumber : String?,
    )
}
