/*
 * Marker annotation for parameters and types, kept only in source, not at runtime.
 */
package com.bratano.myAIApp.features.footer.data.model

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class FooterType
