/*
 * Gson model of the hamburger menu block: header icons, profile labels, version and feature flags,
 * and the menu item list. Nested values use their own equals and hashCode, so two menus are equal
 * only when every part matches. withMenuItems builds a new menu that keeps every field of an
 * existing one but uses a new list of items.
 */
package com.bratano.myAIApp.features.hamburger.data.model

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "labelsProfile" is plural, but it fills the singular labelProfile property.
 */
class HamburgerMenu(@SerializedName("iconLeftArrow") val iconLeftArrow: Icon? = null,
                    @SerializedName("labelsProfile")val labelProfile: LabelProfile,
                    @SerializedName("labelVersion") val labelVersion: String? = null,
                    @SerializedName("showVersionDetails") val showVersionDetails: Boolean? = false,
                    @SerializedName("isWorkVivoEnable") val isWorkVivoEnable: Boolean? = false,
                    @SerializedName("imageAirIndiaLogoBnw") val imageAirIndiaLogoBnw: Icon? = null,
                    @SerializedName("menuItems") val menuItems: List<MenuItem>
) {

    companion object {
        @JvmStatic
        fun withMenuItems(menu: HamburgerMenu, menuItems: List<MenuItem>): HamburgerMenu {

            // Arguments must follow the constructor's order; the source menu is left as it is, and
            // only menuItems is replaced.
            return HamburgerMenu(menu.iconLeftArrow, menu.labelProfile, menu.labelVersion, menu.showVersionDetails, menu.isWorkVivoEnable,menu.imageAirIndiaLogoBnw,menuItems)
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HamburgerMenu) return false

        other.apply {
            if (this.iconLeftArrow != this@HamburgerMenu.iconLeftArrow) return false
            if (this.labelProfile != this@HamburgerMenu.labelProfile) return false
            if (this.labelVersion != this@HamburgerMenu.labelVersion) return false
            if (this.showVersionDetails != this@HamburgerMenu.showVersionDetails) return false
            if (this.isWorkVivoEnable != this@HamburgerMenu.isWorkVivoEnable) return false
            if (this.imageAirIndiaLogoBnw != this@HamburgerMenu.imageAirIndiaLogoBnw) return false
            if (this.menuItems != this@HamburgerMenu.menuItems) return false

        }
        return true
    }

    /**
     * Same 31-multiplier chain over the same seven fields that equals compares. Nullable fields
     * add 0 when null, while labelProfile and menuItems are typed non-null and hash directly.
     */
    override fun hashCode(): Int {
        var result = iconLeftArrow?.hashCode() ?: 0
        result = 31 * result + labelProfile.hashCode()
        result = 31 * result + (labelVersion?.hashCode() ?: 0)
        result = 31 * result + (showVersionDetails?.hashCode() ?: 0)
        result = 31 * result + (isWorkVivoEnable?.hashCode() ?: 0)
        result = 31 * result + (imageAirIndiaLogoBnw?.hashCode() ?: 0)
        result = 31 * result + menuItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "HamburgerMenu(iconLeftArrow=$iconLeftArrow, labelProfile=$labelProfile, " +
                "labelVersion=$labelVersion, showVersionDetails=$showVersionDetails, isWorkVivoEnable=$isWorkVivoEnable, imageAirIndiaLogoBnw=$imageAirIndiaLogoBnw, menuItems=$menuItems)"
    }
}
