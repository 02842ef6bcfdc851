/*
 * Declares a marker annotation kept only in source, absent from bytecode.
 */
package com.bratano.myAIApp.features.trips.domain.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class DateComparisonType
