/*
 * One visa tab: its selected flag, its label, its value and its visa type.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.common.Label

data class VisaTabData(
    val isSelected: Boolean,
    val label: Label,
    val value: String,
    val visaType : String
)
