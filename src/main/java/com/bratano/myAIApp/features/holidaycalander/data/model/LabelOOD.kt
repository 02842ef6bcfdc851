/*
 * Keeps one private title that Gson fills from the key title; no getter exposes it, so outside
 * code sees it only through equals, hashCode and toString.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

class LabelOOD {

    @SerializedName("title")
    private var title: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelOOD) return false

        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        return title?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LabelOOD(title=$title)"
    }

}
