/*
 * Holds an approver's contact and role details, plus whether an approver was found or approval is
 * automatic.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

/**
 * Every field defaults to null, so "unknown" and "false" stay distinct.
 */
data class ApproveDetailsUIData(
    val isApproveFound: Boolean? = null,
    val isAutoApprove: Boolean? = null,
    val approveName: String? = null,
    val approveImage: String? = null,
    val approveDesignation: String? = null,
    val approveDepartment: String? = null,
    val approveEmail: String? = null
)
