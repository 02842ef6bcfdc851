/*
 * Holds an optional status and type, each null unless given.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

data class QualificationFilter(
    val status: String? = null,
    val type: String? = null,
)
