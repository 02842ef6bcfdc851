/*
 * Declares a marker annotation with SOURCE retention, so compiled classes never keep it.
 */
package com.bratano.myAIApp.features.trips.domain.model.pasttrip

@Retention(AnnotationRetention.SOURCE)
annotation class TravelType
