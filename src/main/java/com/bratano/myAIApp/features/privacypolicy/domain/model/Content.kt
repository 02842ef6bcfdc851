/*
 * Holds HTML text read from JSON under the key html, with equality, hashing and a readable string
 * all based on that one text.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.google.gson.annotations.SerializedName

class Content {

    @SerializedName("html")
    val html: String? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Content) return false

        if (html != other.html) return false

        return true
    }

    override fun hashCode(): Int {
        return html?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Content(html=$html)"
    }
}
