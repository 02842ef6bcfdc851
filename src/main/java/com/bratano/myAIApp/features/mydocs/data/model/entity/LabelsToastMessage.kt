/*
 * Groups the toast texts shown after NOC requests succeed, fail, are updated or are withdrawn.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

/**
 * Personal and business requests get separate texts, and every field may be null.
 */
data class LabelsToastMessage(
    val labelPersonalNocRequestSuccessful: String?,
    val labelBusinessNocRequestSuccessful: String?,
    val labelPersonalNocRequestFailed: String?,
    val labelBusinessNocRequestFailed: String?,
    val labelPersonalNocRequestUpdated: String?,
    val labelBusinessNocRequestUpdated: String?,
    val labelWithdrawNocRequestSuccessful: String?,
    val labelApiError: String?
)
