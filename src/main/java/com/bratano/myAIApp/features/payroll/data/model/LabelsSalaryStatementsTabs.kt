/*
 * Flat description of one salary statement tab; every field is nullable, so unset flags stay null.
 */
package com.bratano.myAIApp.features.payroll.data.model

data class LabelsSalaryStatementsTabs(
    val icon: String? = null,
    val iconPosition: String? = null,
    val isActive: Boolean? = null,
    val isEnabled: Boolean? = null,
    val label: String? = null,
    val selectedIcon: String? = null,
    val value: String? = null,
)
