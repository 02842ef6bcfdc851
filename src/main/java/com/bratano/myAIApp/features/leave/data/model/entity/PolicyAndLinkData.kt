/*
 * Pairs a PDF URL with a short description, both null by default.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class PolicyAndLinkData(
    val pdfUrl: String? = null,
    val shortDescription: String? = null
)
