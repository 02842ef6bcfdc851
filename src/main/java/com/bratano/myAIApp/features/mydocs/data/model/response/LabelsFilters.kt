/*
 * Holds the text and icons for the documents filter panel, as Gson reads them from a JSON
 * response. Every property defaults to null, so a key missing from the JSON stays null. The pill
 * list carries the license filter options as LabelsFilterPillX entries.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their JSON keys: labellicenseFilter fills labelLicensesFilter and
 * iconFilterRed fills selectedIcon, so renaming either side alone breaks the mapping.
 */
data class LabelsFilters(
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("iconClose")
    val iconClose: Icon? = null,
    @SerializedName("iconCheckbox")
    val iconCheckbox: Icon? = null,
    @SerializedName("iconCheckboxSelected")
    val iconCheckboxSelected: Icon? = null,
    @SerializedName("iconRadio")
    val iconRadio: Icon? = null,
    @SerializedName("iconRadioSelected")
    val iconRadioSelected: Icon? = null,
    @SerializedName("labelApply")
    val labelApply: String? = null,
    @SerializedName("labelClear")
    val labelClear: String? = null,
    @SerializedName("labelEelcFilters")
    val labelEelcFilters: String? = null,
    @SerializedName("labelLicensesFilters")
    val labelLicensesFilters: String? = null,
    @SerializedName("labellicenseFilter")
    val labelLicensesFilter: List<LabelsFilterPillX>? = null,
    @SerializedName("labelStatus")
    val labelStatus: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelType")
    val labelType: String? = null,
    @SerializedName("iconFilterRed")
    val selectedIcon: Icon? = null,
)
