/*
 * Annotation with source retention, so it is dropped at compile time and cannot be read by
 * reflection.
 */
package com.bratano.myAIApp.features.todo.domain.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class DateComparisonType {
}
