/*
 * Marker annotation with no members, allowed on value parameters and types and kept only in
 * source, so it is absent from compiled classes.
 */
package com.bratano.myaiappcomponents.holidays

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class EventStatusType
