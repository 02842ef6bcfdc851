/*
 * Marker annotation with no parameters for value parameters and type uses, kept only in source.
 */
package com.bratano.myAIApp.features.home.presentation.ui.utils

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class DocumentType {
}
