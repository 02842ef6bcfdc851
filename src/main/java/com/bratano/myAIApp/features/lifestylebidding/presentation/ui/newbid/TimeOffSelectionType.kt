/*
 * Declares a marker annotation for value parameters and types, kept only in source.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class TimeOffSelectionType
