/*
 * Maps one education record from JSON: an integer id plus qualification, specialization, school,
 * mode, dates, location, grade and roll number.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null except school, which defaults to an empty string;
 * fromDate and toDate stay raw strings with no date parsing.
 */
data class EducationInfo(
    @SerializedName("educationId") val educationId: Int? = null,
    @SerializedName("qualificationType") val qualificationType: String? = null,
    @SerializedName("qualificationName") val qualificationName: String? = null,
    @SerializedName("specialization") val specialization: String? = null,
    @SerializedName("school") val school: String? = "",
    @SerializedName("modeOfEducation") val modeOfEducation: String? = null,
    @SerializedName("highestEducation") val highestEducation: String? = null,
    @SerializedName("fromDate") val fromDate: String? = null,
    @SerializedName("toDate") val toDate: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("grade") val grade: String? = null,
    @SerializedName("rollNumber") val rollNumber: String? = null
)
