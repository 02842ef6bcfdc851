/*
 * Marker annotation kept only in source and discarded at compile time.
 */
package com.bratano.myAIApp.features.trips.domain.model

@Retention(AnnotationRetention.SOURCE)
annotation class ActionType
