/*
 * Source-only annotation; it is gone after compilation and unreadable at runtime.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

@Retention(AnnotationRetention.SOURCE)
annotation class MyDocNewRequestTabType
