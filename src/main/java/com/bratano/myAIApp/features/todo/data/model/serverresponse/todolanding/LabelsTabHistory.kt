/*
 * Holds the history tab's title, pagination and approval-count labels, an overview icon and its
 * filter pills, as read by Gson.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Unlike the sibling models, these fields are mutable and default to null, except
 * labelsFilterPills, which starts as an empty list when the key is absent.
 */
data class LabelsTabHistory(

    @SerializedName("labelTitle")
    var labelTitle: String? = null,
    @SerializedName("labelPagination")
    var labelPagination: String?=null,
    @SerializedName("labelYearlyApprovedOODs")
    var labelYearlyApprovedOODs: String? = null,
    @SerializedName("labelApprovedOODsThisMonth")
    var labelApprovedOODsThisMonth: String? = null,
    @SerializedName("iconOverview")
    var iconOverview:ToDoAemIcon?=null,


    @SerializedName("labelsFilterPills")
    var labelsFilterPills: List<LabelsFilterPill> = arrayListOf()
)
