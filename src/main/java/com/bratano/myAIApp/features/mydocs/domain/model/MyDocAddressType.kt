/*
 * Source-only marker annotation; the compiler drops it, so reflection never sees it.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

@Retention(AnnotationRetention.SOURCE)
annotation class MyDocAddressType
