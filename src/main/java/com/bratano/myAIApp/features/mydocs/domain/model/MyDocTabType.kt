/*
 * Marker annotation with SOURCE retention, so it never reaches compiled bytecode.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

@Retention(AnnotationRetention.SOURCE)
annotation class MyDocTabType
