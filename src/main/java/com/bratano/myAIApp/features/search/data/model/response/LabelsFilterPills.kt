/*
 * Describes one filter pill: its label and value, three icon variants, an icon position and two
 * flags, all read by Gson from the @SerializedName keys and null when absent. equals and hashCode
 * walk all eight properties in the same order, so instances can serve as set members or map keys.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsFilterPills(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("icon")
    val icon: Icons? = null,
    @SerializedName("selectedIcon")
    val selectedIcon: SelectedIcon? = null,
    @SerializedName("disabledIcon")
    val disabledIcon: DisabledIcon? = null,
    @SerializedName("iconPosition")
    val iconPosition: String? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LabelsFilterPills

        // The three icon properties are compared with their own types' equals. isActive and
        // isEnabled are separate Boolean? values, so each can be null, true or false.
        if (label != other.label) return false
        if (value != other.value) return false
        if (icon != other.icon) return false
        if (selectedIcon != other.selectedIcon) return false
        if (disabledIcon != other.disabledIcon) return false
        if (iconPosition != other.iconPosition) return false
        if (isActive != other.isActive) return false
        if (isEnabled != other.isEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        // A pill with only isEnabled = false set hashes to 1237, since every earlier step leaves
        // result at 0.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (selectedIcon?.hashCode() ?: 0)
        result = 31 * result + (disabledIcon?.hashCode() ?: 0)
        result = 31 * result + (iconPosition?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (isEnabled?.hashCode() ?: 0)
        return result
    }
}
