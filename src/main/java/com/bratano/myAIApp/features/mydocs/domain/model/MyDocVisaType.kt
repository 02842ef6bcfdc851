/*
 * Annotation retained only in source, invisible to runtime reflection once compiled.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

@Retention(AnnotationRetention.SOURCE)
annotation class MyDocVisaType
