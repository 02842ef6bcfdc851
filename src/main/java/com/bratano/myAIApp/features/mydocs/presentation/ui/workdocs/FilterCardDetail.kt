/*
 * Carries the text and options a filter card shows; only the clear and apply labels are required,
 * and the rest may be null.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.RadioItemList

data class FilterCardDetail(
    val closeIcon: String?,
    val heading: String?,
    val radioItemList: RadioItemList?,
    val clearButton: Label,
    val applyButton: Label
)
