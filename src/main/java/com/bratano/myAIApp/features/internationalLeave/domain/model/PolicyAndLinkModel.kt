/*
 * Pairs a nullable PDF URL with a short description, both defaulting to null.
 */
package com.bratano.myAIApp.features.internationalLeave.domain.model

data class PolicyAndLinkModel(
    val pdfUrl: String? = null,
    val shortDescription: String? = null
)
