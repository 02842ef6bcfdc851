/*
 * Holds toast message texts for request outcomes, parsed from JSON by Gson through the
 * SerializedName keys.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Covers success, failure and update texts for personal and business NOC requests, plus a withdraw
 * success text and a generic API error; the properties are var, so a text can be replaced after
 * parsing, and each stays null when its key is absent.
 */
data class LabelsToastMessage(
    @SerializedName("labelPersonalNocRequestSuccessful")
    var labelPersonalNocRequestSuccessful: String? = null,
    @SerializedName("labelBusinessNocRequestSuccessful")
    var labelBusinessNocRequestSuccessful: String? = null,
    @SerializedName("labelPersonalNocRequestFailed")
    var labelPersonalNocRequestFailed: String? = null,
    @SerializedName("labelBusinessNocRequestFailed")
    var labelBusinessNocRequestFailed: String? = null,
    @SerializedName("labelPersonalNocRequestUpdated")
    var labelPersonalNocRequestUpdated: String? = null,
    @SerializedName("labelBusinessNocRequestUpdated")
    var labelBusinessNocRequestUpdated: String? = null,
    @SerializedName("labelWithdrawNocRequestSuccessful")
    var labelWithdrawNocRequestSuccessful: String? = null,
    @SerializedName("labelApiError")
    var labelApiError: String? = null,
)
