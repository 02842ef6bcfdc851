package com.bratano.myAIApp.features.mydocs.domain.model

/**
 * Data class representing a financial year entry.
 *
 * @property financialYear The financial year string.
 * @property effectiveStartDate The effective start date of the financial year.
 */
data class FinancialYearData(
    val financialYear: String,
    val effectiveStartDate: String
)
