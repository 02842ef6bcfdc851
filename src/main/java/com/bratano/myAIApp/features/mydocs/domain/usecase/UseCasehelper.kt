/*
 * Top-level helpers that flatten address entities into one line, pull a server error message out
 * of a JSON body, and map role labels to slugs.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase

import com.bratano.myAIApp.features.mydocs.data.model.entity.Address
import com.bratano.myAIApp.features.mydocs.data.model.entity.CurrentAddress
import org.json.JSONObject

fun formatCurrentAddress(addr: CurrentAddress?): String {
    return if (addr != null) {
        // Null or empty parts are dropped and the rest are joined with single spaces, so "12 Main
        // St", null and "560001" give "12 Main St 560001". Unlike formatAddress, this one includes
        // the city.
        listOf(
            addr.currAddress1,
            addr.currAddress2,
            addr.currLandmark,
            addr.currDistrict,
            addr.currCity,
            addr.currState,
            addr.currCountry,
            addr.currPincode
        ).filter { !it.isNullOrEmpty() }.joinToString(" ")
    } else ""
}

fun formatAddress(addr: Address?): String {
    return if (addr != null) {
        listOf(
            addr.address1,
            addr.address2,
            addr.landmark,
            addr.district,
            addr.state,
            addr.country,
            addr.pincode
        ).filter { !it.isNullOrEmpty() }.joinToString(" ")
    } else ""
}
fun extractErrorMessage(errorBody: String?): String {
    return try {
        // Expects a body shaped like {"status":{"message":...}}. A null body, bad JSON or a
        // missing key all throw, and the catch returns the generic text with the exception
        // message.
        val json = JSONObject(errorBody ?: "")
        val statusObj = json.getJSONObject("status")
        statusObj.getString("message")
    } catch (e: Exception) {
        "Something went wrong: ${e.message}"
    }
}

/**
 * Known labels map to fixed slugs, some of which have no hyphen. Any other label keeps its case
 * and only has spaces turned into hyphens, so "Ground Staff" becomes "Ground-Staff".
 */
fun String.toRoleSlug(): String = when (this) {
    "Management Pilot" -> "management-pilot"
    "Pilot" -> "pilot"
    "Base Manager" -> "basemanager"
    "Cabin Crew" -> "cabincrew"
    "General" -> "general"
    else -> replace(" ", "-")          // fallback
}
