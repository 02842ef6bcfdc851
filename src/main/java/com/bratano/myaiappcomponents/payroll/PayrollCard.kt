package com.bratano.myaiappcomponents.payroll

/**
 * Payroll document card type keys.
 */
object PayrollCard {
    /**
     * Each card type needs its own distinct key string.
     */
    const val SALARY_STATEMENT = "salary_statement"
    const val TAX_DOCUMENT = "tax_document"
}
