/*
 * Root of the label tree: it nests the other label holders, and each field is nullable, so any
 * section may be missing.
 */
package com.bratano.myAIApp.features.search.data.model.entity

data class LabelsSearch(
    val labelsSearchBar: LabelsSearchBar?,
    val labelTabData: List<LabelsFilterPills>?,
    val labelsActions: LabelsActions?,
    val labelsEmployees: LabelsEmployees?,
    val labelsPolicies: LabelsPolicies?,
    val labelsBenefits: LabelsBenefits?,
    val labelsSearchPopover: LabelsSearchPopover?,
    val labelsViewProfileDialog: LabelsViewProfileDialog?
)
