/*
 * Top-level Gson wrapper that maps the "hamburgerMenu" JSON key, null when the key is missing, and
 * compares and hashes by that one value.
 */
package com.bratano.myAIApp.features.hamburger.data.model

import com.google.gson.annotations.SerializedName

class HamburgerAemResponse {
    @SerializedName("hamburgerMenu")
    val hamburgerMenu: HamburgerMenu? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HamburgerAemResponse) return false

        other.apply {
            if (this.hamburgerMenu != this@HamburgerAemResponse.hamburgerMenu) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Gives 0 when the menu is null, so all empty responses hash the same.
        var result = hamburgerMenu?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "HamburgerAemResponse(" +
                "hamburgerMenu=$hamburgerMenu" +
                ")"
    }
}
