/*
 * Gson model of a status block: a numeric code, an errors value of any shape, a message and a
 * status string, all null until filled from JSON. Only code can be read from outside; the other
 * three fields matter only to equals, hashCode and toString.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class Status(){
    @SerializedName("code")
    val code: Int? = null

    @SerializedName("errors")
    private val errors: Any? = null

    @SerializedName("message")
    private val message: String? = null

    @SerializedName("status")
    private val status: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Status) return false

        if (code != other.code) return false
        if (errors != other.errors) return false
        if (message != other.message) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from code itself, or 0 when null, then applies 31 * result + hash for each later
        // field, so code 200 with the rest null gives 200, 6200, 192200, then 5958200.
        var result = code ?: 0
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Status(code=$code, errors=$errors, message=$message, status=$status)"
    }
}
