/*
 * Gson model of one hamburger menu entry: its text, value, link, icons and display flags. equals
 * and hashCode cover all eight fields, so HamburgerMenu and the entity can compare whole item
 * lists.
 */
package com.bratano.myAIApp.features.hamburger.data.model

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson sets only the keys present in the JSON. So each Boolean
 * has three states: true, false or missing (null).
 */
class MenuItem {
    @SerializedName("label") val label: String? = null
    @SerializedName("value") val value: String? = null
    @SerializedName("isLogoEnabled") val isLogoEnabled: Boolean? = null
    @SerializedName("isArrowEnabled") val isArrowEnabled: Boolean? = null
    /**
     * The JSON key "redirectUrl" fills the differently cased property reDirectUrl.
     */
    @SerializedName("redirectUrl") val reDirectUrl: String? = null
    @SerializedName("iconLogo") val iconLogo: Icon? = null
    @SerializedName("iconArrow") val iconArrow: Icon? = null
    @SerializedName("isLogout") val isLogout: Boolean? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItem) return false

        other.apply {
            if (this.label != this@MenuItem.label) return false
            if (this.value != this@MenuItem.value) return false
            if (this.isLogoEnabled!= this@MenuItem.isLogoEnabled) return false
            if (this.isArrowEnabled != this@MenuItem.isArrowEnabled) return false
            if (this.reDirectUrl != this@MenuItem.reDirectUrl) return false
            // Icons are compared with Icon's own equals.
            if (this.iconLogo != this@MenuItem.iconLogo) return false
            if (this.iconArrow != this@MenuItem.iconArrow) return false
            if (this.isLogout != this@MenuItem.isLogout) return false

        }
        return true
    }

    /**
     * Fields are hashed in the same order equals checks them, each null adding 0.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (isLogoEnabled?.hashCode() ?: 0)
        result = 31 * result + (isArrowEnabled?.hashCode() ?: 0)
        result = 31 * result + (reDirectUrl?.hashCode() ?: 0)
        result = 31 * result + (iconLogo?.hashCode() ?: 0)
        result = 31 * result + (iconArrow?.hashCode() ?: 0)
        result = 31 * result + (isLogout?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MenuItem(label=$label, value=$value, isLogoEnabled=$isLogoEnabled, " +
                "isArrowEnabled=$isArrowEnabled, reDirectUrl=$reDirectUrl, iconLogo=$iconLogo, iconArrow=$iconArrow, isLogout=$isLogout)"
    }
}
