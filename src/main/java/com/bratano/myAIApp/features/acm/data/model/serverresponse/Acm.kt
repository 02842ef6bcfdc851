/*
 * Holds one travel request record as Gson parses it from a server response, with each JSON key
 * mapped through SerializedName to a property of the same name.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null.
 * Callers must null-check everything, including the withdraw and edit flags, which are Boolean?
 * rather than Boolean. The dates stay raw strings.
 */
data class Acm(
    @SerializedName("generatedRequestNo")
    val generatedRequestNo: String? = null,
    @SerializedName("tripType")
    val tripType: String? = null,
    @SerializedName("journeyType")
    val journeyType: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("middleName")
    val middleName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("empId")
    val empId: String? = null,
    @SerializedName("designation")
    val designation: String? = null,
    @SerializedName("lastUpdatedDate")
    val lastUpdatedDate: String? = null,
    @SerializedName("isWithdrawEnabled")
    val isWithdrawEnabled: Boolean? = null,
    @SerializedName("isEditEnabled")
    val isEditEnabled: Boolean? = null,
    @SerializedName("trips")
    val trips: List<Trip>? = null,
    @SerializedName("documents")
    val documents: List<Document>? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("requesterComment")
    val requesterComment: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("createdDate")
    val createdDate: String? = null
)
