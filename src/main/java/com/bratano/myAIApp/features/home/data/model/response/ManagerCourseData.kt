/*
 * Reads a course list and untyped reportee details from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The key reporteeDetails fills reportDetails; as Any, Gson yields generic maps, lists or
 * primitives for it.
 */
data class ManagerCourseData(
    @SerializedName("courses")
    val courses: List<Course?>? = null,
    @SerializedName("reporteeDetails")
    val reportDetails: Any? = null
)
