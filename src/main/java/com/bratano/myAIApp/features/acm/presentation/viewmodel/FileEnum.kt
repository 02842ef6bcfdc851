/*
 * A source-retained annotation with no parameters and an empty companion.
 */
package com.bratano.myAIApp.features.acm.presentation.viewmodel

@Retention(AnnotationRetention.SOURCE)
annotation class FileEnum {
    companion object
}
