/*
 * Declares an empty annotation kept only in source, with an empty companion.
 */
package com.bratano.myAIApp.features.acm.data.model

@Retention(AnnotationRetention.SOURCE)
annotation class TripsTypes {
    companion object
}
