/*
 * Gson model for the labels of the search results page, nesting one label object per area: header,
 * search bar, filter pills, result sections, pagination, popover and profile dialog. A top-level
 * function with the same name sets eight of these areas and leaves pageTitle, pageSubTitle,
 * labelsHeader and labelsPagination at their defaults.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * labelsFilterPills defaults to an empty ArrayList, not null, so code reading it can iterate it
 * without a null check. Every other property is nullable and defaults to null. The factory below
 * takes benefits last, after searchViewDialog, so its positional order differs from the field
 * order here.
 */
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

/** The named form the search mock data builds the labels with. */
fun LabelsSearchResults(
    searchBar: LabelsSearchBar?,
    searchFilter: ArrayList<LabelsFilterPills>,
    searchPopover: LabelsSearchPopover?,
    actions: LabelsActions?,
    employees: LabelsEmployees?,
    policies: LabelsPolicies?,
    searchViewDialog: LabelsViewProfileDialog?,
    benefits: LabelsBenefits?
) = LabelsSearchResults(
    labelsSearchBar = searchBar,
    labelsFilterPills = searchFilter,
    labelsSearchPopover = searchPopover,
    labelsActions = actions,
    labelsEmployees = employees,
    labelsPolicies = policies,
    labelsViewProfileDialog = searchViewDialog,
    labelsBenefits = benefits
)
