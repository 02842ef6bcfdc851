package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsSearchResults(
    @SerializedName("pageTitle")
    val pageTitle: String? = null,
    @SerializedName("pageSubTitle")
    val pageSubTitle: String? = null,
    @SerializedName("labelsHeader")
    val labelsHeader: LabelsHeader? = null,
    @SerializedName("labelsSearchBar")
    val labelsSearchBar: LabelsSearchBar? = null,
    @SerializedName("labelsFilterPills")
    val labelsFilterPills: ArrayList<LabelsFilterPills> = arrayListOf(),
    @SerializedName("labelsActions")
    val labelsActions: LabelsActions? = null,
    @SerializedName("labelsEmployees")
    val labelsEmployees: LabelsEmployees? = null,
    @SerializedName("labelsPolicies")
    val labelsPolicies: LabelsPolicies? = null,
    @SerializedName("labelsBenefits")
    val labelsBenefits: LabelsBenefits? = null,
    @SerializedName("labelsPagination")
    val labelsPagination: LabelsPagination? = null,
    @SerializedName("labelsSearchPopover")
    val labelsSearchPopover: LabelsSearchPopover? = null,
    @SerializedName("labelsViewProfileDialog")
    val labelsViewProfileDialog: LabelsViewProfileDialog? = null
)
