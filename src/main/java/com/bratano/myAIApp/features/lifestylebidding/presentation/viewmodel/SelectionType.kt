/*
 * Source-retained annotation for value parameters and types, with no runtime presence.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
internal annotation class SelectionType
