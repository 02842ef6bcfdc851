/*
 * Source-only marker annotation with the default Kotlin targets and an empty companion object.
 */
package com.bratano.myAIApp.features.home.presentation.ui.utils

@Retention(AnnotationRetention.SOURCE)
annotation class HomeSelectionBottomSheetType {
    companion object
}
