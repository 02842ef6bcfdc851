/*
 * Policy link titles; the mapper fills only privacyPolicy, leaving terms empty.
 */
package com.bratano.myAIApp.features.footer.data.model

data class PolicyLabels(
    val privacyPolicy: String,
    val termsAndConditions: String = "",
)
