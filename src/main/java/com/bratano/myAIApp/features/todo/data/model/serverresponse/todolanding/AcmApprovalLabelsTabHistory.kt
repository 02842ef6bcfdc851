/*
 * Gson model for a group of label strings, two icon objects and a list of LabelsFilterPill
 * entries. Every property defaults to null, so an absent key arrives as null, and the list may be
 * null rather than empty.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class AcmApprovalLabelsTabHistory(

    @SerializedName("iconArrowDown")
    val iconArrowDown: ToDoAemIcon? = null,

    @SerializedName("iconRightArrow")
    val iconRightArrow: ToDoAemIcon? = null,

    @SerializedName("labelPagination")
    val labelPagination: String? = null,

    @SerializedName("labelTitle")
    val labelTitle: String? = null,

    @SerializedName("labelViewDetails")
    val labelViewDetails: String? = null,

    @SerializedName("labelsFilterPills")
    val labelsFilterPills: List<LabelsFilterPill>? = null
)
