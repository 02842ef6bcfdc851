/*
 * A source-only lint annotation that limits annotated Strings to the three LeaveStatus constants;
 * nothing is kept at runtime.
 */
package com.bratano.myaiappcomponents.holidays

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@StringDef(
    LeaveStatus.APPROVED,
    LeaveStatus.PENDING,
    LeaveStatus.PENDING_CANCELLATION
)
annotation class LeaveStatusType
