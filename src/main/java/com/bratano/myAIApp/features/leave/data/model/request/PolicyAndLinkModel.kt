/*
 * Pairs a policy PDF URL with a short text; description returns shortDescription unchanged.
 */
package com.bratano.myAIApp.features.leave.data.model.request

data class PolicyAndLinkModel (
    val pdfUrl: String? = null,
    val shortDescription: String? = null
) {
    val description get() = shortDescription
}
