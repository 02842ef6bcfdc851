/*
 * Holds four optional strings for a financial-year selection dialog, each defaulting to null.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class FinancialYearDialog(
    val iconClose: String? = null,
    val labelApply: String? = null,
    val labelClear: String? = null,
    val labelSelectFinancialYear: String? = null
)
