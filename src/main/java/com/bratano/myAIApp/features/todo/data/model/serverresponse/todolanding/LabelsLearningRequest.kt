/*
 * Holds text labels and icon objects that Gson fills from one JSON object, each property read from
 * the key of the same name, with a nested LabelsEmptyCard group.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class LabelsLearningRequest(
    @SerializedName("iconBehavioural")
    val iconBehavioural: ToDoAemIcon? = ToDoAemIcon(),

    @SerializedName("iconClock")
    val iconClock: ToDoAemIcon? = ToDoAemIcon(),

    @SerializedName("iconFunctional")
    val iconFunctional: ToDoAemIcon? = ToDoAemIcon(),

    @SerializedName("iconRightArrow")
    val iconRightArrow: ToDoAemIcon? = null,

    @SerializedName("iconLeadership")
    val iconLeadership: ToDoAemIcon? = ToDoAemIcon(),

    @SerializedName("labelStartDate")
    val labelStartDate: String? = "",

    @SerializedName("labelEndDate")
    val labelEndDate: String? = "",

    @SerializedName("labelBehavioural")
    val labelBehavioural: String? = "",

    @SerializedName("labelBy")
    val labelBy: String? = "",

    @SerializedName("labelDaysLeft")
    val labelDaysLeft: String? = "",

    @SerializedName("labelCategory")
    val labelCategory: String? = "",

    @SerializedName("labelCourseName")
    val labelCourseName: String? = "",

    @SerializedName("labelDate")
    val labelDate: String? = "",

    @SerializedName("labelDuration")
    val labelDuration: String? = "",

    @SerializedName("labelFunctional")
    val labelFunctional: String? = "",

    @SerializedName("labelLastDay")
    val labelLastDay: String? = "",

    @SerializedName("labelLeadership")
    val labelLeadership: String? = "",

    @SerializedName("labelViewTeamRequest")
    val labelViewTeamRequest: String? = "",

    @SerializedName("labelLocation")
    val labelLocation: String? = "",

    @SerializedName("labelTeamRequestCount")
    val labelTeamRequestCount: String? = "",

    @SerializedName("labelTime")
    val labelTime: String? = "",

    @SerializedName("labelRegistrationClosed")
    val labelRegistrationClosed: String = "",

    @SerializedName("labelsEmptyCard")
    val labelsEmptyCard: LabelsEmptyCard? = LabelsEmptyCard(),

)
