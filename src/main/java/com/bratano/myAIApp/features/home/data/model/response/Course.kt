/*
 * Holds one course record from a JSON response, mapped by Gson through the SerializedName keys.
 * Dates, times and duration stay as raw strings and are not parsed here.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * empCourse is typed List<Any?>, so Gson fills it with generic values, such as maps for JSON
 * objects and doubles for numbers. Callers must cast each element themselves.
 */
data class Course(
    @SerializedName("approvalStatus")
    val approvalStatus: String? = null,
    @SerializedName("courseDuration")
    val courseDuration: String? = null,
    @SerializedName("courseId")
    val courseId: Int? = null,
    @SerializedName("courseTime")
    val courseTime: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("empCourse")
    val empCourse: List<Any?>? = null,
    @SerializedName("programCategory")
    val programCategory: String? = null,
    @SerializedName("programDescription")
    val programDescription: String? = null,
    @SerializedName("programLocation")
    val programLocation: String? = null,
    @SerializedName("programName")
    val programName: String? = null,
    @SerializedName("registrationEndDate")
    val registrationEndDate: String? = null,
    @SerializedName("trainerName")
    val trainerName: String? = null
)
