/*
 * Holds one leave entry's display data, every field nullable, with most Label fields paired with a
 * same-named String field ending in Value.
 */
package com.bratano.myaiappcomponents.todo

import com.bratano.myaiappcomponents.common.Label

/**
 * Every parameter defaults to null, so callers pass only the fields they have; as a data class,
 * copy() replaces single fields and equality compares all nineteen.
 */
data class LeaveTypeItem(
        val leaveId: String? = null,
        val title: Label? = null,
        val status: String? = null,
        val imageUrl: String? = null,
        val labelLeaves: Label? = null,
        val labelLeaveType: Label? = null,
        val labelLeaveTypeValue: String? = null,
        val labelHoliday: String? = null,
        val labelHolidayValue: String? = null,
        val labelSubmittedDate: Label? = null,
        val labelSubmittedDateValue: String? = null,
        val labelFrom: Label? = null,
        val labelFromValue: String? = null,
        val labelTo: Label? = null,
        val labelToValue: String? = null,
        val labelReturnToWork: Label? = null,
        val labelReturnToWorkValue: String? = null,
        val labelReason: Label? = null,
        val labelReasonValue: String? = null
)
