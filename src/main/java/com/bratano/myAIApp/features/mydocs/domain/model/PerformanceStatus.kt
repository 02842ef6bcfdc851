/*
 * Declares a marker annotation that the compiler discards, with an empty companion object.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

@Retention(AnnotationRetention.SOURCE)
annotation class PerformanceStatus {
    companion object
}
