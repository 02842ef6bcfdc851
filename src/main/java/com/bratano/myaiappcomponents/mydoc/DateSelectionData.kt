/*
 * Content for one DateSelectionComponent row; value is the displayed text, and both localDate and
 * value are mutable.
 */
package com.bratano.myaiappcomponents.mydoc

import com.bratano.myaiappcomponents.common.Label
import java.time.LocalDate

data class DateSelectionData(
    val labelTitle: Label,
    var localDate: LocalDate? = null,
    var value: String?,
    val image: String = "",
    val isEnabled: Boolean? = true
)
