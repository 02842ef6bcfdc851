/*
 * Declares a marker annotation that the compiler drops, so reflection never sees it.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

@Retention(AnnotationRetention.SOURCE)
annotation class PersonalVisaErrorType
