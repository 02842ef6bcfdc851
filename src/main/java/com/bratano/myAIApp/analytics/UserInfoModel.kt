/*
 * Holds a user's department, designation, persona, function and sapID for analytics, each empty by
 * default.
 */
package com.bratano.myAIApp.analytics

// -----------------------------
// User Info Model
// -----------------------------

data class UserInfoModel(
    val userDepartment: String = "",
    val userDesignation: String = "",
    val userPersona: String = "",
    val userFunction: String = "",
    val sapID: String = ""
) {
    companion object
}
