/*
 * Bundles four nullable strings, a close icon and apply, clear and select-year labels, each
 * defaulting to null.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class FinancialYearDialog(
    val iconClose: String? = null,
    val labelApply: String? = null,
    val labelClear: String? = null,
    val labelSelectFinancialYear: String? = null
)
