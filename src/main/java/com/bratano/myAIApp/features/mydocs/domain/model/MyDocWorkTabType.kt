/*
 * Source-retained annotation; the compiler discards it, leaving no runtime trace.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

@Retention(AnnotationRetention.SOURCE)
annotation class MyDocWorkTabType
