package com.bratano.myAIApp.features.mydocs.domain.model

/**
 * Data class representing a financial bonus year entry.
 *
 * @property financialYear The financial year string.
 * @property effectiveStartDate The effective start date of the bonus.
 */
data class FinancialBonusYearData(
    val financialYear: String,
    val effectiveStartDate: String
)
