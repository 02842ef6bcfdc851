/*
 * Maps the calendar's labels and icons from JSON with Gson. Nested icon and legend-label objects
 * sit beside plain text fields and two weekday name lists, one for mobile and one for web.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use. Keys missing from the JSON then keep these defaults: nested icons and labels start as
 * empty instances and the weekday lists as empty ArrayLists. An explicit JSON null still replaces
 * a nullable field.
 */
data class LabelsCalendar(
    @SerializedName("labelTitle") val labelTitle: String? = null,
    @SerializedName("isOODEnabled") val isOODEnabled: Boolean? = null,
    @SerializedName("iconLeftArrow") val iconLeftArrow: IconLeftArrow? = IconLeftArrow(),
    @SerializedName("iconRightArrow") val iconRightArrow: IconRightArrow? = IconRightArrow(),
    @SerializedName("labelHoliday") val labelHoliday: LabelHoliday? = LabelHoliday(),
    @SerializedName("labelApproved") val labelApproved: LabelApproved? = LabelApproved(),
    @SerializedName("labelPending") val labelPending: LabelPending? = LabelPending(),
    @SerializedName("labelDay") val labelDay: String? = null,
    @SerializedName("labelDays") val labelDays: String? = null,
    @SerializedName("labelHalfDay") val labelHalfDay: String? = null,
    @SerializedName("labelFullDay") val labelFullDay: String? = null,
    @SerializedName("labelAllDay") val labelAllDay: String? = null,
    @SerializedName("labelLeave") val labelLeave: String? = null,
    @SerializedName("labelWeekdaysMobile") val labelWeekdaysMobile: ArrayList<String> = arrayListOf(),
    @SerializedName("labelWeekdaysWeb") val labelWeekdaysWeb: ArrayList<String> = arrayListOf(),
    @SerializedName("labelOOD") val labelOOD: String? = null,
    @SerializedName("labelOODTitle") val labelOODTitle: String? = null
)
