/*
 * Type annotation that tags String values meant to hold a trip user type.
 */
package com.bratano.myAIApp.features.trips.domain.model

/**
 * SOURCE retention means the tag is dropped at compilation and nothing checks it at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TripUserType
