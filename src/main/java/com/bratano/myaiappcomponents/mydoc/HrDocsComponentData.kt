/*
 * Bundles three labels, two mutable open flags and three optional strings into one value;
 * hrBoxImageUrl defaults to null when it is not passed.
 */
package com.bratano.myaiappcomponents.mydoc

import com.bratano.myaiappcomponents.common.Label

data class HrDocsComponentData(
    val title: Label,
    val description: Label,
    val selectFinancialYearLabel: Label,
    var isInstructionSheetOpen: Boolean,
    var isYearSheetOpen: Boolean,
    val financialYearValue: String?,
    val iconDownArrow: String?,
    val hrBoxImageUrl: String? = null
)
