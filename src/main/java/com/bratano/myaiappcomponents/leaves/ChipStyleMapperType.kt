/*
 * Limits annotated String parameters and types to the five ChipStyleMapper status constants; with
 * source retention, only tooling checks it.
 */
package com.bratano.myaiappcomponents.leaves

import androidx.annotation.StringDef

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    ChipStyleMapper.APPROVED,
    ChipStyleMapper.PENDING,
    ChipStyleMapper.REJECTED,
    ChipStyleMapper.CANCELLED,
    ChipStyleMapper.PENDING_CANCELLATION
)
annotation class ChipStyleMapperType
