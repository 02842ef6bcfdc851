/*
 * Declares a marker annotation kept in source only and discarded at compile time.
 */
package com.bratano.myAIApp.features.trips.domain.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class SeatStatusType
