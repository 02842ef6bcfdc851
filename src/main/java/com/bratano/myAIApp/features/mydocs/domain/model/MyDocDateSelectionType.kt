/*
 * Source-only annotation whose empty companion lets members be reached through its name.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

@Retention(AnnotationRetention.SOURCE)
annotation class MyDocDateSelectionType {
    companion object
}
