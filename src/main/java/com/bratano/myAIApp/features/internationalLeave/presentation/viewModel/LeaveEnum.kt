/*
 * Declares a parameterless annotation with an empty companion object; SOURCE retention keeps it
 * out of compiled output.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.viewModel

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class LeaveEnum {
    companion object
}
